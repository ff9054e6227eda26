/*
 * Shows a list of JoinItem rows under one view type, each bound by JoinViewHolder and reporting
 * taps through the inherited childClickListener. getItemViewType, onCreateViewHolder and
 * onBindViewHolder agree on type 0 for JoinItem.
 */
package cn.obrenex.news.a_view_new.view.user.association.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.user.association.holder.JoinViewHolder;
import cn.obrenex.news.a_view_new.view.user.association.model.JoinItem;

import java.util.List;

public class JoinAdapter extends BaseAdapter2 {

    public JoinAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Elements that are not JoinItem get the base class's type, which onCreateViewHolder
        // answers with null.
        Object object = dataList.get(position);
        if (object instanceof JoinItem) {
            return 0;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                JoinViewHolder viewHolder = (JoinViewHolder) holder;
                viewHolder.bind((JoinItem) dataList.get(position));
                // item and position are captured at bind time, so a tap reports the element this
                // row was bound to, even if dataList changes before the row is bound again.
                final JoinItem item = (JoinItem) dataList.get(position);
                // A tap reports the "详情" action; childClickListener must be set before the user
                // taps.
                viewHolder.itemView.setOnClickListener(v -> childClickListener.onChildClick("详情", item, position));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // item_join_association must contain the ids that JoinViewHolder looks up in its
                // constructor.
                View createLayout = inflater.inflate(R.layout.item_join_association, parent, false);
                return new JoinViewHolder(createLayout, context);
            default:
                return null;
        }
    }


}
