package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint;

import cn.obrenex.news.a_view_new.base.BasePresenter;

/**
 * Presenter bound to a ShopMyFootprintView, passed to BasePresenter; it adds no behavior of its
 * own.
 */
public class ShopMyFootprintPresenter extends BasePresenter<ShopMyFootprintView> {
    public ShopMyFootprintPresenter(ShopMyFootprintView v) {
        super(v);
    }
}
