/*
 * Row holder for one order that looks up the state, name, phone, address and time TextViews once
 * when created, so bind can write into them without further lookups.
 */
package cn.obrenex.news.a_view_new.view.user.existing.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;

public class OrderViewHolder extends BaseViewHolder2<OrderItem> {
    private TextView stateText,nameText,telText,addressText,timeText;

    public OrderViewHolder(View itemView, Context context) {
        super(itemView);
        // getView returns a View, so each result is cast to TextView; a different widget type
        // under these ids would fail here.
        stateText=(TextView) getView(R.id.itemMyOrderState);
        nameText=(TextView) getView(R.id.itemMyOrderName);
        telText=(TextView) getView(R.id.itemMyOrderTel);
        addressText=(TextView) getView(R.id.itemMyOrderAddress);
        timeText=(TextView) getView(R.id.itemMyOrderTime);

    }

    public void bind(OrderItem item) {

    }

}
