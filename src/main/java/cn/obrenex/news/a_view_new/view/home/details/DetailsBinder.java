/*
 * Final class with one static bindView(DetailsView) hook whose body has no statements.
 */
package cn.obrenex.news.a_view_new.view.home.details;

public final class DetailsBinder {

    public static void bindView(DetailsView view) {
    }
}
