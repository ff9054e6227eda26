/*
 * Contract that the order confirmation activity implements; it adds nothing to BaseView.
 */
package cn.obrenex.news.a_view_new.view.shop.order;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopOrderDetailsView extends BaseView {
}
