/*
 * Title and time for view type 9 rows, which are bound through LinkVideoHolder.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class LinkVideoCommentItem extends MessageItem {
    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    /**
     * The argument is dropped and no field keeps a cover.
     */
    public void setCover(String cover) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
