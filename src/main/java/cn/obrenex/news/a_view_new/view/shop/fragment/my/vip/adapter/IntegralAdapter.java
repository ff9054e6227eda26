/*
 * Turns a list of IntegralItem goods into RecyclerView cells. getItemViewType gives type 0 to
 * IntegralItem entries and leaves other classes to BaseAdapter2. For type 0, onCreateViewHolder
 * inflates the integral cell layout into an IntegralViewHolder. onBindViewHolder binds the goods
 * entry and adds a click that reports it and its position to the adapter's listener.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.holder.IntegralViewHolder;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item.IntegralItem;

import java.util.List;

public class IntegralAdapter extends BaseAdapter2 {

    public IntegralAdapter(Context mContext, List<Object> dataList) {
        super(mContext, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = dataList.get(position);
        if(item instanceof IntegralItem){
            return 0;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from dataList, so the casts below rest on the same
        // instanceof check that chose type 0.
        int viewType = getItemViewType(position);

        switch (viewType){
            case 0:
                IntegralViewHolder colorImageTextViewHolder = (IntegralViewHolder) holder;
                colorImageTextViewHolder.bind((IntegralItem) dataList.get(position));
                IntegralItem info =(IntegralItem) dataList.get(position);
                // The lambda reads itemClickListener when the cell is tapped, so a listener must
                // be set before any tap; ShopMyVipActivity sets one in initData.
                colorImageTextViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(info,position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new IntegralViewHolder(inflater.inflate(R.layout.item_shop_my_vip_integral,parent,false));

        }

        return null;

    }
}
