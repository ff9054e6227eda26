/*
 * Contract for the settings screen, adding no methods to BaseView.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.set;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopMySetView extends BaseView {
}
