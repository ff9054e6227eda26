/*
 * Turns a mixed List<Object> into a RecyclerView of commodity cards. getItemViewType gives each
 * ShopHomeCommodityItem type 0 and leaves other entries to BaseAdapter2. onCreateViewHolder
 * inflates item_shop_home_commodity for type 0. onBindViewHolder fills the card and sends two taps
 * to the inherited childClickListener: "item" for the whole card and "add" for the add button,
 * each with the item and its position.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.ShopHomeCommodityItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.holder.ShopHomeCommodityViewHolder;

import java.util.List;

public class ShopHomeCommodityAdapter extends BaseAdapter2 {

    public ShopHomeCommodityAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is shared with onCreateViewHolder and onBindViewHolder, so changing it in one
        // place alone breaks the holder casts there.
        if (dataList.get(position) instanceof ShopHomeCommodityItem){
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0){
            ((ShopHomeCommodityViewHolder) holder).bind((ShopHomeCommodityItem) dataList.get(position));
            ShopHomeCommodityItem item = (ShopHomeCommodityItem) dataList.get(position);
            ((ShopHomeCommodityViewHolder) holder).itemView.setOnClickListener(v -> {
                childClickListener.onChildClick("item",item,position);
            });
            ((ShopHomeCommodityViewHolder) holder).addView.setOnClickListener(v -> {
                childClickListener.onChildClick("add",item,position);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new ShopHomeCommodityViewHolder(inflater.inflate(R.layout.item_shop_home_commodity, parent, false));
        }
        return null;
    }
}
