/*
 * A type with no members; TabAdapter shows its instances as view type 0.
 */
package cn.obrenex.news.a_view_new.view.home.match.tab.tabmodel;

public class TabItem {
}
