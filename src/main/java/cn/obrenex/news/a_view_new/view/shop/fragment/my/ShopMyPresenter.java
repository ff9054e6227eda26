/*
 * Presenter for the shop personal page, bound to its ShopMyView through BasePresenter's
 * constructor.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopMyPresenter extends BasePresenter<ShopMyView> {

    public ShopMyPresenter(ShopMyView mvpView) {
        super(mvpView);
    }

}
