/*
 * Presenter for the order confirmation screen; it only passes its view to BasePresenter.
 */
package cn.obrenex.news.a_view_new.view.shop.order;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopOrderDetailsPresenter extends BasePresenter<ShopOrderDetailsView> {

    public ShopOrderDetailsPresenter(ShopOrderDetailsView view) {
        super(view);
    }
}
