/*
 * Plays one video chosen by the uid in the launching intent, and lets the user follow its
 * publisher, praise it, comment on it and share it. initView asks VideoPlayPresenter for the
 * details. onVideoDetailsLoaded then fills the header, seeds the follow, praise and count fields,
 * and only after that builds the player, so orientationUtils stays null until that point. Later
 * presenter callbacks change those same fields. Leaving through the back view or the back key
 * posts them in a VideoStatusEvent, unless the screen was opened from the page named "图文页".
 */
package cn.obrenex.news.a_view_new.view.video.play;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.common.ActivityStack;
import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.video.VideoDetailsModel;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayBotFragment;
import cn.obrenex.news.a_view_new.view.video.event.IndexHolder;
import cn.obrenex.news.a_view_new.view.video.event.VideoStatusEvent;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.VideoDetailBinding;
import cn.obrenex.news.dialog.CommentDialog;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderTwo;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayActivityNew extends BaseDataBindingActivity<VideoDetailBinding, VideoPlayPresenter> implements VideoPlayView {
    /**
     * Created only once the details arrive; uses outside onVideoDetailsLoaded and the player
     * callbacks set up there check it for null first.
     */
    private OrientationUtils orientationUtils;

    /**
     * Set in onPrepared; onDestroy releases the player only when this is true.
     */
    private boolean playerReady;

    private String videoName;
    private String coverPath;
    private String videoUid;
    private String adminUid;
    /**
     * Publish status from the details; "3" and "4" make isVideoBlocked refuse praise, share and
     * follow. It is null before the details load, and null passes the check.
     */
    private String publishStatus;
    /**
     * The "name" intent extra; on exit it is compared with "图文页" to decide whether a
     * VideoStatusEvent is posted.
     */
    private String sourcePage;

    /**
     * These start at the server values from onVideoDetailsLoaded, then change locally on praise,
     * comment and IndexHolder results without a refetch.
     */
    private int praiseCount;
    private int commentCount;
    private boolean praised;
    private boolean following;
    /**
     * Read from UserInfoCache at startup and replaced by the login events, so a login finished
     * while this screen is open applies to the next click.
     */
    private LoginDTO loginUser;
    private CommentDialog commentDialog;


    /**
     * Routes a comment request. With no login it starts one-key login, and a user without a real
     * certificate code goes to RealNameActivity; only a verified user gets the dialog. Because
     * dismissCommentDialog clears the field first, a new CommentDialog is built on every open. Its
     * onSend hands the text to the presenter, whose success comes back through onCommentResult.
     */
    private void openCommentDialog() {
        if (loginUser == null) {
            OneKeyLogin.INSTANCE.start(this, this);
        }else{
            if (TextUtils.isEmpty(loginUser.getUser().getRealCertificateCode())){
                ActivityStack.getInstance().startActivityFromClass(this, RealNameActivity.class);
            }else {
                dismissCommentDialog();
                if (commentDialog == null) {
                    commentDialog = new CommentDialog(this, R.style.dialog);
                    commentDialog.setListener(new CommentDialog.CommentListener() {
                        @Override
                        public void onSend(String content) {
                            presenter.sendComment(videoUid, content);
                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                }
                commentDialog.show();
            }
        }
    }

    /**
     * Closes and cancels any existing dialog and drops the reference, so the next open creates a
     * new one.
     */
    private void dismissCommentDialog() {
        if (commentDialog != null) {
            if (commentDialog.isShowing())
                commentDialog.dismiss();
            commentDialog.cancel();
            commentDialog = null;
        }
    }


    /**
     * Shows a toast and returns true for status "3" (under review) or "4" (rejected); any other
     * value, including null, returns false.
     */
    private boolean isVideoBlocked(String status) {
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


    /**
     * Starts one-key login when nobody is logged in and returns false so the caller stops; the
     * finished login arrives later through the login events.
     */
    private boolean checkLoggedIn() {
        if (loginUser == null) {
            OneKeyLogin.INSTANCE.start(this, this);
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        // Both extras are read before the request, and the detail request is the only thing
        // started here; the rest of the screen waits for onVideoDetailsLoaded.
        sourcePage = getIntent().getStringExtra("name");
        videoUid = getIntent().getStringExtra("videoUid");
        loginUser = UserInfoCache.getInstance().getLoginDTO();
        presenter.loadVideoDetail(videoUid);
    }

    @Override
    protected void initData() {
        // The player reports progress as a percentage, which drives the seek bar directly.
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            binding.progressBar.setProgress((int) progress);
        });
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; progress set by the listener above also fires this
                // callback and must not feed back into seekTo.
                if (fromUser) {
                    // Converts the percentage back to a position, e.g. progress 25 on a 200000 ms
                    // video gives 50000 ms.
                    long seekToPosition = progress * binding.videoPlayer.getDuration() / 100;
                    binding.videoPlayer.seekTo(seekToPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void initBinding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }
        setClickListeners(
                binding.videoNewPlayBack,
                binding.videoNewPlayerFollow,
                binding.videoNewPlayerCommentLint,
                binding.videoNewPlayerFabulousLin,
                binding.shareLayout, binding.videoNewPlayerTxt, binding.videoNewPlayerFull
        );
        // Gives the player box a 16:9 height from the screen width, e.g. 1080 px wide gives 607.5,
        // truncated to 607.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.videoNewPlayerRel.getLayoutParams();
        params.height = (int) ((DensityUtil.getScreenWidth(this) * 9) / 16f);
        binding.videoNewPlayerRel.setLayoutParams(params);
    }

    @Override
    public void goRealNameAuth(BaseModel<Object> bean) {
        ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, RealNameActivity.class));
    }

    /**
     * Called after a successful add or delete from toggleFollow; updates the button text and the
     * following flag that the next toggle and the exit event read.
     */
    @Override
    public void updateFollowState(boolean isFollow) {
        if (isFollow) {
            binding.videoNewPlayerFollow.setText("已关注");
            ToastUtil.show(this, "你已关注");
            following = true;
        } else {
            binding.videoNewPlayerFollow.setText("+ 关注");
            ToastUtil.show(this, "你已取消关注");
            following = false;
        }
    }

    @Override
    protected VideoPlayPresenter createPresenter() {
        return new VideoPlayPresenter(this);
    }

    /**
     * Only a success arrives here, because the presenter shows failures as toasts. The count is
     * raised locally, not reloaded.
     */
    @Override
    public void onPraiseResult(boolean success) {
        if (success) {
            praiseCount++;
            praised = true;
            binding.videoNewPlayerFabulousImg.setImageResource(R.mipmap.item_video_fabulous_on);
            binding.videoNewPlayerFabulousTxt.setText(praiseCount + "");
            ToastUtil.show(this, "点赞成功");
        }
    }

    /**
     * Back first returns the orientation to portrait. If a fullscreen window was open, closing it
     * consumes the key and the screen stays. Otherwise the page state is posted the same way the
     * back view does it, and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
        if (!sourcePage.equals("图文页")) {
            VideoStatusEvent event = new VideoStatusEvent();
            event.setVideoUid(sourcePage);
            event.setFocusOn(following);
            event.setPraiseOn(praised);
            event.setPraiseCount(praiseCount);
            event.setCommentCount(commentCount);
            EventBus.getDefault().post(event);
        }
        finish();


    }

    @Override
    public void onClick(View v) {
        // The checks run in a different order per action: praise checks login before status, while
        // share and follow check status before login.
        switch (v.getId()) {
            // 播放退出页面
            case R.id.videoNewPlayBack:
                // Same event as in onBackPressed, so the page that opened the video can refresh
                // follow, praise and counts.
                if (!sourcePage.equals("图文页")) {
                    VideoStatusEvent event = new VideoStatusEvent();
                    event.setVideoUid(sourcePage);
                    event.setFocusOn(following);
                    event.setPraiseOn(praised);
                    event.setPraiseCount(praiseCount);
                    event.setCommentCount(commentCount);
                    EventBus.getDefault().post(event);
                }
                finish();
                break;
            // 评论弹出
            case R.id.videoNewPlayerTxt:
                openCommentDialog();
                break;
            // 点赞
            case R.id.videoNewPlayerFabulousLin:
                if (!checkLoggedIn())
                    return;
                // A praise cannot be undone here; once praised is true, further clicks only show a
                // toast.
                if (praised) {
                    ToastUtil.show(this, "你已经点赞了!");
                    return;
                }
                if (isVideoBlocked(publishStatus))
                    return;
                presenter.praiseVideo(videoUid);
                break;
            // 分享
            case R.id.videoNewPlayerShare:
                if (isVideoBlocked(publishStatus))
                    return;
                if (!checkLoggedIn())
                    return;
                // The share link is the web base URL with the video uid as a query parameter.
                String url = AppConfig.webBaseUrl + "/#/video?uid=" + videoUid;
                VideoActionManager.INSTANCE.showShareDialog(this, url, videoName, coverPath);
                break;
            // 评论弹出
            case R.id.videoNewPlayerCommentLint:
                // With no comments yet the click goes straight to writing one; otherwise the
                // comment list sheet opens with the current count.
                if (commentCount <= 0) {
                    openCommentDialog();
                } else {
                    VideoPlayBotFragment fragment = new VideoPlayBotFragment(commentCount);
                    fragment.setVideoUid(videoUid);
                    fragment.show(getSupportFragmentManager(), "VF");
                }
                break;
            // 关注
            case R.id.videoNewPlayerFollow:
                if (isVideoBlocked(publishStatus))
                    return;
                if (!checkLoggedIn())
                    return;
                // The current following flag makes the presenter choose delete or add; the flag
                // flips only when updateFollowState reports success.
                presenter.toggleFollow(following, adminUid);
                break;
            // 全屏
            case R.id.videoNewPlayerFull:
                // Same steps as the player's own fullscreen button, which is set up in
                // onVideoDetailsLoaded.
                if (orientationUtils != null)
                    orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(this, true, true);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onDestroy() {
        // A player that never reached onPrepared is not released here; the orientation listener is
        // released after the base teardown.
        if (playerReady)
            binding.videoPlayer.getCurrentPlayer().release();
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder holder) {

        // Offers the real-name dialog only when the cached register value equals the app version
        // code. An "ok" answer asks the presenter to check, which ends in goRealNameAuth opening
        // RealNameActivity. The login is stored either way.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {
            AppDialogManager.INSTANCE.showRealNameDialog(this, result -> {
                switch (result) {
                    case "ok":
                        presenter.checkRealName();
                        break;
                    default:
                }
            });
        }
        loginUser = holder.getLogin();
    }


    @Override
    protected void onPause() {
        // Pauses and later resumes whichever player is current, so playback follows the activity
        // lifecycle.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    public void onCommentResult(boolean success) {
        // After a sent comment the count rises by one and the comment list sheet opens with the
        // new count.
        if (success) {
            commentCount++;
            binding.videoNewPlayerCommentTxt.setText(commentCount + "");
            VideoPlayBotFragment fragment = new VideoPlayBotFragment(commentCount);
            fragment.setVideoUid(videoUid);
            fragment.show(getSupportFragmentManager(), "VF");
        }
    }

    @Override
    public void onVideoDetailsLoaded(BaseModel<VideoDetailsModel> bean) {
        // 视频详情回调
        if (bean.getData()!=null){
            VideoDetailsModel info = bean.getData();
            videoName=info.getName();
            following = info.getFoucusOn();
            adminUid = info.getAdminUid();
            coverPath = info.getCoverPath();
            publishStatus = info.getIsPublish();
            praised = info.getPraiseOn();
            praiseCount = info.getPraiseCount();
            commentCount = info.getCommentCount();
            // The filing number line shows only when a value is present and is hidden otherwise;
            // when shown, onPrepared fades it out.
            if(!TextUtils.isEmpty(info.getFilingNo()))
                binding.videoNewPlayerFilingNo.setText("备案号："+info.getFilingNo());
            else
                binding.videoNewPlayerFilingNo.setVisibility(View.GONE);
            binding.videoNewPlayerName.setText(info.getNickName());
            binding.videoNewPlayerTitle.setText(info.getName());
            binding.videoNewPlayerTime.setText(info.getPublishTime());
            Glide.with(this).load(info.getPhotoUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(binding.avatarView);
            binding.videoNewPlayerFollow.setText(info.getFoucusOn() ? "已关注" : "+ 关注");
            binding.videoNewPlayerFabulousImg.setImageResource(info.getPraiseOn() ? R.mipmap.item_video_fabulous_on : R.mipmap.video_play_fabulous);
            binding.videoNewPlayerFabulousTxt.setText(info.getPraiseCount() + "");
            binding.videoNewPlayerCommentTxt.setText(info.getCommentCount() + "");
            // Rotation stays disabled until the video is prepared; onPrepared then enables it
            // according to the player's rotate-with-system setting.
            orientationUtils = new OrientationUtils(this, binding.videoPlayer);
            orientationUtils.setEnable(false);
            GSYVideoOptionBuilder temp = new GSYVideoOptionBuilder();
            // Touch gestures are on, automatic rotation and landscape lock are off, fullscreen can
            // be locked, and the stream is not cached while playing.
            temp.setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(info.getBaiduPath())
                    .setCacheWithPlay(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            orientationUtils.setEnable(binding.videoPlayer.isRotateWithSystem());
                            playerReady = true;
                            presenter.recordPlayCount(videoUid);
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                            alphaAnimation.setDuration(8000);
                            alphaAnimation.setFillAfter(true);
                            binding.videoNewPlayerFilingNo.startAnimation(alphaAnimation);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            // Leaving fullscreen returns the activity to portrait.
                            super.onQuitFullscreen(url, objects);
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener((view, lock) -> {
                // Rotation is turned off while the screen is locked and turned back on when it is
                // unlocked.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            })
                    .build(binding.videoPlayer);
            binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(VideoPlayActivityNew.this, true, true);
            });
            // The player's own back button and custom layout are hidden, so the activity's back
            // view handles exit.
            binding.videoPlayer.getBackButton().setVisibility(View.GONE);
            binding.videoPlayer.getLayout_custom().setVisibility(View.GONE);
            binding.videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
            binding.videoPlayer.loadCoverImage(coverPath, R.drawable.banner_default);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo h) {
        // Only refreshes the cached login reference.
        Logger.error("MeFragment update");
        loginUser = h.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler filler) {
        Logger.error("MeFragment update");
        // Each Filler event records a view of this video, with source "BLOG_INFO", through the
        // presenter.
        presenter.recordBlogView(videoUid);
    }

    /**
     * Sticky, so when this subscriber registers it also receives the last IndexHolder posted
     * earlier; its value replaces the comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventHandled(IndexHolder indexHolder) {
        commentCount = indexHolder.getValue();
        binding.videoNewPlayerCommentTxt.setText(commentCount + "");
    }

    /**
     * Results of the next-video request go to VideoPlayViews.showVideoInfo, not to this class.
     */
    @Override
    public void onVideoInfoLoaded(BaseModel<VideoDetailsModel> bean) {
        // 视频详情回调
        VideoPlayViews.showVideoInfo(this, bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play_new;
    }


}
