/*
 * RecyclerView adapter that builds one order row per entry in the base class's dataList, each from
 * item_my_silver_age_order_rec, and binds it through OrderViewHolder.
 */
package cn.obrenex.news.a_view_new.view.user.existing.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;

import java.util.List;

public class OrderListAdapter extends BaseAdapter2 {

    public OrderListAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        // Every entry of dataList must be an OrderItem, or this cast fails.
        OrderItem item = (OrderItem) dataList.get(position);
        viewHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder type.
        return new OrderViewHolder(inflater.inflate(R.layout.item_my_silver_age_order_rec, parent, false),context);
    }
}
