/*
 * Binds category tabs, which are HomeRecClassifyBean items, to HomeTabHolder rows and marks one
 * selected position with an indicator view. Items of that type get view type 0, and any other type
 * falls back to the base class; onCreateViewHolder builds a holder only for type 0. A row click
 * passes the item and its position to itemClickListener, and selectPosition stores the new index
 * and rebinds every row.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeTabHolder;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;

import java.util.List;

public class ShopClassTabAdapter extends BaseAdapter2 {
    private LayoutInflater inflater5;
    /**
     * Starts at 0, so the first tab is marked before any click.
     */
    private int selectedPosition = 0;

    public ShopClassTabAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
        inflater5 = LayoutInflater.from(context);
    }

    public void selectPosition(int position){
        this.selectedPosition = position;
        // A full rebind is needed so the previously selected row also hides its indicator.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if(dataList.get(position) instanceof HomeRecClassifyBean){
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 0:{
                HomeTabHolder splitHolder = (HomeTabHolder) holder;
                splitHolder.bind((HomeRecClassifyBean) dataList.get(position));
                splitHolder.itemView.setOnClickListener(v->{
                    // The position is captured at bind time; after any data change, the full
                    // notify rebinds the rows with their current positions.
                    itemClickListener.onItemClick(dataList.get(position), position);
                });
                HomeRecClassifyBean bean = (HomeRecClassifyBean) dataList.get(position);
                // The selected row shows tabView. Other rows use INVISIBLE rather than GONE, so
                // the row keeps its space and the strip does not shift.
                if(selectedPosition == position){
                    splitHolder.tabText.setTextColor(Color.parseColor("#3D3D3D"));
                    splitHolder.tabView.setVisibility(View.VISIBLE);
                }else {
                    splitHolder.tabText.setTextColor(Color.parseColor("#3D3D3D"));
                    splitHolder.tabView.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:{
                return new HomeTabHolder(inflater5.inflate(R.layout.item_home_tab, parent, false));
            }
        }
        return null;
    }


}
