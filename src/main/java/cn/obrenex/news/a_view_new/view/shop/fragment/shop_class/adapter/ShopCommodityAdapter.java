/*
 * Binds ShopClassCommodity items to ShopClassCommodityHolder cells in the commodity grid. A tap on
 * the whole cell reports "item" through childClickListener, and a tap on its add view reports
 * "add", each with the bean and its position. These action strings must match the cases the
 * fragment switches on.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.commodity.ShopClassCommodity;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.holder.ShopClassCommodityHolder;

import java.util.List;

public class ShopCommodityAdapter extends BaseAdapter2 {
    public ShopCommodityAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Only ShopClassCommodity gets type 0, the one type onCreateViewHolder builds a holder
        // for; other items fall back to the base class.
        if(dataList.get(position) instanceof ShopClassCommodity){
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 0:{
                ShopClassCommodityHolder splitHolder = (ShopClassCommodityHolder) holder;
                splitHolder.bind(((ShopClassCommodity) dataList.get(position)));
                // The same bean is captured by both listeners, so "item" and "add" always refer to
                // the cell that was bound.
                ShopClassCommodity bean = (ShopClassCommodity) dataList.get(position);
                splitHolder.itemView.setOnClickListener(v -> {
                    childClickListener.onChildClick("item", bean, position);
                });
                splitHolder.addView.setOnClickListener(v -> {
                    childClickListener.onChildClick("add", bean, position);
                });
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:{
                // Uses the inflater inherited from the base adapter.
                return new ShopClassCommodityHolder(inflater.inflate(R.layout.item_shop_class_commodity, parent, false));
            }
        }
        return null;
    }
}
