/*
 * Feeds a ranking list that mixes three row kinds: full video cards (VideoSectionList, type 0),
 * the first ranking entry (VideoRankingOne, type 1) and the other entries (VideoRankingOther, type
 * 2). getItemViewType and onCreateViewHolder must use the same numbers so each row gets its
 * matching layout and holder. Taps on rows go to itemClickListener, and the card's follow, like,
 * collect and share buttons go to childClickListener with a tag. Sharing is refused with a toast
 * for status "3" and "4" items; otherwise it opens VideoActionManager's share dialog.
 */
package cn.obrenex.news.a_view_new.view.video.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.holder.VideoNewHolder;
import cn.obrenex.news.a_view_new.view.video.holder.VideoRankingOneHolder;
import cn.obrenex.news.a_view_new.view.video.holder.VideoRankingOtherHolder;
import cn.obrenex.news.a_view_new.view.video.model.VideoRankingOne;
import cn.obrenex.news.a_view_new.view.video.model.VideoRankingOther;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;
import cn.obrenex.news.cache.UserInfoCache;

import app.common.util.toast.ToastUtil;

import java.util.List;

public class RankingAdapter extends BaseAdapter2 {
    private Activity activity;

    public RankingAdapter(Context context,Activity activity, List<Object> dataList) {
        super(context, dataList);
        UserInfoCache.getInstance().getLoginDTO();
        this.activity = activity;
    }
    /**
     * Shows a long toast and returns true when the status is "3" or "4", which the toast texts
     * describe as in review and rejected. Any other value, null included, returns false. Calling
     * equals on the literal keeps a null status from throwing.
     */
    private boolean showRestrictedToast(String status) {
        if ("3".equals(status)) {
            ToastUtil.showLong(context, "审核的视频暂不支持");
            return true;
        }
        if ("4".equals(status)) {
            ToastUtil.showLong(context, "已驳回的视频暂不支持");
            return true;
        }
        return false;
    }
    @Override
    public int getItemViewType(int position) {
        // The checks run in this order. An item that matches none of them falls back to
        // BaseAdapter2's type.
        if(dataList.get(position) instanceof VideoSectionList){
            return 0;
        }else if(dataList.get(position) instanceof VideoRankingOne){
            return 1;
        }else if(dataList.get(position) instanceof VideoRankingOther){
            return 2;
        }else{
            return super.getItemViewType(position);}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                VideoNewHolder videoNewHolder = (VideoNewHolder) holder;
                // The holder is given its adapter position before it binds the item.
                videoNewHolder.setPlayPosition3(position);
                videoNewHolder.bind((VideoSectionList) dataList.get(position));

                VideoSectionList data = (VideoSectionList) dataList.get(position);
                // This click reads the list at click time, while the child clicks below use the
                // item read at bind. Follow, like and collect are only reported by tag, and the
                // listener owner does the work; a share is reported before its dialog opens.
                videoNewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position),position));
                // 关注
                videoNewHolder.followBg.setOnClickListener(v -> childClickListener.onChildClick("关注",data, position));
                // 点赞
                videoNewHolder.fabulousLayout.setOnClickListener(v -> childClickListener.onChildClick("点赞",data, position));
                // 收藏
                videoNewHolder.collectionLayout.setOnClickListener(v -> childClickListener.onChildClick("收藏",data, position));
                // 分享
                videoNewHolder.shareLayout.setOnClickListener(v -> {
                    // 检查各种限制状态
                    if (showRestrictedToast(data.getSummary())) return;
                    // Combines AppConfig.webBaseUrl with a hash route that carries the item's
                    // subtitle as uid. For example, subtitle abc gives webBaseUrl +
                    // "/#/video?uid=abc". The summary field is what the status check above reads.
                    String shareUrl = AppConfig.webBaseUrl + "/#/video?uid=" + data.getSubtitle();
                    childClickListener.onChildClick("分享", data, position);
                    VideoActionManager.INSTANCE.showShareDialog(context, shareUrl, data.getTitle(), data.getImageUrl());
                });
                break;
            case 1:
                VideoRankingOneHolder videoRankingOneHolder = (VideoRankingOneHolder) holder;
                videoRankingOneHolder.bindRankOne((VideoRankingOne) dataList.get(position));

                // Read at bind and captured by the listener, so the tap reports the item bound to
                // this row.
                VideoRankingOne data_1 = (VideoRankingOne) dataList.get(position);
                videoRankingOneHolder.itemView.setOnClickListener(v -> {
                    itemClickListener.onItemClick(data_1,position);
                });
                break;
            case 2:
                VideoRankingOtherHolder videoRankingOtherHolder = (VideoRankingOtherHolder) holder;
                videoRankingOtherHolder.bindRankOther((VideoRankingOther) dataList.get(position));

                VideoRankingOther data_2 = (VideoRankingOther) dataList.get(position);
                videoRankingOtherHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(data_2,position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Each view type maps to its own layout and holder; for any other type this method
                // returns null.
                View view = inflater.inflate(R.layout.item_video_new_pager, parent, false);
                return new VideoNewHolder(view, context);
            case 1:
                View view_1 = inflater.inflate(R.layout.item_video_play_ranking_one, parent, false);
                return new VideoRankingOneHolder(view_1, context);
            case 2:
                View view_2 = inflater.inflate(R.layout.item_video_play_ranking_or, parent, false);
                return new VideoRankingOtherHolder(view_2, context);
        }
        return null;
    }
}
