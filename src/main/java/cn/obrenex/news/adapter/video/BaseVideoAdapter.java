/*
 * Binds short-video records into list rows that each hold an inline cover player, follow, collect
 * and share buttons, and a tap target that opens the play screen. bindItem builds each row's
 * player from the shared playerOptions builder and tags the follow and collect labels with the
 * row's record. The asynchronous follow and collect calls then update the record's flags, and
 * change a label only while it still carries that record. Sharing stores the video uid in
 * pendingShareUid, which resetPendingShare later reports and clears. playerOptions, collectApi and
 * followApi are never assigned here, so a subclass must set them before rows are bound or clicked.
 */
package cn.obrenex.news.adapter.video;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.view.video.play.VideoPlayActivityNew;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.api4.VideoCommentApi;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.view.SampleCoverVideo;
import cn.obrenex.news.wxapi.WeChatShare;
import cn.obrenex.ui.image.HeaderImageView;
import cn.obrenex.util.loader.OnResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础视频列表适配器
 * 提供视频播放列表的通用功能
 */
public abstract class BaseVideoAdapter extends BaseQuickAdapter<VideoSearchListDTO.RecordsEntity, BaseViewHolder> {
    /**
     * Used as the play tag for every row's player and as the log tag; it is a non-final static, so
     * a change affects all instances.
     */
    public static String TAG = "BaseVideoAdapter";
    /**
     * One builder serves every row: bindItem overwrites its URL, title, position and callback
     * before building into that row's player, so values set in one bind are replaced in the next.
     */
    protected GSYVideoOptionBuilder playerOptions;
    protected VideoCommentApi collectApi;
    protected UserService followApi;
    /**
     * Replaced by a new dialog on each share click.
     */
    protected ShortVideoShareDialog shareDialog;
    /**
     * Uid of the last video whose share dialog was opened; a later share click overwrites it, and
     * resetPendingShare clears it once its report call returns.
     */
    protected String pendingShareUid;

    public BaseVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 关注用户
     * @param position 位置
     * @param tvGuanzhu 关注按钮
     */
    protected void followUser(int position, TextView tvGuanzhu) {
        // position must be a valid index into getData(); callers pass the holder's absolute
        // position read at click time, so it still points at the clicked record after rows above
        // it change.
        VideoSearchListDTO.RecordsEntity item = getData().get(position);
        // The followed account is the record's admin uid, or its user uid when the admin uid is
        // empty.
        String adminUid = TextUtils.isEmpty(item.getAdminUid()) ? item.getUserUid() : item.getAdminUid();
        // Needs a logged-in user because getLoginDTO() is dereferenced; the click handler in
        // bindItem only calls this when it is non-null. Following oneself stops here with a toast
        // and no request.
        if (adminUid.equals(UserInfoCache.getInstance().getLoginDTO().getUser().getUid())) {
            ToastUtil.show(getContext(), "不能关注自己");
            return;
        }
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("adminUserUid", adminUid);
        String info = JsonUtils.toJson(infoMap);
        // The request body is a one-entry JSON object keyed adminUserUid.
        followApi.updateProfile(info, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // A non-200 reply still switches the button to followed; only a toast tells the
                // user. The record is changed in place, so a rebind of its row reads the updated
                // flag wherever the row now is; the label changes only while it still shows this
                // record.
                if (tvGuanzhu.getTag() == item) {
                    tvGuanzhu.setText("已关注");
                }
                item.setFocusOn(true);
                if (response != null && response.getCodeNumber() != 200) {
                    ToastUtil.show(getContext(), "你已关注");
                }

            }

            // On failure neither the label nor the record changes, so the user can tap again.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 取消关注用户
     * @param position 位置
     * @param tvGuanzhu 关注按钮
     */
    protected void unfollowUser(int position, TextView tvGuanzhu) {
        // Uses the same uid choice and payload as followUser, sent through updateUserInfo; there
        // is no self-check here.
        VideoSearchListDTO.RecordsEntity item = getData().get(position);
        String adminUid = TextUtils.isEmpty(item.getAdminUid()) ? item.getUserUid() : item.getAdminUid();
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("adminUserUid", adminUid);
        String info = JsonUtils.toJson(infoMap);
        followApi.updateUserInfo(info, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Mirrors followUser's success path: the label goes back to the unfollowed text
                // only if the view still shows this record, the flag is cleared either way, and a
                // non-200 code adds a toast.
                if (tvGuanzhu.getTag() == item) {
                    tvGuanzhu.setText("+ 关注");
                }
                item.setFocusOn(false);
                if (response != null && response.getCodeNumber() != 200) {
                    ToastUtil.show(getContext(), "你已取消关注");
                }

            }

            // A failure leaves both the label and the flag as they were.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 绑定视频项
     * @param holder ViewHolder
     * @param item 视频数据
     */
    protected void bindItem(BaseViewHolder holder, VideoSearchListDTO.RecordsEntity item) {
        SampleCoverVideo recyclerItemNormalPlayer = holder.findView(R.id.video_item_player);
        // 设置16:9比例
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerItemNormalPlayer.getLayoutParams();
        // Height gives a 16:9 frame over the screen width minus 32dp. For example, a 1080px screen
        // at density 3 gives (1080 - 96) * 9 / 16 = 553.5, truncated to 553px.
        layoutParams.height = (int) (((DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 32f)) * 9) / 16.f);
        recyclerItemNormalPlayer.setLayoutParams(layoutParams);
        recyclerItemNormalPlayer.setEnlargeImageRes(R.drawable.video_fangda);
        recyclerItemNormalPlayer.setShrinkImageRes(R.drawable.video_small);

        // Read at bind time for setPlayPosition; every row shares the play tag TAG, so this
        // position is what tells one row's playback from another's.
        int position1 = holder.getAdapterPosition();
        playerOptions.setIsTouchWiget(false)
                .setUrl(item.getBaiduPath())
                .setVideoTitle(item.getName())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(position1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // While fullscreen, getCurrentPlayer() is the fullscreen player rather
                        // than this row's view, so the title is copied onto it from objects[0],
                        // cast to String.
                        recyclerItemNormalPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                })
                .build(recyclerItemNormalPlayer);

        // Inline rows hide the back button and the custom layout.
        recyclerItemNormalPlayer.getBackButton().setVisibility(View.GONE);

        recyclerItemNormalPlayer.getLayout_custom().setVisibility(View.GONE);

        // setOnClickListener replaces any earlier click handler on the button, so fullscreen opens
        // through fullscreenPlayer.
        recyclerItemNormalPlayer.getFullscreenButton().setOnClickListener((view -> {

            fullscreenPlayer(recyclerItemNormalPlayer);

        }));

        TextView tvGuanzhu = holder.findView(R.id.tv_guanzhu);
        // The follow callbacks compare against this tag, so it must be reset on each bind to the
        // record now shown in this row.
        tvGuanzhu.setTag(item);
        // The label follows the record's flag, and the click handler reads the label back to
        // choose follow or unfollow. The label strings set here and the one compared below must
        // therefore stay identical.
        if (item.isFocusOn()) {
            tvGuanzhu.setText("已关注");
        } else {
            tvGuanzhu.setText("+ 关注");
        }

        tvGuanzhu.setOnClickListener(view -> {
            // Records with publish state "3" or "4" are stopped with a toast before the login
            // check. The same guard runs for share and collect, but not for opening the play
            // screen.
            if (isUnpublished(item)) {
                return;
            }
            Logger.errorWithTag(TAG, "click guanzhu");
            if (UserInfoCache.getInstance().getLoginDTO() == null) {
                // Without a login, one-key login starts instead; the cast requires the adapter's
                // context to be an Activity.
                OneKeyLogin.INSTANCE.start(getContext(), (Activity) getContext());
            } else {
                // 取消关注
                if (tvGuanzhu.getText().equals("已关注")) {
                    // The absolute position is read at click time rather than captured at bind
                    // time, so inserts or removals made since binding do not send the call to the
                    // wrong record.
                    unfollowUser(holder.getAbsoluteAdapterPosition(), tvGuanzhu);
                } else {
                    // 关注
                    followUser(holder.getAbsoluteAdapterPosition(), tvGuanzhu);
                }
            }
        });

        TextView comment_share = holder.findView(R.id.tv_share);
        comment_share.setOnClickListener(v -> {
            if (isUnpublished(item)) {
                return;
            }
            Logger.errorWithTag(TAG, "click comment_share");
            if (UserInfoCache.getInstance().getLoginDTO() == null) {
                OneKeyLogin.INSTANCE.start(getContext(), (Activity) getContext());
            } else {
                // Set before the dialog opens, so a later resetPendingShare call can report the
                // share of this video.
                pendingShareUid = item.getUid();
                showShareDialog(item.getBaiduPath(), item.getName(), item.getCoverPath());
            }
        });

        TextView tvSave = holder.findView(R.id.tv_save);
        ImageView ivSave = holder.findView(R.id.iv_save);
        // Tagged like the follow label, so the collect callbacks can tell whether this row still
        // shows the record.
        tvSave.setTag(item);
        if (item.isCollectOn()) {

            tvSave.setText("已收藏");
            ivSave.setImageResource(R.drawable.video_home_save);
        } else {
            tvSave.setText("收藏");
            ivSave.setImageResource(R.drawable.video_home_save_normal);
        }

        tvSave.setOnClickListener(view -> {
            if (isUnpublished(item)) {
                return;
            }
            Logger.errorWithTag(TAG, "click save");
            if (UserInfoCache.getInstance().getLoginDTO() == null) {
                OneKeyLogin.INSTANCE.start(getContext(), (Activity) getContext());
            } else {
                // As with follow, the visible text picks the direction: the collected label means
                // uncollect.
                if (tvSave.getText().equals("已收藏")) {
                    uncollectVideo(holder.getAbsoluteAdapterPosition(), ivSave, tvSave);
                } else {
                    collectVideo(holder.getAbsoluteAdapterPosition(), ivSave, tvSave);
                }
            }
        });

        LinearLayout rootLayout = holder.findView(R.id.linear_layout);
        rootLayout.setOnClickListener(view -> {
            // A row tap opens the play screen for this video's uid, with no publish or login
            // check.
            Intent intent = new Intent(getContext(), VideoPlayActivityNew.class);
            intent.putExtra("name", "123");
            intent.putExtra("videoUid", item.getUid());
            getContext().startActivity(intent);
        });

        HeaderImageView imageView = holder.findView(R.id.iv_head);
        TextView textView = holder.findView(R.id.tv_name);
        // Avatar and nickname are set only when the record carries a user.
        if (item.getUser() != null) {
            imageView.setUrlWithDefault(item.getUser().getPhotoUrl(), R.drawable.me_login_default);
            textView.setText(item.getUser().getNickName());
        }

        recyclerItemNormalPlayer.loadCoverImage(item.getCoverPath(), R.drawable.banner_default);
        // Counts are shown as plain decimal strings.
        holder.setText(R.id.tv_browse, item.getClickCount() + "");
        holder.setText(R.id.tv_comment, item.getCommentCount() + "");
    }

    /**
     * 检查视频是否未发布
     * @param item 视频数据
     * @return 如果视频未发布返回true，否则返回false
     */
    protected boolean isUnpublished(VideoSearchListDTO.RecordsEntity item) {
        // Only publish states "3" and "4" block, each with its own toast. Any other value, null
        // included, passes, because equals is called on the literal.
        if ("3".equals(item.getIsPublish())) {
            ToastUtil.show(getContext(), "审核的视频暂不支持");
            return true;
        } else if ("4".equals(item.getIsPublish())) {
            ToastUtil.show(getContext(), "已驳回的视频暂不支持");
            return true;
        }
        return false;
    }

    /**
     * 显示分享对话框
     * @param path 视频路径
     * @param name 视频名称
     * @param coverPath 封面路径
     */
    protected void showShareDialog(String path, String name, String coverPath) {
        // Builds a fresh dialog on each call. Both targets share the same URL, title and cover and
        // differ only in the type code passed to shareToWeChat.
        shareDialog = new ShortVideoShareDialog(getContext());
        shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
            @Override
            public void onWechatClick() {
                shareToWeChat("0", path, name, coverPath);
            }

            @Override
            public void onWechatCircleClick() {
                shareToWeChat("1", path, name, coverPath);
            }
        });
        shareDialog.show();
    }

    /**
     * 全屏播放
     * @param player 视频播放器
     */
    protected void fullscreenPlayer(StandardGSYVideoPlayer player) {
        // Passes true for both the action-bar and the status-bar arguments of
        // startWindowFullscreen.
        player.startWindowFullscreen(getContext(), true, true);
    }

    /**
     * 收藏视频
     * @param position 位置
     * @param ivSave 收藏图标
     * @param tvSave 收藏文字
     */
    protected void collectVideo(int position, ImageView ivSave, TextView tvSave) {
        // The JSON body holds videoUid and a fixed source of BLOG_INFO.
        VideoSearchListDTO.RecordsEntity item = getData().get(position);
        String videoUid = item.getUid();
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("videoUid", videoUid);
        infoMap.put("source", "BLOG_INFO");
        String info = JsonUtils.toJson(infoMap);
        collectApi.submitVideoAction(info, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // As with a follow, the record is changed in place and the icon and label change
                // only while they still show this record.
                if (tvSave.getTag() == item) {
                    ivSave.setImageResource(R.drawable.video_home_save);
                    tvSave.setText("已收藏");
                }
                item.setCollectOn(true);

                if (response != null && response.getCodeNumber() != 200) {
                    ToastUtil.show(getContext(), "你已收藏");
                }

            }

            // A failure leaves the icon, the label and the flag unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 取消收藏视频
     * @param position 位置
     * @param ivSave 收藏图标
     * @param tvSave 收藏文字
     */
    protected void uncollectVideo(int position, ImageView ivSave, TextView tvSave) {
        // Uncollect sends only videoUid, without the source entry that collect adds, through
        // submitVideoReport.
        VideoSearchListDTO.RecordsEntity item = getData().get(position);
        String videoUid = item.getUid();
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("videoUid", videoUid);
        String info = JsonUtils.toJson(infoMap);
        collectApi.submitVideoReport(info, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Success resets the icon and label when the row still shows this record, and
                // clears the flag regardless.
                if (tvSave.getTag() == item) {
                    ivSave.setImageResource(R.drawable.video_home_save_normal);
                    tvSave.setText("收藏");
                }
                item.setCollectOn(false);
                if (response != null && response.getCodeNumber() != 200) {
                    ToastUtil.show(getContext(), "你已取消收藏");
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 分享到微信
     * @param type 分享类型：0-好友，1-朋友圈
     * @param path 视频路径
     * @param name 视频名称
     * @param coverPath 封面路径
     */
    protected void shareToWeChat(String type, String path, String name, String coverPath) {
        // The video name is passed for both text arguments of shareVideoUrl, and type goes last
        // unchanged.
        WeChatShare.getInstance(getContext()).shareVideoUrl(path, name, name, coverPath, type);
    }

    /**
     * 已登录且有待分享视频时提交分享记录，结束后清空待分享视频
     */
    public void resetPendingShare() {
        // Does nothing unless a user is logged in and a share uid is pending. The uid is cleared
        // only in the callbacks, so a second call made before the reply arrives sends it again.
        if (UserInfoCache.getInstance().getLoginDTO() != null && !TextUtils.isEmpty(pendingShareUid)) {
            Map<String, String> infoMap = new HashMap<>();
            infoMap.put("videoUid", pendingShareUid);
            infoMap.put("source", "BLOG_INFO");
            String info = JsonUtils.toJson(infoMap);
            collectApi.submitVideoFeedback(info, new OnResultListener<Response>() {
                @Override
                public void onSuccess(Response response) {
                    // Cleared on success and on failure alike, so a failed report is not retried.
                    pendingShareUid = null;
                }

                @Override
                public void onFailure(int code, String msg) {
                    pendingShareUid = null;
                }

                @Override
                public boolean onIntercept() {
                    return false;
                }
            });
        }
    }
}
