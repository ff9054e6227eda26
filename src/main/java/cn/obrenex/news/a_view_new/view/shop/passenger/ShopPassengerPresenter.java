/*
 * Presenter that adds nothing to BasePresenter; it only hands the view to the base constructor.
 */
package cn.obrenex.news.a_view_new.view.shop.passenger;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopPassengerPresenter extends BasePresenter<ShopPassengerView> {

    public ShopPassengerPresenter(ShopPassengerView view) {
        super(view);
    }
}
