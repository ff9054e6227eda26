/*
 * Binds full-page video items in a RecyclerView and wires each page's follow, like, share,
 * fullscreen and comment controls to VideoActionManager requests. Only VideoSectionList entries
 * get view type 0 and a VideoPagePlayHolder. Binding attaches listeners that capture that item's
 * section and holder, and starts playback when the position equals selectedPosition. Opening the
 * comment panel calls loadComments, which turns server comments and replies into BotComment and
 * VideoBotRecommend rows, stores them on the section and installs a new BotCommentAdapter.
 * Posting, replying and deleting pass a login check, then on an "ok" result reload the comments
 * and adjust the section's comment count.
 */
package cn.obrenex.news.a_view_new.view.video.play.page.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.model.video.AddVideoCommentModel;
import cn.obrenex.news.a_view_new.model.video.CommentListModel;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.VideoCallbackHelper;
import cn.obrenex.news.a_view_new.view.video.botFragment.BaseComment;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayDeleteCommentBotFragment;
import cn.obrenex.news.a_view_new.view.video.botFragment.reply.BotComment;
import cn.obrenex.news.a_view_new.view.video.botFragment.reply.BotCommentAdapter;
import cn.obrenex.news.a_view_new.view.video.model.VideoBotRecommend;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;
import cn.obrenex.news.a_view_new.view.video.play.page.holder.VideoPagePlayHolder;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.CommentDialog;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.DensityUtil;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentAdapter extends BaseAdapter2 {
    /**
     * The one position whose bind starts the player; it starts at 0, so the first page plays once
     * it is bound.
     */
    private int selectedPosition = 0;
    /**
     * Kept for the one-key login flow and for building each BotCommentAdapter.
     */
    private Activity activity;
    /**
     * Used to show the delete-comment bottom sheet from the long-click handler.
     */
    private FragmentManager fragmentManager;
    /**
     * The most recent delete sheet; checkLoginState dismisses it when a check fails, and
     * deleteComment dismisses it after any server result.
     */
    private VideoPlayDeleteCommentBotFragment replyBotFragment;
    /**
     * At most one comment or reply dialog exists at a time; dismissCommentDialog tears down the
     * old one before a new one is built.
     */
    private CommentDialog commentDialog;

    public VideoCommentAdapter(FragmentManager fragmentManager, Context context, Activity activity, List<Object> dataList) {
        super(context, dataList);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        // Section items map to type 0, which both onCreateViewHolder and onBindViewHolder test
        // for; other items fall back to the base adapter's type.
        if (dataList.get(position) instanceof VideoSectionList) {
            return 0;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new VideoPagePlayHolder(inflater.inflate(R.layout.item_video_play_pager, parent, false),context);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps each bound holder out of RecyclerView's recycle pool, so its player and open
        // comment panel are not handed to another item.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == 0) {
            VideoPagePlayHolder playHolder = (VideoPagePlayHolder) holder;
            playHolder.setPlayPosition(position);
            playHolder.bind((VideoSectionList) dataList.get(position));
            // The section and position captured here are what every listener below acts on, so the
            // listeners are reattached on each bind.
            VideoSectionList section = (VideoSectionList) dataList.get(position);

            // 关注按钮点击
            playHolder.followText.setOnClickListener(v -> {
                // Following needs a login only (type 0), not real-name verification.
                if (!checkLoginState(0)) {
                    return;
                }
                toggleFollow(section, playHolder);
            });

            // 全屏按钮点击
            playHolder.fullscreenButton.setOnClickListener(v -> {
                playHolder.enterFullscreen(playHolder.player);
            });

            // 点赞按钮点击
            playHolder.fabulousLayout.setOnClickListener(v -> {
                if (!checkLoginState(0)) {
                    return;
                }
                toggleLike(section, playHolder);
            });

            // 分享按钮点击
            playHolder.shareLayout.setOnClickListener(v -> {
                // A status of "3" or "4" shows a toast and makes this listener return before any
                // share happens.
                if (checkVideoStatus(section.getSummary())) return;

                // The share link is the web base URL plus the video route with the section's
                // subtitle as the uid query value.
                String shareUrl = AppConfig.webBaseUrl + "/#/video?uid=" + section.getSubtitle();
                childClickListener.onChildClick("分享", section, position);
                VideoActionManager.INSTANCE.showShareDialog(context, shareUrl, section.getTitle(), section.getImageUrl());
            });

            // 评论按钮点击
            playHolder.commentLayout.setOnClickListener(v -> {

                // Swaps the info and user rows for the comment view on the same page.
                playHolder.dataLayout.setVisibility(View.GONE);
                playHolder.userLayout.setVisibility(View.GONE);
                playHolder.commentView.setVisibility(View.VISIBLE);

                // For a section whose count is 1, the player is shrunk to a 16:9 box of the screen
                // width minus 32dp; for example a 1080px width at density 3 gives (1080 - 96) * 9
                // / 16 = 553.5, cast to 553px.
                if(section.getCount() == 1){
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playHolder.player.getLayoutParams();
                    params.height = (int) ((DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 32.0F)) * 9 / 16.0F);
                    playHolder.player.setLayoutParams(params);
                }

                // Comments are fetched on each open, so the panel shows the server's current list
                // rather than a cached one.
                loadComments(section, playHolder);

                childClickListener.onChildClick("评论数", section, position);
            });

            // 评论视图关闭按钮点击
            playHolder.commentViewClose.setOnClickListener(v -> {
                playHolder.dataLayout.setVisibility(View.VISIBLE);
                playHolder.userLayout.setVisibility(View.VISIBLE);
                playHolder.commentView.setVisibility(View.GONE);

                // Reverses the shrink from opening the panel by setting the player back to the
                // full screen height, again only when the count is 1.
                if(section.getCount() == 1){
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playHolder.player.getLayoutParams();
                    params.height = DensityUtil.getScreenHeight(context);
                    playHolder.player.setLayoutParams(params);
                }

                childClickListener.onChildClick("评论Close", section, position);
            });

            // 发表评论按钮点击
            playHolder.commentPlayerText.setOnClickListener(v -> {
                // The dialog itself checks for a real-name login before it opens.
                showCommentDialog(section, playHolder);
            });

            // Playback is started only for the selected page; setSelectedPosition rebinds that
            // position so this branch runs.
            if (selectedPosition == position) {
                startPlayer(playHolder);
            }
        }
    }

    /**
     * 加载评论
     * @param section 视频信息
     * @param holder 视频holder
     */
    final void loadComments(VideoSectionList section, VideoPagePlayHolder holder) {

        // Each call rebuilds the whole list from the response and replaces the section's items and
        // the holder's panel adapter, so callers do not need to merge results.
        VideoActionManager.INSTANCE.loadComments(section.getSubtitle(), 1, new VideoActionManager.ResultCallback<List<CommentListModel>>() {

            @Override
            public void onSuccess(List<CommentListModel> commentsList) {
                // Top-level comments become BotComment rows; their replies become
                // VideoBotRecommend rows nested inside them.
                List<Object> comments = new ArrayList<>();
                // 处理评论列表
                for (CommentListModel commentListModel : commentsList) {
                    BotComment comment = new BotComment();
                    comment.setUid(commentListModel.getUid());
                    comment.setUserUid(commentListModel.getUserUid());
                    comment.setAvatarUrl(commentListModel.getPhotoUrl());
                    comment.setNickname(commentListModel.getNickName());
                    comment.setContent(commentListModel.getContent());
                    comment.setPublishTime(commentListModel.getPublishTime());
                    comment.setLiked(commentListModel.getPraiseOn());
                    comment.setLikeCount(commentListModel.getPraiseCount());

                    // A null or empty reply list leaves the comment's replies unset, so only
                    // comments with at least one reply carry a nested list.
                    if (commentListModel.getReplyList() != null) {
                        if (commentListModel.getReplyList().size() > 0) {
                            List<Object> replyList = new ArrayList<>();
                            for (CommentListModel.ReplyListDTO replyListDTO : commentListModel.getReplyList()) {
                                VideoBotRecommend videoBotRecommend = new VideoBotRecommend();
                                videoBotRecommend.setUid(replyListDTO.getUid());
                                videoBotRecommend.setUserUid(replyListDTO.getUserUid());
                                videoBotRecommend.setHeadUrl(replyListDTO.getPhotoUrl());
                                videoBotRecommend.setName(replyListDTO.getNickName());
                                videoBotRecommend.setContent(replyListDTO.getContent());
                                videoBotRecommend.setLiked(replyListDTO.getPraiseOn());
                                videoBotRecommend.setLikeCount(replyListDTO.getPraiseCount());
                                replyList.add(videoBotRecommend);
                            }
                            comment.setReplies(replyList);
                        }
                    }
                    comments.add(comment);
                }
                // The converted rows are stored on the section so later clears, and the new panel
                // adapter, work from the same items.
                section.setItems(comments);

                // A new adapter and layout manager are set on every load, so any listeners on the
                // previous panel adapter are dropped and re-registered below.
                holder.bottomPanel = new BotCommentAdapter(context, activity, section.getItems());
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                holder.recyclerView.setLayoutManager(layoutManager);
                holder.recyclerView.setAdapter(holder.bottomPanel);
                // Both delete actions lead to the same path: the row must be a BaseComment, a
                // login must be cached, and the row's userUid must match the logged-in user before
                // the sheet opens.
                holder.bottomPanel.setOnChildLongClickListener((action, data, position) -> {
                    switch (action) {
                        case "删除":
                        case "删除回复":
                            // Rows of any other type are ignored, so a long click on them does
                            // nothing.
                            if (data instanceof BaseComment) {
                                BaseComment comment = (BaseComment) data;
                                switch (action) {
                                    case "删除":
                                    case "删除回复":
                                        if (null != UserInfoCache.getInstance().getLoginDTO()) {
                                            String userUid = UserInfoCache.getInstance().getLoginDTO().getUser().getUid();
                                            // 只能删除自己的评论
                                            if (comment.getUserUid().equals(userUid)) {
                                                // The sheet reports a state string; only "删除"
                                                // triggers deleteComment with this row's uid, and
                                                // any other state leaves the comment in place.
                                                replyBotFragment = new VideoPlayDeleteCommentBotFragment((state) -> {
                                                    switch (state) {
                                                        case "删除":
                                                            deleteComment(section, holder, comment.getUid());
                                                            break;
                                                    }
                                                });
                                                replyBotFragment.show(fragmentManager, "CF");
                                            }
                                        }
                                        break;
                                }
                            }
                            break;
                    }

                });

                // The clicked row is cast to BotComment, and only the "回复" action opens a reply
                // aimed at that comment.
                holder.bottomPanel.setOnChildClickListener((action, data, position) -> {
                    BotComment comment = (BotComment) data;
                    switch (action) {
                        case "回复":
                            showReplyDialog(section, comment, holder);
                            break;
                    }
                });
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError() {
                // On error the callback is unregistered and the current panel is left unchanged.
                VideoCallbackHelper.unregisterCallback(this);
            }

        });
    }

    /**
     * Returns true when the status blocks the action, after showing a toast for that status.
     */
    private boolean checkVideoStatus(String status) {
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

    /**
     * 检查登录状态，type 为 1 时还需已实名认证
     */
    private boolean checkLoginState(int type) {
        // With no cached login the one-key login flow is started, so the caller just stops on
        // false.
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        if (loginDTO == null) {
            OneKeyLogin.INSTANCE.start(context, activity);
            if (replyBotFragment != null) {
                replyBotFragment.dismiss();
            }
            return false;
        }
        // Type 1 also requires a real-name certificate code; an empty one opens RealNameActivity.
        // Any other type is satisfied by a login alone.
        if (type == 1 && TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
            ActivityStack.getInstance().startActivityFromClass(context, RealNameActivity.class);
            if (replyBotFragment != null) {
                replyBotFragment.dismiss();
            }
            return false;
        }
        return true;
    }

    /**
     * 关注或取消关注
     */
    private void toggleFollow(VideoSectionList section, VideoPagePlayHolder holder) {
        // The local followed flag picks the request; the section's category value is the id sent
        // to addAdmin or removeAdmin.
        if (!section.isFollowed()) {
            // 未关注状态，点击后关注
            VideoActionManager.INSTANCE.addAdmin(context, section.getCategory(), new VideoActionManager.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Only the string "ok" counts as success and flips the button text and flag;
                    // any other result is shown as a toast and the state stays as it was.
                    if (o.equals("ok")) {
                        holder.followText.setText("已关注");
                        section.setFollowed(true);
                        ToastUtil.show(context, "你已关注");
                    } else {
                        ToastUtil.show(context, "" + o);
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
            // 已关注状态，点击后取消关注
            VideoActionManager.INSTANCE.removeAdmin(section.getCategory(), new VideoActionManager.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Mirrors the follow branch: on "ok" the text goes back to "+关注" and the flag
                    // is cleared.
                    if (o.equals("ok")) {
                        holder.followText.setText("+关注");
                        section.setFollowed(false);
                        ToastUtil.show(context, "你已取消关注");
                    } else {
                        ToastUtil.show(context, "" + o);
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

    /**
     * 点赞
     */
    private void toggleLike(VideoSectionList section, VideoPagePlayHolder holder) {
        // The local liked flag blocks a second like with a toast, so no request is sent for a
        // video already marked liked.
        if (section.isLiked()) {
            ToastUtil.show(context, "你已经点赞了!");
            return;
        }
        VideoActionManager.INSTANCE.likeVideo(section.getSubtitle(), new VideoActionManager.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // A successful call marks the video liked and adds one to the local count, for
                // example 41 becomes 42. No path here sets liked back to false.
                if (o.equals("ok")) {
                    holder.fabulousImage.setImageResource(R.mipmap.item_video_fabulous_on);
                    section.setLiked(true);
                    section.setLikeCount(section.getLikeCount() + 1);
                    holder.fabulousText.setText("" + section.getLikeCount());
                    ToastUtil.show(context, "点赞成功");
                } else {
                    ToastUtil.show(context, "" + o);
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

    /**
     * 显示回复弹窗
     */
    private void showReplyDialog(VideoSectionList section, BotComment comment, VideoPagePlayHolder holder) {
        // Replies need a real-name login (type 1), like new comments.
        if (!checkLoginState(1)) {
            return;
        }
        // Because dismissCommentDialog always leaves the field null, the check below always passes
        // and a new dialog is built, binding its listener to this section and this target comment.
        dismissCommentDialog();
        if (commentDialog == null) {
            commentDialog = new CommentDialog(context, R.style.dialog);
            commentDialog.setListener(new CommentDialog.CommentListener() {

                @Override
                public void dismiss() {

                }

                @Override
                public void onSend(String msg) {
                    AddVideoCommentModel addVideoCommentModel = new AddVideoCommentModel();

                    addVideoCommentModel.setContent(msg);
                    // Filling the target uid and user uid is what makes this post a reply;
                    // showCommentDialog leaves them out for a top-level comment.
                    addVideoCommentModel.setToUid(comment.getUid());
                    addVideoCommentModel.setToUserUid(comment.getUserUid());
                    addVideoCommentModel.setVideoUid(section.getSubtitle());
                    addVideoCommentModel.setSource("BLOG_INFO");

                    VideoActionManager.INSTANCE.postComment(addVideoCommentModel, new VideoActionManager.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String replyFinish) {
                            if (replyFinish.equals("ok")){
                                // The current items are cleared and the panel refreshed before the
                                // reload, so the old rows are gone while the new list is fetched.
                                if (!CollectionUtils.isEmpty(section.getItems())) {
                                    section.getItems().clear();
                                    holder.bottomPanel.notifyDataSetChanged();
                                }
                                loadComments(section, holder);
                                // The count rises by one on success, for example 7 becomes 8,
                                // showing "评论（8）" in the panel title and "8" on the page.
                                section.setCommentCount(section.getCommentCount() + 1);
                                holder.commentCountText.setText("评论（" + section.getCommentCount() + "）");
                                holder.commentText.setText("" + section.getCommentCount());
                            }else {
                                ToastUtil.show(context, "" + replyFinish);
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
            });
        }
        commentDialog.show();
    }

    /**
     * 显示评论弹窗
     */
    private void showCommentDialog(VideoSectionList section, VideoPagePlayHolder holder) {
        if (!checkLoginState(1)) {
            return;
        }
        // A fresh dialog is made on each open, so its listener always posts against the section
        // passed in here.
        dismissCommentDialog();
        if (commentDialog == null) {
            commentDialog = new CommentDialog(context, R.style.dialog);
            commentDialog.setListener(new CommentDialog.CommentListener() {

                @Override
                public void dismiss() {

                }

                @Override
                public void onSend(String msg) {
                    AddVideoCommentModel addVideoCommentModel = new AddVideoCommentModel();

                    addVideoCommentModel.setContent(msg);
                    // Only content, video uid and source are set, with no target comment.
                    addVideoCommentModel.setVideoUid(section.getSubtitle());
                    addVideoCommentModel.setSource("BLOG_INFO");

                    VideoActionManager.INSTANCE.postComment(addVideoCommentModel, new VideoActionManager.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String replyFinish) {
                            // Same success handling as a reply: clear, reload and raise the
                            // visible count by one.
                            if (replyFinish.equals("ok")){
                                if (!CollectionUtils.isEmpty(section.getItems())) {
                                    section.getItems().clear();
                                    holder.bottomPanel.notifyDataSetChanged();
                                }
                                loadComments(section, holder);
                                section.setCommentCount(section.getCommentCount() + 1);
                                holder.commentCountText.setText("评论（" + section.getCommentCount() + "）");
                                holder.commentText.setText("" + section.getCommentCount());
                            }else {
                                ToastUtil.show(context, "" + replyFinish);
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
            });
        }
        commentDialog.show();
    }

    /**
     * 删除评论
     * @param commentUid 评论uid
     */
    private void deleteComment(VideoSectionList section, VideoPagePlayHolder holder, String commentUid) {
        // Deleting needs a login only, not real-name verification.
        if (!checkLoginState(0)) {
            return;
        }
        VideoActionManager.INSTANCE.deleteComment(commentUid, new VideoActionManager.ResultCallback<String>() {
            @Override
            public void onSuccess(String replyFinish) {
                if (replyFinish.equals("ok")) {
                    ToastUtil.show(context, "删除成功");
                    if (!CollectionUtils.isEmpty(section.getItems())) {
                        section.getItems().clear();
                        holder.bottomPanel.notifyDataSetChanged();
                    }
                    loadComments(section, holder);
                    // On "ok" the count falls by one, for example 8 becomes 7, and both count
                    // texts are updated to match.
                    section.setCommentCount(section.getCommentCount() - 1);
                    holder.commentCountText.setText("评论（" + section.getCommentCount() + "）");
                    holder.commentText.setText("" + section.getCommentCount());
                } else {
                    ToastUtil.show(context, "删除失败：" + replyFinish);
                }
                // The delete sheet is dismissed after any server result, success or not; on a
                // non-"ok" result the reason is shown in a toast.
                replyBotFragment.dismiss();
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

    /**
     * 释放评论弹窗
     */
    private void dismissCommentDialog() {
        // Dismisses a visible dialog, cancels it, and clears the field so the next open builds a
        // new one.
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            commentDialog.cancel();
            commentDialog = null;
        }
    }

    /**
     * Records the new playing page and rebinds it, which runs onBindViewHolder and starts its
     * player.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyItemChanged(position);
    }

    public void startPlayer(VideoPagePlayHolder playHolder) {
        // Starts playback through the holder's player; it does not stop players on other pages.
        playHolder.player.startPlayLogic();
    }
}
