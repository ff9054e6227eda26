/*
 * View contract for the personal page, adding nothing to BaseView.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopMyView extends BaseView {


}
