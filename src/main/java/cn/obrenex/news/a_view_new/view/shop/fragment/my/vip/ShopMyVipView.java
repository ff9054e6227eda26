package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopMyVipView extends BaseView {
}
