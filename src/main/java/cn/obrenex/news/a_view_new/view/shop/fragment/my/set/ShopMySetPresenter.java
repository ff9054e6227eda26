/*
 * Presenter for the settings screen; it only hands its view to BasePresenter and adds no
 * behaviour.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.set;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopMySetPresenter extends BasePresenter<ShopMySetView> {
    public ShopMySetPresenter(ShopMySetView view) {
        super(view);
    }
}
