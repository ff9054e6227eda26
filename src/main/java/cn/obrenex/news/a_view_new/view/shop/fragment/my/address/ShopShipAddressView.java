/*
 * View contract for the address list, adding nothing to BaseView.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.address;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopShipAddressView extends BaseView {

}
