/*
 * Shows videos in a vertically swiping pager. It opens on the video whose uid arrives in the
 * intent, then appends one more video each time the user reaches the last page, using the oid of
 * the latest loaded item as the cursor. The presenter fetches data and answers through
 * onVideoDetailsLoaded and onVideoInfoLoaded, which map each model onto a list item and refresh
 * the adapter. Page changes stop the previous player, record a play and mark the selected page,
 * while adapter clicks lock swiping around the comment sheet and remember which video a share
 * belongs to. EventBus handlers react to share and login events, and lifecycle callbacks forward
 * pause, resume and release to the global player manager.
 */
package cn.obrenex.news.a_view_new.view.video.play.page;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.video.VideoDetailsModel;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.video.model.VideoItemBase;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;
import cn.obrenex.news.a_view_new.view.video.play.VideoPlayPresenter;
import cn.obrenex.news.a_view_new.view.video.play.VideoPlayView;
import cn.obrenex.news.a_view_new.view.video.play.VideoPlayViews;
import cn.obrenex.news.a_view_new.view.video.play.page.comment.VideoCommentAdapter;
import cn.obrenex.news.a_view_new.view.video.play.page.holder.VideoPagePlayHolder;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.VideoPlayBinding;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.Reserve;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.common.ActivityStack;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPagePlayActivityNew extends BaseDataBindingActivity<VideoPlayBinding, VideoPlayPresenter> implements VideoPlayView {
    /**
     * Uid from the intent; used only for the first detail request.
     */
    private String videoUid;
    /**
     * Sent, together with areasCode, on every next-video request.
     */
    private String sortUid;
    private String areasCode;
    /**
     * Oid of the most recently loaded video, sent to loadVideoInfo so the next video follows it;
     * stays 0 until a load returns data.
     */
    private int videoOid;
    /**
     * The same list instance is handed to the adapter, so items added in the load callbacks become
     * visible only after notifyDataSetChanged.
     */
    private List<Object> videoList;
    private VideoCommentAdapter pagerAdapter;
    private int currentPosition;
    /**
     * Set when a page's share dialog opens; reported and cleared when WeChat answers a share.
     */
    private String pendingShareUid;
    /**
     * Replaced with a new dialog on every showRealNameDialog call.
     */
    private Dialog realNameDialog;
    private View dialogView;

    // 审核中、已驳回的视频不支持操作
    private boolean checkUnsupportedVideo(String status) {
        if ("3".equals(status)) {
            ToastUtil.show(this, "审核的视频暂不支持");
            return true;
        }
        if ("4".equals(status)) {
            ToastUtil.show(this, "已驳回的视频暂不支持");
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_page_play_new;
    }

    @Override
    protected void initView() {
        // getStringExtra yields null for an absent extra, and that value is passed to the
        // presenter unchanged.
        videoUid = getIntent().getStringExtra("videoUid");
        sortUid = getIntent().getStringExtra("sortUid");
        areasCode = getIntent().getStringExtra("areasCode");
        UserInfoCache.getInstance().getLoginDTO();

        videoList = new ArrayList<>();
        pagerAdapter = new VideoCommentAdapter(getSupportFragmentManager(), VideoPagePlayActivityNew.this, this, videoList);
        binding.playPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.playPager.setAdapter(pagerAdapter);

        // The pager stays empty until the first item arrives asynchronously in
        // onVideoDetailsLoaded.
        presenter.loadVideoDetail(videoUid);
    }

    @Override
    protected void initData() {
        pagerAdapter.setOnChildClickListener((action, view, position) -> {
            // Non-video elements are ignored; for video items, action is the label string the
            // adapter sends for the tapped control.
            if (videoList.get(position) instanceof VideoItemBase) {
                currentPosition = position;
                // 审核中、已驳回的视频不响应操作
                if (checkUnsupportedVideo(((VideoItemBase) videoList.get(position)).getSummary()))
                    return;

                switch (action) {
                    case "评论数":
                        // 评论弹窗，禁滑
                        binding.playPager.setUserInputEnabled(false);
                        break;
                    case "评论Close":
                        // 评论弹窗关闭，恢复滑动
                        binding.playPager.setUserInputEnabled(true);
                        break;
                    case "分享":
                        // Subtitle holds the video uid, so the pending share is keyed by uid and
                        // later reported by the Filler handler.
                        pendingShareUid = ((VideoItemBase) videoList.get(position)).getSubtitle();
                        break;
                }
            }
        });

        binding.playPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 页面切换，停止上一页播放视频
                int lastPosition = GSYVideoManager.instance().getPlayPosition();
                // The tag check limits the release to players created by this pager's holders.
                if (lastPosition >= 0 && GSYVideoManager.instance().getPlayTag().equals(VideoPagePlayHolder.PLAY_TAG)) {
                    // 如果滑动的不是当前播放的视频，就停止当前播放的视频
                    if (position != lastPosition && !GSYVideoManager.isFullState(ReflectionUtils.getActivity())) {
                        GSYVideoManager.releaseAllVideos();
                        pagerAdapter.notifyDataSetChanged();
                    }
                }

                // 记录当前视频的访问
                presenter.recordPlayCount(((VideoItemBase) videoList.get(position)).getSubtitle());


                pagerAdapter.setSelectedPosition(position);
                // 滑动到最后一页就加载新页面
                if (position + 1 == videoList.size()) {
                    presenter.loadVideoInfo(videoOid, sortUid, areasCode);
                }
            }
        });
    }

    @Override
    protected void initBinding() {
        // Set the status bar color to black
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop on, hence the version check.
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }
        setClickListeners(binding.playBack);
    }

    @Override
    protected VideoPlayPresenter createPresenter() {
        return new VideoPlayPresenter(this);
    }

    @Override
    public void goRealNameAuth(BaseModel<Object> model) {
        ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, RealNameActivity.class));
    }

    /**
     * 显示实名认证弹窗
     */
    public void showRealNameDialog() {
        // A fresh dialog and layout are inflated on each call.
        realNameDialog = new Dialog(this);
        // 加载弹窗布局
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_real_name, null);
        // 找到弹窗布局控件view
        TextView dialogBack = dialogView.findViewById(R.id.dialogBack);
        TextView dialogConfirm = dialogView.findViewById(R.id.dialogConfirm);

        // 将弹窗布局添加入dialog中
        realNameDialog.setContentView(dialogView);
        Window window = realNameDialog.getWindow();
        // 居中显示，宽度铺满
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // 当点击外部区域，取消dialog弹窗
        window.getDecorView().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_OUTSIDE:
                    UserInfoCache.getInstance().setRegister(0);
                    realNameDialog.dismiss();
                    break;

                default:
                    break;
            }
            return false;
        });
        realNameDialog.setOnCancelListener(d -> UserInfoCache.getInstance().setRegister(0));

        // 当点击返回键，取消dialog弹窗
        realNameDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Only the first back event is handled, not auto-repeats; returning true consumes it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                UserInfoCache.getInstance().setRegister(0);
                realNameDialog.dismiss();
                return true;
            }
            return false;
        });

        // 显示实名认证弹窗
        realNameDialog.show();

        // 立即认证
        dialogConfirm.setOnClickListener(v -> {
            // 检查实名认证
            presenter.checkRealName();
            realNameDialog.dismiss();
        });

        // 下次认证
        dialogBack.setOnClickListener(v -> {
            realNameDialog.dismiss();
        });
    }

    @Override
    public void onBackPressed() {
        // Let the player consume the back press first
        if (GSYVideoManager.backFromWindowFull(this))
            return;

        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoPagePlayBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared manager once the activity is torn down.
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler update) {
        Logger.error("VideoPagePlayActivityNew update");
        // Only the first Filler event after a share is reported; clearing the uid stops later
        // events from recording it again.
        if (pendingShareUid != null) {
            presenter.recordBlogView(pendingShareUid);
            pendingShareUid = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player manager is global, so pause and resume must be forwarded here to match the
        // activity's state.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onVideoDetailsLoaded(BaseModel<VideoDetailsModel> videoDetailsBase) {
        // A null data body adds nothing, but the adapter is still refreshed.
        if (videoDetailsBase.getData() != null) {
            // 视频详情加入视频播放列表
            VideoDetailsModel data = videoDetailsBase.getData();
            VideoSectionList videoItem = new VideoSectionList();
            videoItem.setCoverUrl(data.getPhotoUrl());
            videoItem.setUserName(data.getNickName());
            videoItem.setUserTime(data.getPublishTime());
            videoItem.setFollowed(data.getFoucusOn());

            videoItem.setTitle(data.getName());
            videoItem.setVideoUrl(data.getBaiduPath());
            videoItem.setImageUrl(data.getCoverPath());
            videoItem.setCommentCount(data.getCommentCount());
            videoItem.setLiked(data.getPraiseOn());
            videoItem.setLikeCount(data.getPraiseCount());
            videoItem.setCollected(data.getCollectedOn());
            videoItem.setFilingNo(data.getFilingNo());

            // Subtitle carries the uid, category the admin uid and summary the publish state
            // checked by checkUnsupportedVideo; followed and recommended both take the focus flag.
            videoItem.setSubtitle(data.getUid());
            videoItem.setCategory(data.getAdminUid());
            videoItem.setRecommended(data.getFoucusOn());
            videoItem.setSummary(data.getIsPublish());
            videoItem.setCount(data.getScreenType());
            videoList.add(videoItem);

            // Moves the paging cursor to this video so the next request continues after it.
            videoOid = data.getOid();
        }

        // 刷新视频列表
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoInfoLoaded(BaseModel<VideoDetailsModel> videoDetailsBase) {
        // Same mapping as onVideoDetailsLoaded; this callback serves the pages appended when the
        // last page is reached.
        if (videoDetailsBase.getData() != null) {
            VideoDetailsModel data = videoDetailsBase.getData();
            // 视频详情加入视频播放列表
            VideoSectionList videoItem = new VideoSectionList();
            videoItem.setCoverUrl(data.getPhotoUrl());
            videoItem.setUserName(data.getNickName());
            videoItem.setUserTime(data.getPublishTime());
            videoItem.setFollowed(data.getFoucusOn());

            videoItem.setTitle(data.getName());
            videoItem.setVideoUrl(data.getBaiduPath());
            videoItem.setImageUrl(data.getCoverPath());
            videoItem.setCommentCount(data.getCommentCount());
            videoItem.setLiked(data.getPraiseOn());
            videoItem.setLikeCount(data.getPraiseCount());
            videoItem.setCollected(data.getCollectedOn());
            videoItem.setFilingNo(data.getFilingNo());

            videoItem.setSubtitle(data.getUid());
            videoItem.setCategory(data.getAdminUid());
            videoItem.setRecommended(data.getFoucusOn());
            videoItem.setSummary(data.getIsPublish());
            videoItem.setCount(data.getScreenType());
            videoList.add(videoItem);

            // Advances the cursor so the following last-page selection requests the next video.
            videoOid = data.getOid();
        }

        // 刷新下一个视频列表
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Priority 10 makes EventBus deliver this before lower-priority subscribers of the same event
     * on the same posting thread.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder loginCopyHolder) {
        Logger.error("-----------VideoPagePlayActivityNew Login");

        // 需要实名认证弹窗
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {
            AppDialogManager.num = 1;
            showRealNameDialog();
        }
        // Called whether or not the dialog was shown.
        loginCopyHolder.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve reserve) {
        Logger.error("VideoPagePlayActivityNew update");
    }

    @Override
    public void updateFollowState(boolean isFollowed) {
        // Follow and praise results are applied to the views through VideoPlayViews helpers,
        // passing this activity.
        VideoPlayViews.setFollowState(this, isFollowed);
    }

    @Override
    public void onPraiseResult(boolean success) {
        VideoPlayViews.setPraiseState(this, success);
    }

    @Override
    public void onCommentResult(boolean success) {
        VideoPlayViews.setPraiseState(this, success);
    }
}
