/*
 * View contract for the cart screen that adds nothing to BaseView.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.cart;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopCartView extends BaseView {
}
