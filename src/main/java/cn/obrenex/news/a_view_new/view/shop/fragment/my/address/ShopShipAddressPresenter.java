/*
 * Presenter for the shipping address list, handed its ShopShipAddressView through BasePresenter's
 * constructor.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.address;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopShipAddressPresenter extends BasePresenter<ShopShipAddressView> {

    public ShopShipAddressPresenter(ShopShipAddressView mvpView) {
        super(mvpView);
    }

}
