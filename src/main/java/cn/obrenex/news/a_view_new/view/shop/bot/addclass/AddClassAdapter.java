/*
 * Feeds a RecyclerView from a mixed List<Object>. Each AddClassItem in the list reports view type
 * 0, gets a holder inflated from the add-class layout, and is bound through
 * AddClassViewHolder.bind. Any other object keeps the view type BaseAdapter2 gives it, and this
 * adapter neither creates nor binds a holder for it.
 */
package cn.obrenex.news.a_view_new.view.shop.bot.addclass;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.shop.bot.addclass.holder.AddClassViewHolder;
import cn.obrenex.news.a_view_new.view.shop.bot.addclass.model.AddClassItem;

import java.util.List;

public class AddClassAdapter extends BaseAdapter2 {
    public AddClassAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    /**
     * Row types are chosen by the runtime class of the list entry, so any AddClassItem maps to 0
     * and every other entry defers to BaseAdapter2.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = dataList.get(position);
        if (object instanceof AddClassItem) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // The row is inflated with attachToRoot false because RecyclerView attaches each
                // row view itself.
                return new AddClassViewHolder(inflater.inflate(R.layout.bot_shop_details_add_class, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is checked again so that both casts below run only on AddClassItem rows.
        if (getItemViewType(position) == 0) {
            AddClassViewHolder viewHolder = (AddClassViewHolder) holder;
            AddClassItem item = (AddClassItem) dataList.get(position);
            viewHolder.bind(item);
        }
    }
}
