package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class ShopMyVipPresenter extends BasePresenter<ShopMyVipView> {
    public ShopMyVipPresenter(ShopMyVipView view) {
        super(view);
    }
}
