/*
 * Draws HomeRecClassifyBean entries as tabs and marks one as selected. selectedPosition, starting
 * at 0, is the chosen index. setSelectedPosition updates it and rebinds every tab, and
 * onBindViewHolder styles each tab by comparing its position with it. The selected tab gets
 * #EF4747 text and a visible tabView, and every other tab gets #333333 text with tabView hidden.
 * Row taps go to the item click listener with the bean and its position.
 */
package cn.obrenex.news.a_view_new.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeTabHolder;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;

import java.util.List;

public class TabAdapter extends BaseAdapter2 {
    /**
     * Index of the highlighted tab. At 0 the first tab is selected until setSelectedPosition is
     * called, and an index past the end selects none.
     */
    private int selectedPosition = 0;
    private LayoutInflater inflater2;

    public TabAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
        inflater2=LayoutInflater.from(context);
    }

    /**
     * Rebinds every tab so the old and new selected tabs swap their styling in the same pass.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged(); // 刷新列表以应用新的选中样式
    }

    @Override
    public int getItemViewType(int position) {
        // Only HomeRecClassifyBean entries get type 0, the single code the create and bind
        // switches handle.
        if (dataList.get(position) instanceof HomeRecClassifyBean) {
            return 0;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                HomeTabHolder holder1 = (HomeTabHolder) holder;
                holder1.bind(((HomeRecClassifyBean) dataList.get(position)));
                holder1.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                // The name is read once here and checked for null before its length is used in
                // either branch.
                String sortName = ((HomeRecClassifyBean) dataList.get(position)).getSortName();
                if (selectedPosition == position) {
                    // Names longer than three characters get a single-line, end-ellipsized label.
                    // The selected tab is capped at 3 ems and the others at 18, so a
                    // five-character name can be cut with an ellipsis when selected but has room
                    // when not.
                    if (sortName != null && sortName.length() > 3) {
                        holder1.tabText.setMaxEms(3);
                        holder1.tabText.setSingleLine(true);
                        holder1.tabText.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    holder1.tabText.setTextColor(Color.parseColor("#EF4747"));
                    holder1.tabView.setVisibility(View.VISIBLE);
                } else {
                    if (sortName != null && sortName.length() > 3) {
                        holder1.tabText.setMaxEms(18);
                        holder1.tabText.setSingleLine(true);
                        holder1.tabText.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    holder1.tabText.setTextColor(Color.parseColor("#333333"));
                    // INVISIBLE, not GONE, keeps the indicator's space in the layout, so the tab's
                    // size does not shift when the selection moves.
                    holder1.tabView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new HomeTabHolder(inflater2.inflate(R.layout.item_home_tab, parent, false));

        }
        return null;
    }
}
