/*
 * Has no members; it is only the type HomeBallDateWholeHolder binds.
 */
package cn.obrenex.news.a_view_new.view.home.model;

public class HomeBallDateWholeBean {
}
