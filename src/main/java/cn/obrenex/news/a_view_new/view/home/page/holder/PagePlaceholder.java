/*
 * An empty marker type that carries no fields or methods.
 */
package cn.obrenex.news.a_view_new.view.home.page.holder;

public class PagePlaceholder {
}
