package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint;

import cn.obrenex.news.a_view_new.base.BaseView;

/**
 * Contract between the footprint screen and its presenter; it adds nothing to BaseView.
 */
public interface ShopMyFootprintView extends BaseView {
}
