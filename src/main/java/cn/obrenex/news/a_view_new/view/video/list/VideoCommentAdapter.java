/*
 * Shows the replies under one comment, each a VideoBotRecommend drawn by VideoBotRecHolder. A tap
 * on the like icon toggles the like through VideoActionManager. Once the reply is "ok", it updates
 * the item and redraws only that row. A long press goes to childClickListener with the "回复" tag,
 * and BotCommentAdapter turns that tag into a reply-delete request.
 */
package cn.obrenex.news.a_view_new.view.video.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.VideoCallbackHelper;
import cn.obrenex.news.a_view_new.view.video.holder.VideoBotRecHolder;
import cn.obrenex.news.a_view_new.view.video.model.VideoBotRecommend;

import app.common.util.toast.ToastUtil;

import java.util.List;

public class VideoCommentAdapter extends BaseAdapter2 {
    public VideoCommentAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }
    /**
     * Chooses the request the same way as the top-level comment list: liked calls deleteVideo,
     * otherwise favoriteBlog, with the reply's uid. For example, an unliked reply with 2 likes
     * becomes liked with 3 after "ok". No login check is made here, and any other reply text is
     * only shown as a toast.
     */
    private void toggleLike(VideoBotRecommend data, int position) {
        if (data.isLiked()) {
            // 取消点赞
            VideoActionManager.INSTANCE.deleteVideo(data.getUid(), new VideoActionManager.ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if (result.equals("ok")) {
                        data.setLiked(false);
                        data.setLikeCount(data.getLikeCount() - 1);
                        // Uses the position captured when the like tap was bound, so only that one
                        // row is rebound instead of the whole list.
                        notifyItemChanged(position);
                        ToastUtil.show(context, "取消点赞成功");
                    }else {
                        ToastUtil.show(context, ""+result);
                    }
                }
                @Override
                public void onEnd() {
                    VideoCallbackHelper.registerCallback(this);
                }
                @Override
                public void onError() {
                    VideoCallbackHelper.unregisterCallback(this);
                }
            });
        } else {
            // 点赞
            VideoActionManager.INSTANCE.favoriteBlog(data.getUid(), new VideoActionManager.ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if(result.equals("ok")) {
                        data.setLiked(true);
                        data.setLikeCount(data.getLikeCount() + 1);
                        // Same single-row redraw as the unlike path, using the position from bind
                        // time.
                        notifyItemChanged(position);
                        ToastUtil.show(context, "点赞成功");
                    }else {
                        ToastUtil.show(context, ""+result);
                    }
                }
                @Override
                public void onEnd() {
                    VideoCallbackHelper.registerCallback(this);
                }
                @Override
                public void onError() {
                    VideoCallbackHelper.unregisterCallback(this);
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // VideoBotRecommend items get type 0, the only type onCreateViewHolder builds a holder
        // for.
        if(dataList.get(position) instanceof VideoBotRecommend){
            return 0;
        }else{
            return super.getItemViewType(position);}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                VideoBotRecHolder videoBotRecHolder = (VideoBotRecHolder) holder;
                videoBotRecHolder.bindBotRec((VideoBotRecommend) dataList.get(position));

                VideoBotRecommend data = (VideoBotRecommend) dataList.get(position);

                // 点赞点击
                videoBotRecHolder.fabulousImg.setOnClickListener(v -> toggleLike(data, position));

                // 长按回复
                videoBotRecHolder.itemView.setOnLongClickListener(v -> {childClickListener.onChildClick("回复",data, position);return true;});
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_bot_video_play_rec, parent, false);
                return new VideoBotRecHolder(view, context);
        }
        return null;
    }
}
