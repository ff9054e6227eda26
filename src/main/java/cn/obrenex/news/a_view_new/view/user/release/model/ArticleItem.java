package cn.obrenex.news.a_view_new.view.user.release.model;

/**
 * Article entry. Its class alone makes the adapter choose view type 1.
 */
public class ArticleItem extends ReleaseItem {

    public void onPublished(String date){

    }
}
