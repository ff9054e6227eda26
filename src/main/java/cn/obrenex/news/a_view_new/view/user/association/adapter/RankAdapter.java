/*
 * Shows a list of RankItem rows with RankViewHolder under a single view type 0. The adapter only
 * binds data and attaches no click listener of its own to the rows.
 */
package cn.obrenex.news.a_view_new.view.user.association.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.user.association.holder.RankViewHolder;
import cn.obrenex.news.a_view_new.view.user.association.model.RankItem;

import java.util.List;

public class RankAdapter extends BaseAdapter2 {

    public RankAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Elements that are not RankItem fall back to the base class's type, for which
        // onCreateViewHolder returns null.
        Object object = dataList.get(position);
        if (object instanceof RankItem) {
            return 0;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                RankViewHolder viewHolder = (RankViewHolder) holder;
                viewHolder.bind((RankItem) dataList.get(position));
                final RankItem item = (RankItem) dataList.get(position);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // item_association_ranking_rec supplies the views that RankViewHolder finds by id.
                View createLayout = inflater.inflate(R.layout.item_association_ranking_rec, parent, false);
                return new RankViewHolder(createLayout, context);
            default:
                return null;
        }
    }


}
