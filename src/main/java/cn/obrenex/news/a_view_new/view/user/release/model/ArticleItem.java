/*
 * Release entry that adds body text to ReleaseItem; onPublished is the only way to set that text.
 */
package cn.obrenex.news.a_view_new.view.user.release.model;

public class ArticleItem extends ReleaseItem {

    private String content;

    public void onPublished(String content){
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
