/*
 * Lists HomeFragmentClassifyBean categories for the publish screen as single-select chips: the row
 * whose position equals selectedPosition gets the highlight text color and background, every other
 * row the default pair. The adapter never changes the selection on its own; a tap only reports the
 * bean and position through itemClickListener, and the caller must call setSelectedPosition to
 * move the highlight.
 */
package cn.obrenex.news.a_view_new.view.home.bot.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;

import java.util.List;

public class PublishAdapter extends BaseAdapter2 {

    /**
     * -1 matches no adapter position, so every row starts unselected.
     */
    private int selectedPosition = -1; //没选之前是‘-1’

    public void setSelectedPosition(int selectedPosition) {
        // Rebinding every row is what clears the old highlight; e.g. moving from 0 to 3 redraws
        // row 0 with the default pair and row 3 highlighted.
        this.selectedPosition = selectedPosition;
        //刷新所有的item 状态
        notifyDataSetChanged();
    }

    public PublishAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof HomeFragmentClassifyBean) {
            return 0; //首页分类布局
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new PublishViewHolder(inflater.inflate(R.layout.item_bot_publish_classify, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            PublishViewHolder viewHolder = (PublishViewHolder) holder; //类型
            viewHolder.bindName((HomeFragmentClassifyBean) dataList.get(position)); //名称绑定---name
            // The comparison below runs on each bind, so a recycled holder always takes the state
            // of its current position.
            HomeFragmentClassifyBean bean = (HomeFragmentClassifyBean) dataList.get(position);
            //刷新颜色选择，设置选中过后的背景
            if (selectedPosition == position) {
                viewHolder.nameView.setTextColor(Color.parseColor("#EF4747")); //#EF4747
                viewHolder.nameView.setBackground(context.getDrawable(R.drawable.item_bot_publish_ef));
            } else {
                viewHolder.nameView.setTextColor(Color.parseColor("#4D4D4D")); //#4D4D4D
                viewHolder.nameView.setBackground(context.getDrawable(R.drawable.item_bot_publish_0));
            }
            viewHolder.itemView.setOnClickListener(view -> { //item监听
                this.itemClickListener.onItemClick(bean, position); //回调
            });
        }
    }
}
