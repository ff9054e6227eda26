/*
 * Turns a mixed list of feed objects into RecyclerView rows for a user details screen.
 * getItemViewType maps each item's runtime class to an integer code, onCreateViewHolder inflates
 * the layout and holder for that code, and onBindViewHolder casts the holder back, binds the item
 * and wires taps to the item and child listeners inherited from BaseAdapter2. The integer codes
 * therefore have to agree across these three methods. Video rows also get a share action, which is
 * refused with a toast for certain status values.
 */
package cn.obrenex.news.a_view_new.view.user.details.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeImageHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeSayHolder;
import cn.obrenex.news.a_view_new.view.home.model.HomeSayBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;
import cn.obrenex.news.a_view_new.view.user.details.adapter.holder.UserTitleViewHolder;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.holder.VideoNewHolder;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;

import app.common.util.toast.ToastUtil;

import java.util.List;

public class UserDetailsAdapter extends BaseAdapter2 {

    public UserDetailsAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    /**
     * The code is chosen by the item's class. For example, a VideoSectionList at position 4 yields
     * 2, which creates a VideoNewHolder and binds it as a video row. Items of any other class fall
     * back to BaseAdapter2's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof HomeTextImgExtraBean) {
            return 0;
        } else if (dataList.get(position) instanceof HomeTextImgExtraBean)
        {
            return 1;
        }else if (dataList.get(position) instanceof VideoSectionList) {
            return 2;
        } else if (dataList.get(position) instanceof HomeSayBean) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    /**
     * Returns true after showing a toast when the status is "3" (video under review) or "4"
     * (rejected). Because the literal is the receiver of equals, any other value, including null,
     * returns false.
     */
    private boolean handleBlockedVideo(String status) {
        if ("3".equals(status)) {
            ToastUtil.show(context, "审核的视频暂不支持");
            return true;
        }
        if ("4".equals(status)) {
            ToastUtil.show(context, "已驳回的视频暂不支持");
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current item, so each cast below depends on the item at
        // this position still having the class it had when the holder was created.
        int itemTypes = getItemViewType(position);
        switch (itemTypes) {
            case 0:
                UserTitleViewHolder userTitleViewHolder = (UserTitleViewHolder) holder;
                userTitleViewHolder.bind((HomeTextImgExtraBean) dataList.get(position));
                // The lambdas capture the position at bind time. Listeners are reassigned on every
                // bind, so a recycled holder reports its newest position.
                userTitleViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 1:
                HomeImageHolder homeImageHolder = (HomeImageHolder) holder;
                homeImageHolder.bind((HomeTextImgExtraBean) dataList.get(position));
                homeImageHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                // The delete view reports a child click tagged "edit", so a listener must match on
                // that tag.
                homeImageHolder.deleteView.setOnClickListener(v -> childClickListener.onChildClick("edit", dataList.get(position), position));
                break;
            case 2:
                VideoNewHolder videoHolder = (VideoNewHolder) holder;
                videoHolder.bind((VideoSectionList) dataList.get(position));
                videoHolder.setPlayPosition3(position);
                final VideoSectionList videoSection = (VideoSectionList) dataList.get(position);
                // The follow background is hidden on every video row in this list.
                videoHolder.followBg.setVisibility(View.GONE);

                videoHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                // Like and collect taps pass the section captured at bind time, tagged with their
                // Chinese labels.
                videoHolder.fabulousLayout.setOnClickListener(v -> childClickListener.onChildClick("点赞", videoSection, position));
                videoHolder.collectionLayout.setOnClickListener(v -> childClickListener.onChildClick("收藏", videoSection, position));
                videoHolder.shareLayout.setOnClickListener(v -> {
                    // The summary field carries the status checked here. A blocked video returns
                    // before any share link is built.
                    if (handleBlockedVideo(videoSection.getSummary())) {
                        return;
                    }
                    // The subtitle becomes the uid query parameter after the hash route, e.g.
                    // webBaseUrl + "/#/video?uid=" + "42".
                    String url = AppConfig.webBaseUrl + "/#/video?uid=" + videoSection.getSubtitle();
                    VideoActionManager.INSTANCE.showShareDialog(context, url, videoSection.getTitle(), videoSection.getImageUrl());
                });

                break;

            case 3:

                HomeSayHolder homeSayHolder = (HomeSayHolder) holder;
                homeSayHolder.bind((HomeSayBean) dataList.get(position));
                homeSayHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new UserTitleViewHolder(inflater.inflate(R.layout.item_home_title_text_img_one, parent, false), context);
            case 1:
                return new HomeImageHolder(inflater.inflate(R.layout.item_user_info_article, parent, false), context);
            case 2:
                return new VideoNewHolder(inflater.inflate(R.layout.item_video_new_pager, parent, false), context);
            case 3:
                return new HomeSayHolder(inflater.inflate(R.layout.item_home_say, parent, false), context);
            default:
                return null;
        }


    }

}
