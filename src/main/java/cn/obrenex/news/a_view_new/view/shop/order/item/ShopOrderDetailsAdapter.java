/*
 * Binds rows of the order confirmation list. A row whose data is a ShopOrderDetailsItem gets view
 * type 0, is inflated from item_shop_order_details and is bound through
 * ShopOrderDetailsViewHolder. The adapter then attaches the remark click, which reports the item
 * and its position to the shared item click listener. It also colours the remark text dark when a
 * remark is set and grey when it is empty.
 */
package cn.obrenex.news.a_view_new.view.shop.order.item;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.util.StringUtils2;

import java.util.List;

public class ShopOrderDetailsAdapter extends BaseAdapter2 {
    public ShopOrderDetailsAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Other data types fall back to the base adapter's type and get no binding here.
        if (dataList.get(position) instanceof ShopOrderDetailsItem) {
            return 0;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Turns off recycling for this holder, so it is not reused for another position that would
        // inherit its listener or colour.
        holder.setIsRecyclable(false);
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ShopOrderDetailsViewHolder shopOrderDetailsViewHolder = (ShopOrderDetailsViewHolder) holder;
                shopOrderDetailsViewHolder.bind((ShopOrderDetailsItem) dataList.get(position));
                ShopOrderDetailsItem item = (ShopOrderDetailsItem) dataList.get(position);

                shopOrderDetailsViewHolder.leavingView.setOnClickListener(v -> {
                    // Passes the item itself, not the holder, with the position as it stood at
                    // this bind.
                    itemClickListener.onItemClick(item, position);
                });

                if (StringUtils2.isNotEmpty(item.getRemark())) {
                    shopOrderDetailsViewHolder.leavingView.setTextColor(Color.parseColor("#333333"));
                } else {
                    shopOrderDetailsViewHolder.leavingView.setTextColor(Color.parseColor("#808080"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ShopOrderDetailsViewHolder(inflater.inflate(R.layout.item_shop_order_details, parent, false));

            default:
                break;
        }

        // Only type 0 produces a holder; any other type returns null.
        return null;
    }
}
