/*
 * Adapts a mixed List<Object> to a RecyclerView of ship address rows from item_shop_ship_address.
 * Instead of a whole-row tap, each row has two targets, edit and choose. Both report to the child
 * click listener from BaseAdapter2 with a tag string, the ShipAddressItem and its position.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.ShipAddressItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.holder.ShipAddressViewHolder;

import java.util.List;

public class ShopShipAddressAdapter extends BaseAdapter2 {

    public ShopShipAddressAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    @Override
    public int getItemViewType(int position) {
        // ShipAddressItem maps to type 0, the one type this adapter creates and binds.
        if (dataList.get(position) instanceof ShipAddressItem)
            return 0;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ShipAddressViewHolder viewHolder = (ShipAddressViewHolder) holder;
            viewHolder.bind((ShipAddressItem) dataList.get(position));
            ShipAddressItem data = (ShipAddressItem) dataList.get(position);
            // The two targets are told apart only by the literal tags "Edit" and "Choice", so any
            // receiving listener must test for exactly these strings.
            viewHolder.editView.setOnClickListener(v -> childClickListener.onChildClick("Edit",data,position));
            viewHolder.choiceView.setOnClickListener(v -> childClickListener.onChildClick("Choice",data,position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case 0:
                return new ShipAddressViewHolder(inflater.inflate(R.layout.item_shop_ship_address, parent, false));
            default:
                return null;
        }
    }
}
