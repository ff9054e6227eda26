/*
 * Declares nothing beyond BaseView for the user info screen.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.info;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopUserInfoView extends BaseView {
}
