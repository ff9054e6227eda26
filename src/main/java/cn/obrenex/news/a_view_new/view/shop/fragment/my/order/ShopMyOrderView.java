/*
 * Declares nothing beyond BaseView for the order screen.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.order;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopMyOrderView extends BaseView {
}
