/*
 * Lists comment classes in a RecyclerView with a single row type. getItemViewType maps each
 * CommentClassItem to 0. onCreateViewHolder inflates the class row layout into a ClassViewHolder,
 * and onBindViewHolder binds it and sends row taps to the inherited itemClickListener together
 * with the item and its position.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.details.comment.holder.ClassViewHolder;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentClassItem;

import java.util.List;

public class ShopCommentClassAdapter extends BaseAdapter2 {
    public ShopCommentClassAdapter(Context context, List<Object> list) {
        super(context, list);
    }


    @Override
    public int getItemViewType(int position) {
        Object o = dataList.get(position);
        if (o instanceof CommentClassItem) {
            return 0;
        }

        // Elements that are not CommentClassItem fall back to the base type, for which
        // onCreateViewHolder builds no holder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                ClassViewHolder holder = (ClassViewHolder) viewHolder;
                holder.bind((CommentClassItem) dataList.get(position));
                CommentClassItem o = (CommentClassItem) dataList.get(position);
                // The lambda keeps the position as it was at bind time along with the item itself.
                holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(o, position));
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ClassViewHolder(inflater.inflate(R.layout.item_shop_comment_details_class, parent, false));
        }
        // Only type 0 is built; any other type yields null.
        return null;
    }
}
