/*
 * Binds one VideoSectionList to a feed row with author details, a follow button, a title, an
 * optional filingNo label, an embedded GSY video player, and comment, like, collection and share
 * controls. bind fills the texts and icons and then calls setupVideoPlayer, which sizes the player
 * from the screen width and configures playback with a new GSYVideoOptionBuilder. playPosition is
 * read only inside setupVideoPlayer, so setPlayPosition3 must run before bind for the player to
 * get the right position.
 */
package cn.obrenex.news.a_view_new.view.video.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;
import cn.obrenex.news.view.SampleCoverVideo;

import app.common.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoNewHolder extends BaseViewHolder2<VideoSectionList> {

    private Context context;
    private int playPosition;
    private GSYVideoOptionBuilder videoOptionBuilder;

    private RoundedImageView userHead;
    private TextView userName;
    private TextView userTime;
    public LinearLayout followBg;
    private ImageView followImg;
    private TextView followText;
    private TextView title;
    public TextView filingNoText;
    private SampleCoverVideo videoPlayer;
    public LinearLayout commentLayout;
    public LinearLayout fabulousLayout;
    public LinearLayout collectionLayout;
    public LinearLayout shareLayout;
    private ImageView fabulousImg;
    private ImageView collectionImg;
    private TextView commentText;
    private TextView fabulousText;
    private TextView collectionText;
    private TextView shareText;

    /**
     * This play tag is shared by every VideoNewHolder, and together with playPosition it
     * identifies this row's player to the player library.
     */
    public static String TAG = "VideoFragmentNewHolder -- >";

    public VideoNewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        userHead = (RoundedImageView) getView(R.id.itemVideoUserHead);
        userName = (TextView) getView(R.id.itemVideoUserName);
        userTime = (TextView) getView(R.id.itemVideoUserTime);
        followBg = (LinearLayout) getView(R.id.itemVideoUserFollowBg);
        followImg = (ImageView) getView(R.id.itemVideoUserFollowImg);
        followText = (TextView) getView(R.id.itemVideoUserFollow);
        title = (TextView) getView(R.id.itemVideoTitle);
        videoPlayer = (SampleCoverVideo) getView(R.id.itemVideoVideoPlayer);
        filingNoText = (TextView) getView(R.id.itemVideoVideoPlayerFilingNo);
        commentLayout = (LinearLayout) getView(R.id.itemVideoCommentLin);
        fabulousLayout = (LinearLayout) getView(R.id.itemVideoFabulousLin);
        collectionLayout = (LinearLayout) getView(R.id.itemVideoCollectionLin);
        shareLayout = (LinearLayout) getView(R.id.itemVideoShareLin);
        fabulousImg = (ImageView) getView(R.id.itemVideoFabulousImg);
        collectionImg = (ImageView) getView(R.id.itemVideoCollectionImg);
        commentText = (TextView) getView(R.id.itemVideoComment);
        fabulousText = (TextView) getView(R.id.itemVideoFabulous);
        collectionText = (TextView) getView(R.id.itemVideoCollection);
        shareText = (TextView) getView(R.id.itemVideoShare);
    }

    /**
     * Called on every bind. It sets the player height, the enlarge and shrink icons, the playback
     * options and callbacks, hides two inline controls, wires the fullscreen button and loads the
     * cover image.
     */
    private void setupVideoPlayer(VideoSectionList videoBean) {
        videoOptionBuilder = new GSYVideoOptionBuilder();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        //按16:9计算播放器高度
        layoutParams.height = (int) ((DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 32.0F)) * 9 / 16f);
        // The height computed above takes 32 dp of margin off the screen width and then applies
        // 9/16. For example, on a 1080-pixel screen where 32 dp is 96 pixels, this gives 984 * 9 /
        // 16 = 553.5, which the cast truncates to 553.
        videoPlayer.setLayoutParams(layoutParams);
        videoPlayer.setEnlargeImageRes(R.drawable.video_fangda);
        videoPlayer.setShrinkImageRes(R.drawable.video_small);

        // These options turn off touch gestures on the inline player, skip caching while playing,
        // rotate the view with the device, lock fullscreen to landscape, skip the fullscreen
        // animation and show a lock button there.
        videoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoBean.getVideoUrl())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(playPosition)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // getCurrentPlayer returns the window player while in fullscreen. The code
                        // requires the first extra argument to be a String, because it is cast and
                        // used as the title.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Once playback is prepared, the filingNo label fades from opaque to
                        // transparent over 8000 ms. setFillAfter keeps it transparent after the
                        // fade instead of letting it snap back.
                        Animation animation = new AlphaAnimation(1.0f, 0.0f);
                        animation.setDuration(8000);
                        animation.setFillAfter(true);
                        filingNoText.startAnimation(animation);
                    }
                }).build(videoPlayer);

        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getLayout_custom().setVisibility(View.GONE);

        //设置全屏按钮功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> startFullscreen(videoPlayer));

        // banner_default is the cover's default image, and setThumbPlay lets a tap on the cover
        // start playback.
        videoPlayer.loadCoverImage(videoBean.getImageUrl(), R.drawable.banner_default);
        videoPlayer.setThumbPlay(true);
    }

    /**
     * The two true flags ask the fullscreen window to hide the action bar and the status bar.
     */
    private void startFullscreen(StandardGSYVideoPlayer video) {
        video.startWindowFullscreen(getContext(), true, true);
    }

    /**
     * Each toggle gets both of its states set on every bind, so a recycled row shows nothing left
     * over from its previous item.
     */
    public void bind(VideoSectionList sectionBean) {
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(sectionBean.getCoverUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
        drawableRequestBuilder.into(userHead);

        userName.setText("" + sectionBean.getUserName());
        userTime.setText("" + sectionBean.getUserTime());
        // A followed user hides the follow icon and shows the "followed" label; otherwise the icon
        // is visible and the label reads "follow".
        followImg.setVisibility(sectionBean.isFollowed() ? View.GONE : View.VISIBLE);
        followText.setText(sectionBean.isFollowed() ? "已关注" : "关注");
        title.setText("" + sectionBean.getTitle());
        // TextUtils.isEmpty treats null and an empty string alike, so in both cases the label is
        // hidden; otherwise it is shown with its prefix. Both branches set visibility because
        // holders are recycled.
        if (!TextUtils.isEmpty(sectionBean.getFilingNo())) {
            filingNoText.setVisibility(View.VISIBLE);
            filingNoText.setText("备案号：" + sectionBean.getFilingNo());
        } else {
            filingNoText.setVisibility(View.GONE);
        }
        setupVideoPlayer(sectionBean);
        commentText.setText("" + sectionBean.getCommentCount());
        fabulousImg.setImageResource(sectionBean.isLiked() ? R.mipmap.item_video_fabulous_on : R.mipmap.item_video_fabulous);
        fabulousText.setText("" + sectionBean.getLikeCount());
        collectionImg.setImageResource(sectionBean.isCollected() ? R.mipmap.item_video_collection_on : R.mipmap.item_video_collection);
        collectionText.setText(sectionBean.isCollected() ? "已收藏" : "收藏");
    }

    /**
     * The stored position only takes effect on the next bind, when setupVideoPlayer passes it to
     * the option builder.
     */
    public void setPlayPosition3(int position) {
        this.playPosition = position;
    }
}
