/*
 * Binds a video row from a HomeVideoItemBean and sets up an embedded GSY video player for it.
 * bindVideo fills the text views and cover and shows or hides the filing number, then calls
 * setupVideo. setupVideo sizes the player to 16:9 and builds fresh player options with the URL,
 * play tag and play position. It also wires callbacks that fade out the filing label once playback
 * is prepared and set the fullscreen title. setPlayPosition2 has to run before bindVideo, because
 * setupVideo reads playPosition while it builds the options.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.DensityUtil;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeVideoItemBean;
import cn.obrenex.news.view.SampleCoverVideo;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
* 正常视频
*/
public class HomeVideoHolder extends BaseViewHolder2<HomeVideoItemBean> {
    /**
     * Passed as the play tag to every player this class builds; it is static and not final, so
     * reassigning it changes the tag for all later setups.
     */
    public static String playTag ="HomeNewTitleTextVideoHolder -- >";
    private TextView titleView;
    private RoundedImageView coverView;
    private TextView addressView;
    private TextView browseView;
    private TextView timeView;
    public ImageView deleteView;
    private SampleCoverVideo videoPlayer;
    private TextView filingView;
    /**
     * Handed to setPlayPosition in setupVideo; it stays 0 until setPlayPosition2 is called.
     */
    private int playPosition;
    private Context context;
    /**
     * A new builder is created on each setupVideo call, so options from an earlier item bound to
     * this recycled holder are not reused.
     */
    private GSYVideoOptionBuilder optionBuilder;

    public HomeVideoHolder(View v, Context context){
        super(v);
        this.context=context;
        titleView=getView(R.id.itemHomeVideoTitle);
        coverView=getView(R.id.itemHomeVideoViewImg);
        addressView=getView(R.id.itemHomeVideoAddress);
        browseView=getView(R.id.itemHomeVideoBrowse);
        timeView=getView(R.id.itemHomeVideoTime);
        deleteView=getView(R.id.itemHomeVideoDelete);
        videoPlayer=getView(R.id.itemHomeVideoPlayer);
        filingView=getView(R.id.itemHomeVideoPlayerFilingNo);
    }

    private void setupVideo(HomeVideoItemBean homeVideoItemBean){
        optionBuilder = new GSYVideoOptionBuilder();
        // 播放器高度按 16:9 计算
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        // Width is the screen width minus 32dp, and height is nine sixteenths of that: on a 1080
        // px screen at density 3, 32dp is 96 px, so (1080 - 96) * 9 / 16 = 553.5, truncated to 553
        // px.
        int height=(int) ((DensityUtil.getScreenWidth(getContext())-DensityUtil.dp2px(getContext(),32.0F))*9/16.0F);
        params.height=height;
        videoPlayer.setLayoutParams(params);
        videoPlayer.setEnlargeImageRes(R.drawable.video_fangda);
        videoPlayer.setShrinkImageRes(R.drawable.video_small);

        optionBuilder
                .setIsTouchWiget(false)
                .setUrl(homeVideoItemBean.getVideoUrl())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(playTag)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(playPosition)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //备案号逐渐淡出
                        AlphaAnimation anima = new AlphaAnimation(1.00f, 0.00f); // 定义动画，参数含义（开始的透明度，结束的透明度，，，）
                        anima.setDuration(8000); // 动画时间
                        // Without fillAfter the label would snap back to full opacity when the
                        // animation ends.
                        anima.setFillAfter(true); // 动画结束后保持
                        filingView.startAnimation(anima);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    // Casts the first extra argument to String for the fullscreen title; any other
                    // type there throws ClassCastException.
                    videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(videoPlayer);
        //返回按钮
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getLayout_custom().setVisibility(View.GONE);
        //全屏按钮
        videoPlayer.getFullscreenButton().setOnClickListener(view ->{
            //开启全屏
                startFullscreen(videoPlayer);
                });
        videoPlayer.loadCoverImage(homeVideoItemBean.getThumbImage(),R.drawable.banner_default);
        // 设置是否开启封面按钮
        videoPlayer.setThumbPlay(true);
    }

    private void startFullscreen(StandardGSYVideoPlayer videoPlayer){
        videoPlayer.startWindowFullscreen(getContext(),true,true);
    }

    public void bindVideo(HomeVideoItemBean homeVideoItemBean) {
        titleView.setText(homeVideoItemBean.getTitleText()+"");
        Glide
                .with(context)
                .load(homeVideoItemBean.getCover())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(coverView);
        addressView.setText(homeVideoItemBean.getAddress()+"");
        browseView.setText(homeVideoItemBean.getSubtitle2()+"");
        timeView.setText(homeVideoItemBean.getTime()+"");

        // TextUtils.isEmpty is true for both null and zero-length text, and either case hides the
        // label; otherwise the number is shown after a fixed prefix.
        if(!TextUtils.isEmpty(homeVideoItemBean.getFilingNo())){
            //视频备案
            filingView.setVisibility(View.VISIBLE);
            filingView.setText("备案号："+homeVideoItemBean.getFilingNo()+"");
        }else{
            filingView.setVisibility(View.GONE);
        }
        // setupVideo runs after the label's visibility and text are set, so the fade started in
        // onPrepared works on the state chosen here.
        setupVideo(homeVideoItemBean);
    }

    /**
     * Only takes effect if called before bindVideo, which passes the value into the player
     * options.
     */
    public void setPlayPosition2(int playPosition) {
        this.playPosition = playPosition;
    }
}
