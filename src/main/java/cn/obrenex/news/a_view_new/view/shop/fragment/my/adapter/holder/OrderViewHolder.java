/*
 * Wraps an inflated order row view for ShopMyOrderAdapter, which calls bind with the row's
 * OrderItem each time the row is bound.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.holder;

import android.view.View;

import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.OrderItem;

public class OrderViewHolder extends BaseViewHolder2<OrderItem> {

    public OrderViewHolder(View v) {
        super(v);
    }

    public void bind(OrderItem data) {
    }
}
