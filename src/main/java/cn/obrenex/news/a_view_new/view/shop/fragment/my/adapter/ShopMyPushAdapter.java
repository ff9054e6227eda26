/*
 * Adapts a mixed List<Object> to a RecyclerView, showing each PushItem as a row from
 * item_shop_my_push; a tap on a row goes, with its item and position, to the item click listener
 * from BaseAdapter2.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.PushItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.holder.PushViewHolder;

import java.util.List;

public class ShopMyPushAdapter extends BaseAdapter2 {

    public ShopMyPushAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks PushItem rows and is the only type created and bound here; other objects
        // take the base class type.
        if (dataList.get(position) instanceof PushItem)
            return 0;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            PushViewHolder viewHolder = (PushViewHolder) holder;
            viewHolder.bind((PushItem) dataList.get(position));
            PushItem data = (PushItem) dataList.get(position);
            // Each bind replaces the listener, so a recycled view never reports the item it showed
            // before.
            viewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(data,position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case 0:
                return new PushViewHolder(inflater.inflate(R.layout.item_shop_my_push, parent,false));
            default:return null;
        }
    }
}
