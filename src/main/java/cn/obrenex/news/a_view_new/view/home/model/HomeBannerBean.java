/*
 * Has no members; it is only the type HomeBannerHolder binds.
 */
package cn.obrenex.news.a_view_new.view.home.model;

public class HomeBannerBean {//轮播图
}
