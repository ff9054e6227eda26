/*
 * Title, url and time with setters for view type 0 rows, which MessageDetailsAdapter binds with
 * MessageDetailsHolder and gives a visible delete action.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class ShenBaoArticleItem extends MessageItem {
    private String title;
    private String url;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }
    /**
     * Ignores the position it is given; nothing in this item records it.
     */
    public void setPosition(int position) {
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
