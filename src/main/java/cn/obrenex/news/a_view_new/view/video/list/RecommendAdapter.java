/*
 * Lists ClassifyValue entries as text items and marks the chosen one in red. A tap reports the
 * item to itemClickListener, then stores its position as selected and redraws the list. Unlike the
 * page-number list, selectedIndex starts at -1, which matches no position, so nothing is marked
 * until the first tap or a setSelectedIndex call.
 */
package cn.obrenex.news.a_view_new.view.video.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.video.holder.VideoBookPaintRecHolder;
import cn.obrenex.news.a_view_new.view.video.model.ClassifyValue;

import java.util.List;

public class RecommendAdapter extends BaseAdapter2 {
    private int selectedIndex = -1;

    /**
     * Any index outside the list, such as -1, clears the mark, because no row compares equal to
     * it.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }
    public RecommendAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }
    @Override
    public int getItemViewType(int position) {
        if(dataList.get(position) instanceof ClassifyValue){
            return 0;
        }else{
            return super.getItemViewType(position);}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                VideoBookPaintRecHolder videoBookPaintHolder = (VideoBookPaintRecHolder) holder;
                videoBookPaintHolder.bindBookRec((ClassifyValue) dataList.get(position));

                ClassifyValue data = (ClassifyValue) dataList.get(position);
                videoBookPaintHolder.itemView.setOnClickListener(v -> {
                    itemClickListener.onItemClick(data,position);
                    setSelectedIndex(position);
                });
                // The else branch resets reused holders to the normal color. Only the text color
                // changes here; no background is touched.
                if (selectedIndex == position) { // 高亮当前选中项
                    videoBookPaintHolder.bookPaintRecText.setTextColor(Color.parseColor("#EF4747"));
                } else {
                    videoBookPaintHolder.bookPaintRecText.setTextColor(Color.parseColor("#333333"));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_book_paint_rec, parent, false);
                return new VideoBookPaintRecHolder(view);
        }
        return null;
    }
}
