/*
 * Title and time for view type 7 rows, which are bound by CommentVideoHolder.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class CommentVideoItem extends MessageItem{
    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
