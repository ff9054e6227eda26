/*
 * Has no members; it is only the type HomeBallItemHolder binds.
 */
package cn.obrenex.news.a_view_new.view.home.model;

public class HomeBallItemBean {
}
