/*
 * Plays a team's video, which it fetches by team id, and shows the team's name, id and vote count,
 * with a share dialog that opens an external app. initBinding colours the status bar, registers
 * the back and share clicks and configures the player. initView reads the team id and asks
 * VideoPlayPresenter to load it. showVideoInfo then sets the URL on the same option builder and
 * rebuilds the player. Rotation stays disabled until the video is prepared, and isPlay and isPause
 * control when the player is released on destroy and when full-screen switching runs on
 * configuration changes.
 */
package cn.obrenex.news.a_view_new.js.view.video;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchJsVideoPlayBean;
import cn.obrenex.news.databinding.AbstractSquareMatchVideoPlayBinding;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class SquareMatchJsVideoPlayActivity extends BaseDataBindingActivity<AbstractSquareMatchVideoPlayBinding, VideoPlayPresenter> implements VideoPlayView {

    private int teamId;
    /**
     * isPlay turns true once the video is prepared and is never reset; isPause follows onPause and
     * onResume.
     */
    private boolean isPlay,isPause;
    private GSYVideoOptionBuilder videoPlayer;
    private OrientationUtils orientationUtils;

    private Dialog shareDialog;
    private View shareDialogView;


    @Override
    protected void initData() {

    }
    private void initVideoPlayer(){
        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.playerView);
        orientationUtils.setEnable(false);

        videoPlayer = new GSYVideoOptionBuilder();

        // The builder is kept in a field so that showVideoInfo can add the URL later and build
        // again onto the same view.
        videoPlayer.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(binding.playerView.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> {
            // While the screen is locked, rotation is switched off, and unlocking turns it back
            // on.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(binding.playerView);

        binding.playerView.getFullscreenButton().setOnClickListener(view -> {

            //直接横屏
            orientationUtils.resolveByClick();

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.playerView.startWindowFullscreen(SquareMatchJsVideoPlayActivity.this, true, true);
        });
        // The player's own back button and custom layout are hidden here; the listener still sends
        // any press on that button to onBackPressed.
        binding.playerView.getBackButton().setVisibility(View.GONE);
        binding.playerView.getLayout_custom().setVisibility(View.GONE);
        binding.playerView.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    private void showShareDialog() {
        // A new Dialog and view are built on every call, so each press of the share button shows a
        // fresh one.
        shareDialog = new Dialog(this);
        shareDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_square_match_js, null);
        TextView shareBtn = shareDialogView.findViewById(R.id.dialogSquareMatchSignBtn);
        ImageView closeBtn = shareDialogView.findViewById(R.id.matchHomeEditClose);

        shareDialog.setContentView(shareDialogView);

        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width and height are set after setContentView, so the window spans the screen width and
        // wraps the content height.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        shareDialog.show();

        shareBtn.setOnClickListener(view -> {
            //跳转到微信
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Targets the launcher activity of the named package explicitly.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            shareDialog.dismiss();
        });

        closeBtn.setOnClickListener(view -> shareDialog.dismiss());
    }

    @Override
    protected void initView() {
        // Without the extra the id is -1, and that value is still sent to the presenter.
        teamId = getIntent().getIntExtra("teamId",-1);
        presenter.loadVideoInfo(teamId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match_video_play_js;
    }

    @Override
    protected void initBinding() {
        // setStatusBarColor only exists from Lollipop on, so older versions keep the default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setStatusBarColor(Color.parseColor("#AF0909"));
        setClickListeners(new View[]{binding.back, binding.squareMatchVideoPlayBtn});
        initVideoPlayer();
    }

    @Override
    protected VideoPlayPresenter createPresenter() {
        return new VideoPlayPresenter(this);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When this call reports true, the press only left window full screen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;

            case R.id.squareMatchVideoPlayBtn:
                showShareDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released only if it ever reached onPrepared.
        if (isPlay) {
            binding.playerView.getCurrentPlayer().release();
        }
        super.onDestroy();
        // The orientation listener is released after the superclass teardown, if it was created.
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        // Playback follows the activity's pause and resume, and isPause records which of the two
        // ran last.
        binding.playerView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        binding.playerView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Full-screen handling is forwarded only while a prepared video is not paused; otherwise
        // only the superclass sees the change.
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlay && !isPause) binding.playerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void showVideoInfo(BaseModelJs<SquareMatchJsVideoPlayBean> data) {
        // Adds the URL to the builder made in initVideoPlayer, so that method must run first;
        // building again keeps the earlier options.
        videoPlayer.setUrl(data.getData().getTeam_video())
                .build(binding.playerView);
        binding.playerView.loadCoverImage(data.getData().getTeam_video_img(),R.drawable.banner_default);
        // Appending an empty string turns numbers and nulls into text, so a null name shows as
        // null.
        binding.squareMatchVideoPlayTitle.setText(data.getData().getTeam_name() + "");
        binding.squareMatchVideoPlayId.setText(data.getData().getId() + "");
        binding.squareMatchVideoPlayVoteNum.setText(data.getData().getZan() + "");
    }

}
