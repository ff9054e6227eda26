/*
 * Shows the footprint history as date groups, each entry bound through FootprintDateHolder, which
 * builds a nested FootprintProductAdapter for that date's products. Only FootprintDate entries get
 * view type 0; other entries get the base type, and onCreateViewHolder builds a holder only for
 * type 0. After each bind, this adapter listens for child clicks on the nested adapter. It
 * forwards a "Delete" from any product to its own itemClickListener, passing the product and this
 * date group's position.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintDate;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintProduct;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.holder.FootprintDateHolder;

import java.util.List;

public class FootprintDateAdapter extends BaseAdapter2 {
    public FootprintDateAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position)instanceof FootprintDate) return 0;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stops this holder from being reused for another row, so each row keeps the nested
        // adapter and listener attached at its own bind.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == 0){
            FootprintDateHolder myHolder = (FootprintDateHolder) holder;
            myHolder.bind((FootprintDate) dataList.get(position));
            // Must come after bind, because bind swaps in a new nested adapter and a listener set
            // earlier would stay on the old one.
            myHolder.adapter.setOnChildClickListener((tag, data, i) -> {
                if (data instanceof FootprintProduct){
                    FootprintProduct r = (FootprintProduct) data;
                    switch (tag){
                        case "Delete":
                            // Passes the outer date-group position, not the product index i within
                            // that date.
                            itemClickListener.onItemClick(r, position);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new FootprintDateHolder(inflater.inflate(R.layout.item_shop_my_footprint, parent, false));
            default:
                break;
        }
        return null;
    }
}
