/*
 * Row model that marks an entry as an order in ShopMyOrderAdapter's list.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean;

public class OrderItem {
}
