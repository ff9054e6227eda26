/*
 * Title and url for view type 4 rows, which are shown through LinkVideoShortHolder.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class LinkVideoItem extends MessageItem {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Ignores its argument, so this item stores no cover.
     */
    public void setCover(String cover) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
