/*
 * View contract that adds no methods to BaseView; ShopPassengerActivity implements it.
 */
package cn.obrenex.news.a_view_new.view.shop.passenger;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface ShopPassengerView extends BaseView {
}
