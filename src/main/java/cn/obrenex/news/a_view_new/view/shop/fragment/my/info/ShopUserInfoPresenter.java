/*
 * Presenter for ShopUserInfoView, adding nothing to BasePresenter beyond passing the view.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.info;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopUserInfoPresenter extends BasePresenter<ShopUserInfoView> {
    public ShopUserInfoPresenter(ShopUserInfoView view) {
        super(view);
    }
}
