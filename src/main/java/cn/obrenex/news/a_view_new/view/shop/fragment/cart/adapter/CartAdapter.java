/*
 * Shows a shopping cart as a RecyclerView list of CartItem rows, each inflated from the cart
 * commodity layout and bound by CartViewHolder. Binding sends taps on the whole row, the edit
 * image, the details text and the count text to one child-click callback, each with its own action
 * string. It also shows a separator under every row but the last.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.bean.CartItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.holder.CartViewHolder;

import java.util.List;

/**
 * Cart list adapter. CartItem rows use view type 0 and report taps through childClickListener,
 * passing an action string, the item and its position.
 */
public class CartAdapter extends BaseAdapter2 {


    public CartAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof CartItem) {
            return 0;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 is bound here; rows of any other type are left untouched.
        if (getItemViewType(position) == 0) {
            CartViewHolder cartViewHolder = (CartViewHolder) holder;
            cartViewHolder.bindItem((CartItem) dataList.get(position));
            CartItem item = (CartItem) dataList.get(position);
            // Each listener captures the item and position of this bind; when a recycled holder is
            // bound again, setOnClickListener replaces these listeners with new ones.
            cartViewHolder.itemView.setOnClickListener(v -> childClickListener.onChildClick("item", item, position));
            cartViewHolder.editImage.setOnClickListener(v -> childClickListener.onChildClick("choose", item, position));
            cartViewHolder.details.setOnClickListener(v -> childClickListener.onChildClick("details", item, position));
            cartViewHolder.count.setOnClickListener(v -> childClickListener.onChildClick("cunt", item, position));

            // The separator is hidden below the last item
            if (position + 1 == dataList.size()) {
                cartViewHolder.separator.setVisibility(View.GONE);
            } else {
                // Holders are reused, so one that last showed the final row would otherwise keep
                // its separator hidden.
                cartViewHolder.separator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new CartViewHolder(inflater.inflate(R.layout.item_shop_cart_commodity, parent, false));
            default:
                break;
        }
        return null;
    }
}
