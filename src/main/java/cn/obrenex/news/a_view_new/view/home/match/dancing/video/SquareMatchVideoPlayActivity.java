/*
 * Plays one dance team's short video, shows the team's ranking, id and vote counts, and lets the
 * user vote for the team or share the video. The team uid comes from the launching intent. The
 * presenter loads the detail, and onVideoDetailLoaded sets the player's URL and cover and stores
 * the counts, name and URLs that the vote and share handlers read later. Before a vote request
 * goes to the presenter, the screen checks login, the remaining count and a one-second gap
 * locally, and a successful vote updates both counters in place. On leaving, the current vote
 * total is posted as a sticky event. EventBus subscriptions recolor the header and react to login.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.common.ActivityStack;
import app.common.Logger;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchModel;
import cn.obrenex.news.a_view_new.model.SquareMatchVideoPlayDetailModel;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.SquareMatchVideoBinding;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.wxapi.WeChatShare;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小视频播放页
* */
public class SquareMatchVideoPlayActivity extends BaseDataBindingActivity<SquareMatchVideoBinding, SquareMatchVideoPlayPresenter> implements SquareMatchVideoPlayView {

    private Window window;
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder videoOptionBuilder;
    /**
     * Set when the player reports onPrepared; it controls rotation handling and whether onDestroy
     * releases the player.
     */
    private boolean isPrepared;
    private boolean isPaused;
    private long voteClickTime;
    /**
     * Time of the last successful vote in milliseconds. It stays 0 until a vote succeeds, so the
     * first click always passes the one-second check.
     */
    private long lastVoteTime;
    private ShortVideoShareDialog shareDialog;
    private String teamUid = "";
    /**
     * Remaining votes for today and the team's total. Both start from the loaded detail and are
     * then adjusted locally after each successful vote.
     */
    private int canVoteNum = 0;
    private int voteNum = 0;
    private String teamName = null;
    private String videoUrl = "";
    private String pictureUrl = "";
    @Override
    protected void initView() {
        // The detail request needs this uid, and it is reused for votes and for the reload after
        // login.
        teamUid = getIntent().getStringExtra("teamUid");

        presenter.loadVideoDetail(teamUid);

    }

    @Override
    protected void initData() {

    }

    private void initVideoPlayer(){
        orientationUtils = new OrientationUtils(this,binding.videoPlayer);
        // Rotation tracking starts off and is switched on only after the video is prepared,
        // following the player's rotate-with-system setting.
        orientationUtils.setEnable(false);

        videoOptionBuilder = new GSYVideoOptionBuilder();
        videoOptionBuilder
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //视频准备完成
                        orientationUtils.setEnable(binding.videoPlayer.isRotateWithSystem());
                        isPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //退出全屏时恢复竖屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view1, lock) -> {
            // Locking the player turns rotation tracking off, and unlocking turns it back on.
            if (orientationUtils != null) {
                //设置旋转锁屏
                orientationUtils.setEnable(!lock);
            }
        }).build(binding.videoPlayer);

        //设置全屏按键功能
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // The orientation helper handles the tap first, then the player switches to its
            // fullscreen window.
            orientationUtils.resolveByClick();
            //直接横屏
            binding.videoPlayer.startWindowFullscreen(SquareMatchVideoPlayActivity.this, true, true);
        });

        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        binding.videoPlayer.getLayout_custom().setVisibility(View.GONE);

        //返回按钮
        binding.videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initBinding() {
        window = getWindow();
        setClickListeners(new View[]{binding.backButton, binding.shareButton, binding.voteButton});

        initVideoPlayer();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match_video_play;
    }

    @Override
    protected SquareMatchVideoPlayPresenter createPresenter() {
        return new SquareMatchVideoPlayPresenter(this);
    }

    @Override
    public void onRealNameRequired(BaseModel<Object> result) {

        ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, RealNameActivity.class));
    }


    private void shareVideo(Context context,String type,String url,String title,String imgPath){

        WeChatShare.getInstance(context).shareVideoUrl(url,title,title,imgPath,type);
    }

    public void showShareDialog(Context context,String videoUrl,String teamName,String pictureUrl){

        shareDialog = new ShortVideoShareDialog(context);
        shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
            @Override
            public void onWechatClick() {
                shareVideo(context,"0", videoUrl,teamName,pictureUrl);

            }

            @Override
            public void onWechatCircleClick() {
                shareVideo(context,"1", videoUrl,teamName,pictureUrl);
            }
        });
        shareDialog.show();

    }

    @Override
    public void onVideoDetailLoaded(BaseModel<SquareMatchVideoPlayDetailModel> result) {
        SquareMatchVideoPlayDetailModel model = result.getData();

        // Reuses the builder from initVideoPlayer and builds again with the URL, so the player has
        // to be set up before the detail arrives.
        videoOptionBuilder.setUrl(model.getVideoUrl()).build(binding.videoPlayer);
        binding.videoPlayer.loadCoverImage(model.getPictureUrl(), R.drawable.banner_default);

        binding.teamNameText.setText(""+model.getTeamName());
        binding.rankingText.setText(""+model.getRanking());//排名
        binding.teamIdText.setText(""+model.getTeamId());//编号
        // The counts are kept in fields because onVoteSuccess changes them without sending another
        // request.
        voteNum = model.getVoteNum();
        binding.voteNumText.setText(""+model.getVoteNum());
        canVoteNum = model.getCanVoteNum();

        binding.canVoteText.setText("今日还可投"+model.getCanVoteNum()+"票");

        // Example: with 0 votes left the button gets the second drawable, with 1 or more the
        // first. A later vote does not change the background again.
        if (model.getCanVoteNum()>0) {
            binding.voteButton.setBackground(getDrawable(R.drawable.dialog_square_match_btn));
        }else{
            binding.voteButton.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
        }

        // Concatenation stores the text "null" for missing values, so after a load the share
        // dialog gets non-null strings.
        teamName = ""+model.getTeamName();
        videoUrl = ""+model.getVideoUrl();
        pictureUrl = ""+model.getPictureUrl();

    }

    @Override
    public void onVoteSuccess(BaseModel<Object> result) {

        // Starts the one-second window that onClick checks.
        lastVoteTime = System.currentTimeMillis();

        // The counts change locally without a reload. Example: 3 left and 10 votes become 2 left
        // and 11 votes.
        canVoteNum -- ;
        binding.canVoteText.setText("今日还可投"+canVoteNum+"票");

        voteNum++;
        binding.voteNumText.setText(""+voteNum);
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils!=null) {
            orientationUtils.backToProtVideo();
        }
        // The orientation helper is reset first. If the player was fullscreen, this back press
        // only leaves fullscreen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();

        // The sticky event carries only the vote total, so a screen that subscribes later can
        // still read the new count.
        SquareMatchVideoPlayDetailModel model = new SquareMatchVideoPlayDetailModel();
        model.setVoteNum(voteNum);
        EventBusHelper.getInstance().postSticky(model);

        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.back:

                SquareMatchVideoPlayDetailModel model = new SquareMatchVideoPlayDetailModel();
                model.setVoteNum(voteNum);
                EventBusHelper.getInstance().postSticky(model);

                finish();
                break;
            case R.id.squareMatchVideoPlayBtn:
                // Without a login, the login flow starts and no vote is sent.
                if (UserInfoCache.getInstance().getLoginDTO()==null){
                    OneKeyLogin.INSTANCE.start(this,this);
                    return;
                }

                if (canVoteNum <=0){
                    showToast("剩余投票数为0");
                    return;
                }

                voteClickTime = System.currentTimeMillis();

                // Example: a vote succeeded at 10,000 ms. A click at 10,600 gives 600, which is
                // under 1000, so it is refused; a click at 11,200 goes through.
                if (voteClickTime - lastVoteTime < (long) 1000) {
                    showToast("请勿频繁投票！");
                    return;
                }

                presenter.voteForTeam(teamUid);

                break;
            case R.id.share:
                showShareDialog(this,videoUrl,teamName,pictureUrl);
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPrepared && !isPaused) {
            // Rotations reach the player only while it is prepared and not paused.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released only if it was prepared, and the orientation listener is released
        // after the base teardown.
        if (isPrepared) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(SquareMatchModel index) {
        Logger.error("SquareMatchVideoPlayActivity");

        // The theme color arrives without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the result is not a valid color.
        String color = "#"+index.getThemeColor();

        // Coloring the status bar needs API 21, but the header is colored on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor(color));

        }
        binding.headerView.setBackgroundColor(Color.parseColor(color));

    }

    @Override
    protected void onPause() {
        // Pauses the player before the base pause. isPaused keeps rotation handling off until
        // onResume clears it.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;

    }

    @Override
    protected void onResume() {
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder index) {
        Logger.error("SquareMatchVideoPlayActivity");

        // The real-name prompt appears only when the cached register value equals the app's
        // version code. Choosing "ok" starts the real-name check, and its success opens
        // RealNameActivity.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {

            AppDialogManager.INSTANCE.showRealNameDialog(this, result -> {
                switch (result) {
                    case "ok":
                        presenter.checkRealName();
                        break;
                    default:
                        break;
                }
            });
        }

        // Runs after every login event and reloads the detail, which refreshes the counts and the
        // vote button's background.
        presenter.loadVideoDetail(teamUid);

    }

}
