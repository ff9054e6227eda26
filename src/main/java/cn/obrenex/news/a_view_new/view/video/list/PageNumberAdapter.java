/*
 * Shows a row of VideoGroup page buttons and highlights one of them. A tap first reports the item
 * to itemClickListener, then makes its position the selected index and redraws. As a result, only
 * that position keeps the white text and button background. The index starts at 0, so the first
 * item is highlighted before any tap.
 */
package cn.obrenex.news.a_view_new.view.video.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.video.holder.VideoBookPaintHolder;
import cn.obrenex.news.a_view_new.view.video.model.VideoGroup;

import java.util.List;

public class PageNumberAdapter extends BaseAdapter2 {
    /**
     * Stores a position rather than an item, so if the list changes the highlight stays on the
     * same index.
     */
    private int selectedIndex = 0;

    /**
     * Uses a full redraw because both the old and the new selected rows must be rebound.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }
    public PageNumberAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }
    @Override
    public int getItemViewType(int position) {
        if(dataList.get(position) instanceof VideoGroup){
            return 0;
        }else{
            return super.getItemViewType(position);}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                VideoBookPaintHolder videoBookPaintHolder = (VideoBookPaintHolder) holder;
                videoBookPaintHolder.bindBook((VideoGroup) dataList.get(position));

                VideoGroup data =(VideoGroup) dataList.get(position);
                // The listener sees the old selected index, since setSelectedIndex runs only after
                // it returns.
                videoBookPaintHolder.itemView.setOnClickListener(v -> {
                    itemClickListener.onItemClick(data,position);
                    setSelectedIndex(position);
                });
                // Both branches set the color and the background, because a reused holder may
                // still carry another position's highlight. The else branch clears the background
                // by passing null.
                if (selectedIndex == position) { // 高亮当前选中项
                    videoBookPaintHolder.bookPaintText.setTextColor(Color.parseColor("#ffffff"));
                    videoBookPaintHolder.bookPaintText.setBackground(context.getDrawable(R.drawable.a_new_pag_btn));
                } else {
                    videoBookPaintHolder.bookPaintText.setTextColor(Color.parseColor("#333333"));
                    videoBookPaintHolder.bookPaintText.setBackground(null);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_book_paint, parent, false);
                return new VideoBookPaintHolder(view);
        }
        return null;
    }
}
