/*
 * Title, time and url with setters for view type 2 rows. NewArticleHolder binds these rows, and
 * both their inner layout and the whole row are clickable.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class ShenBaoNewItem extends MessageItem {
    private String title;
    private String time;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
