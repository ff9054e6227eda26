/*
 * Turns a mixed List<Object> into a RecyclerView of category menu cells, keyed on CategoryItem. A
 * CategoryItem entry gets view type 0. onCreateViewHolder turns type 0 into an item_shop_home_menu
 * holder, and onBindViewHolder binds it and wires its tap to the inherited itemClickListener.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.CategoryItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.holder.ShopHomeMenuViewHolder;

import java.util.List;

public class ShopHomeMenuAdapter extends BaseAdapter2 {

    public ShopHomeMenuAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a CategoryItem takes BaseAdapter2's type, and onBindViewHolder
        // binds it only if that type is also 0.
        if (dataList.get(position) instanceof CategoryItem){
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0){
            ((ShopHomeMenuViewHolder) holder).bind((CategoryItem) dataList.get(position));
            CategoryItem item = (CategoryItem) dataList.get(position);
            ((ShopHomeMenuViewHolder) holder).itemView.setOnClickListener(v -> {
                itemClickListener.onItemClick(item, position);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new ShopHomeMenuViewHolder(inflater.inflate(R.layout.item_shop_home_menu, parent, false));
        }
        return null;
    }
}
