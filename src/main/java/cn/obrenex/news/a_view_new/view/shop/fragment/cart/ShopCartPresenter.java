/*
 * Presenter for the cart screen that only passes its view to BasePresenter and adds no calls of
 * its own.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.cart;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopCartPresenter extends BasePresenter<ShopCartView> {
    public ShopCartPresenter(ShopCartView view) {
        super(view);
    }
}
