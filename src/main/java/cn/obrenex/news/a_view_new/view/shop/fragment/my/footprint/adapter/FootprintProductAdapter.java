/*
 * Lists the products viewed under one date, one FootprintProductHolder per FootprintProduct, which
 * gets view type 0. Tapping a row opens ShopDetailsActivity with the product's item id. Tapping
 * its delete button reports a "Delete" child click with the product and its index in this list.
 * FootprintDateAdapter installs childClickListener after creating this adapter and relays that
 * event upward.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityStack;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintProduct;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.holder.FootprintProductHolder;

import java.util.List;

public class FootprintProductAdapter extends BaseAdapter2 {

    public FootprintProductAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position)instanceof FootprintProduct) return 0;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0){
            FootprintProductHolder myHolder = (FootprintProductHolder) holder;
            myHolder.bind((FootprintProduct) dataList.get(position));
            // The product is captured once so both click lambdas refer to the entry bound at this
            // position.
            FootprintProduct product = (FootprintProduct) dataList.get(position);
            myHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The details screen receives the product id under the "prodId" key in the extras
                // bundle.
                bundle.putInt("prodId", product.getItemId());
                intent.putExtras(bundle);
                ActivityStack.getInstance().startActivityFromContext(context,intent);
            });
            // This index is local to the date's list; the date adapter receives it as i and
            // reports its own position instead.
            myHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("Delete", product, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new FootprintProductHolder(inflater.inflate(R.layout.item_shop_my_footprint_content, parent, false));
            default:
                break;
        }
        return null;
    }
}
