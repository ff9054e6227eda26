/*
 * Shows recommended HomeFragmentClassifyBean channels as RecommendViewHolder rows. Binding only
 * sets the title, with "推荐" displayed as "要闻" by the holder. Tapping a row passes its bean and
 * bound position to itemClickListener, and any visual change after a tap is left to the listener.
 */
package cn.obrenex.news.a_view_new.view.home.bot.recommend;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;

import java.util.List;

/**
 * description 首页碎片推荐适配器
 */
public class RecommendAdapter extends BaseAdapter2 {

    public RecommendAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Non-bean rows take the view type from BaseAdapter2.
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
                return new RecommendViewHolder(inflater.inflate(R.layout.item_bot_home_classify_recommend, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            RecommendViewHolder viewHolder = (RecommendViewHolder) holder; //类型
            viewHolder.bindTitle((HomeFragmentClassifyBean) dataList.get(position));
            HomeFragmentClassifyBean bean = (HomeFragmentClassifyBean) dataList.get(position);
            // The position handed back is the one captured when this row was bound, not read again
            // at tap time.
            viewHolder.itemView.setOnClickListener(view -> { //item监听
                this.itemClickListener.onItemClick(bean, position); //回调
            });
        }
    }
}
