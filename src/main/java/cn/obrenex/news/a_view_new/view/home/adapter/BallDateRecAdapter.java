/*
 * Shows HomeBallDateWeekBean entries as day cells and marks one as selected by giving its
 * linLayout the a_new_home_ball_date_day background. selectedPosition holds the chosen index.
 * setSelectedPosition changes it and rebinds every cell, and onBindViewHolder compares each cell's
 * position with it to set or clear the background. HomeAdapter's date row drives this adapter: it
 * pushes its stored selection in and moves the selection when a cell is tapped.
 */
package cn.obrenex.news.a_view_new.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeBallDateWeekHolder;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallDateWeekBean;

import java.util.List;

public class BallDateRecAdapter extends BaseAdapter2 {
    /**
     * Index of the highlighted cell. At 0 the first cell is highlighted until setSelectedPosition
     * is called, and an index past the end highlights no cell.
     */
    private int selectedPosition = 0;
    /**
     * Separate inflater built from the constructor's context and used only by onCreateViewHolder.
     */
    private LayoutInflater inflater4;

    public BallDateRecAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
        inflater4=LayoutInflater.from(context);
    }

    /**
     * Uses a full refresh instead of a single-item change, so the old cell loses the highlight and
     * the new one gains it in one pass. For example, moving from 2 to 5 rebinds both cells.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged(); // 刷新列表以应用新的选中样式
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof HomeBallDateWeekBean) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                HomeBallDateWeekHolder holder1 = (HomeBallDateWeekHolder) holder;
                holder1.bind(((HomeBallDateWeekBean) dataList.get(position)));
                holder1.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                HomeBallDateWeekBean bean =((HomeBallDateWeekBean) dataList.get(position));
                // The background is set in both branches because holders are reused. A cell bound
                // while selected must have its drawable cleared when it is later bound at another
                // position.
                if (selectedPosition == position) {
                    // 特殊样式
                    holder1.linLayout.setBackground(context.getDrawable(R.drawable.a_new_home_ball_date_day));
                } else {
                    // 普通样式
                    holder1.linLayout.setBackground(null);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new HomeBallDateWeekHolder(inflater4.inflate(R.layout.item_home_ball_date_rec_item, parent, false));

        }
        return null;
    }
}
