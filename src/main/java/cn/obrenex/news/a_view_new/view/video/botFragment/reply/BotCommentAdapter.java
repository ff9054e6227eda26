/*
 * Binds top-level comments into rows built by BotCommentHolder and wires each row's actions. A
 * like tap first checks UserInfoCache for a login and starts OneKeyLogin if there is none.
 * Otherwise it sends a like or unlike through VideoActionManager, and on an "ok" reply it flips
 * the model's flag and count and redraws. Reply taps and long presses on a comment or on one of
 * its replies go to childClickListener or childLongClickListener with a tag, so the owning screen
 * does the work. Expansion state is read from and written to each BotComment.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment.reply;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.VideoCallbackHelper;
import cn.obrenex.news.cache.UserInfoCache;

import app.common.util.toast.ToastUtil;

import java.util.List;

public class BotCommentAdapter extends BaseAdapter2 {
    /**
     * Kept because OneKeyLogin.start takes both a Context and this Activity.
     */
    private Activity activity;

    public BotCommentAdapter(Context context,Activity activity, List<Object> dataList) {
        super(context, dataList);
        this.activity = activity;
    }
    /**
     * Chooses the request from the current flag: a liked comment calls deleteVideo, an unliked one
     * calls favoriteBlog, both with the comment's uid. The model changes only after the reply is
     * "ok". For example, a liked comment with 5 likes becomes unliked with 4. Any other reply text
     * is shown as a toast and the model is left as it was.
     */
    private void toggleLike(BotComment data) {
        if(UserInfoCache.getInstance().getLoginDTO() == null) {
            OneKeyLogin.INSTANCE.start(context,activity);
            return;
        }
        if (data.isLiked()) {
            // 取消点赞
            VideoActionManager.INSTANCE.deleteVideo(data.getUid(), new VideoActionManager.ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if (result.equals("ok")) {
                        data.setLiked(false);
                        data.setLikeCount(data.getLikeCount() - 1);
                        // Redraws the whole list, because no row position is passed into this
                        // method.
                        notifyDataSetChanged();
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
                        notifyDataSetChanged();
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
        // BotComment rows get type 0, the only type onCreateViewHolder builds a holder for. Any
        // other item falls back to BaseAdapter2's type.
        if(dataList.get(position) instanceof BotComment){
            return 0;
        }else{
            return super.getItemViewType(position);}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                BotCommentHolder botCommentHolder = (BotCommentHolder) holder;
                botCommentHolder.bind((BotComment) dataList.get(position));

                BotComment data = (BotComment) dataList.get(position);
                // 点赞点击
                botCommentHolder.likeIcon.setOnClickListener(v -> toggleLike(data));
                // 回复点击
                botCommentHolder.replyView.setOnClickListener(v -> childClickListener.onChildClick("回复",data, position));
                // 长按删除评论
                botCommentHolder.itemView.setOnLongClickListener(v -> {childLongClickListener.onChildLongClick("删除",data, position);return true;});

                // replyAdapter is set only when bind found at least one reply. A reply's "回复" tag
                // from the nested list is sent on to the long-click listener as "删除回复", so the
                // owner handles deleting the reply.
                if (botCommentHolder.replyAdapter != null){
                    // 删除评论回复
                    botCommentHolder.replyAdapter.setOnChildClickListener((tag, data1, position1) -> {
                        if (tag.equals("回复")) childLongClickListener.onChildLongClick("删除回复",  data1, position1);
                    });
                }
                // Both branches set visibility on every bind because holders are reused. A holder
                // last used for an expanded comment has to be collapsed again for one that is not.
                if (data.isExpanded()) {
                    botCommentHolder.expandLayout.setVisibility(View.GONE);
                    botCommentHolder.replyRecycler.setVisibility(View.VISIBLE);
                }else {
                    botCommentHolder.expandLayout.setVisibility(View.VISIBLE);
                    botCommentHolder.replyRecycler.setVisibility(View.GONE);
                }
                // The model is marked expanded before the redraw, so the following bind of this
                // row keeps the replies showing.
                botCommentHolder.expandLayout.setOnClickListener(v -> {
                    data.setExpanded(true);
                    botCommentHolder.expandLayout.setVisibility(View.GONE);
                    botCommentHolder.replyRecycler.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_bot_video_play, parent, false);
                return new BotCommentHolder(view, context);
        }
        return null;
    }
}
