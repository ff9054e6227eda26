/*
 * Presenter for ShopMyOrderView, adding nothing to BasePresenter beyond passing the view.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.order;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopMyOrderPresenter extends BasePresenter<ShopMyOrderView> {
    public ShopMyOrderPresenter(ShopMyOrderView view) {
        super(view);
    }
}
