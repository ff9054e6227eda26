/*
 * Adapts a mixed List<Object> to a RecyclerView, drawing each OrderItem as a row inflated from
 * item_shop_my_order and passing a tap on that row to the item click listener held by
 * BaseAdapter2.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.OrderItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.holder.OrderViewHolder;

import java.util.List;

public class ShopMyOrderAdapter extends BaseAdapter2 {

    public ShopMyOrderAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    @Override
    public int getItemViewType(int position) {
        // OrderItem rows get type 0, the only type that onCreateViewHolder and onBindViewHolder
        // handle; any other object falls back to the base class type.
        if (dataList.get(position) instanceof OrderItem)
            return 0;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            viewHolder.bind((OrderItem) dataList.get(position));
            OrderItem data = (OrderItem) dataList.get(position);
            // The listener is set again on every bind, so a recycled view reports its current
            // item; binding position 3 sends that row's OrderItem and 3.
            viewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(data,position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case 0:
                return new OrderViewHolder(inflater.inflate(R.layout.item_shop_my_order, parent,false));
            default:return null;
        }
    }
}
