/*
 * Shows a mixed list of a user's releases. getItemViewType maps each entry's class to a code: 0
 * for SayItem, 1 for ArticleItem, 2 for VideoItem. onCreateViewHolder inflates the matching layout
 * and holder for that code, and onBindViewHolder casts back by the same code and fills the row.
 * Both the delete icon and the whole row report through listeners from BaseAdapter2; the icon
 * sends the label "删除" with the item and position.
 */
package cn.obrenex.news.a_view_new.view.user.release.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.user.release.holder.ArticleViewHolder;
import cn.obrenex.news.a_view_new.view.user.release.holder.SayViewHolder;
import cn.obrenex.news.a_view_new.view.user.release.holder.VideoViewHolder;
import cn.obrenex.news.a_view_new.view.user.release.model.ArticleItem;
import cn.obrenex.news.a_view_new.view.user.release.model.SayItem;
import cn.obrenex.news.a_view_new.view.user.release.model.VideoItem;
import cn.obrenex.news.cache.UserInfoCache;

import java.util.List;

public class MyReleaseAdapter extends BaseAdapter2 {
    private Activity activity;

    public MyReleaseAdapter(Context mContext, Activity activity, List<Object> list) {
        super(mContext, list);
        UserInfoCache.getInstance().getLoginDTO();
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The three classes are siblings under ReleaseItem, so an entry matches at most one
        // branch; any other object gets the base class's view type instead.
        if (dataList.get(position) instanceof SayItem) {
            return 0;
        } else if (dataList.get(position) instanceof ArticleItem) {
            return 1;
        } else if (dataList.get(position) instanceof VideoItem) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder marked not recyclable is kept from being handed to another position, so the
        // listeners and images set below stay with this row.
        holder.setIsRecyclable(false);
        // The type is recomputed from the item rather than read from the holder, so the cast
        // relies on the item at this position still having the class it had when the holder was
        // created.
        int type = getItemViewType(position);
        switch (type) {
            case 0://说说
                SayViewHolder sayViewHolder = (SayViewHolder) holder;
                sayViewHolder.bindData((SayItem) dataList.get(position));
                // The lambdas capture position at bind time and fetch the item again when clicked;
                // the three branches wire their rows the same way and differ only in the cast.
                sayViewHolder.deleteView.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
                sayViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 1://文章
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                articleViewHolder.bindData((ArticleItem) dataList.get(position));
                articleViewHolder.deleteView.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
                articleViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 2://视频
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.bindData((VideoItem) dataList.get(position));
                videoViewHolder.deleteView.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
                videoViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType other than 0, 1 or 2 leaves holder null, and that null is returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new SayViewHolder(inflater.inflate(R.layout.item_my_release_details_say, parent, false));
                break;
            case 1:
                holder = new ArticleViewHolder(inflater.inflate(R.layout.item_my_release_details_article, parent, false));
                break;
            case 2:
                holder = new VideoViewHolder(inflater.inflate(R.layout.item_my_release_details_video, parent, false));
                break;
        }
        return holder;
    }
}
