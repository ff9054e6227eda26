/*
 * Turns a list of EquityItem objects into RecyclerView cells. getItemViewType gives type 0 to
 * EquityItem entries and leaves other classes to BaseAdapter2. For type 0, onCreateViewHolder
 * inflates the equity cell layout into an EquityViewHolder. onBindViewHolder binds the item and
 * adds a click that reports the item and its position to the adapter's listener.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.holder.EquityViewHolder;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item.EquityItem;

import java.util.List;

public class EquityAdapter extends BaseAdapter2 {

    public EquityAdapter(Context mContext, List<Object> dataList) {
        super(mContext, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = dataList.get(position);
        if(item instanceof EquityItem){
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
                EquityViewHolder colorImageTextViewHolder = (EquityViewHolder) holder;
                colorImageTextViewHolder.bind((EquityItem) dataList.get(position));
                EquityItem info =(EquityItem) dataList.get(position);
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
                return new EquityViewHolder(inflater.inflate(R.layout.item_shop_my_vip_equity,parent,false));

        }

        return null;

    }
}
