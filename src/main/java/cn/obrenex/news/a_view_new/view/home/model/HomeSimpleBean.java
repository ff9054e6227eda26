/*
 * Holds a subtitle and a content string, both null until set; HomeContentHolder displays only the
 * content.
 */
package cn.obrenex.news.a_view_new.view.home.model;

public class HomeSimpleBean {

    private String subtitle;
    private String content;

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public void setContent(String content) { this.content = content; }
}
