/*
 * Mutable title, time and url for view type 3 rows. MessageDetailsAdapter binds these rows with
 * LinkArticleHolder and hides their delete button.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class LinkArticleItem extends MessageItem {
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
