/*
 * Has getters only; MessageDetailsAdapter gives it view type 8 and binds it with
 * CommentArticleHolder.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class CommentArticleItem extends MessageItem {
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
}
