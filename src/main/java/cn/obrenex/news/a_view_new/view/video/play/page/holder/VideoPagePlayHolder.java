/*
 * Fills one full-page video item from a VideoSectionList: the constructor looks up every view
 * once, and bind then configures the GSY player through setupPlayer, writes the filing number,
 * avatar, like, comment, name, title and time fields, and switches off the refresh layout's
 * gestures through setupRefresh. The play position given to the player comes from the most recent
 * setPlayPosition call, so that call must come before bind to take effect. The view fields are
 * public so code holding the holder can attach its own listeners; in this class only the two
 * fullscreen buttons get one.
 */
package cn.obrenex.news.a_view_new.view.video.play.page.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.botFragment.reply.BotCommentAdapter;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;
import cn.obrenex.news.view.SampleCoverVideo;

import app.common.DensityUtil;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * 播放页面
 */
public class VideoPagePlayHolder extends BaseViewHolder2<VideoSectionList> {


     /**
      * Passed to the player builder as its play tag; it is public, static and not final, so a
      * change here applies to every holder built afterwards.
      */
     public static String PLAY_TAG = "VideoPagePlayHolder -- >";
     private GSYVideoOptionBuilder playerBuilder;

     private Context context;
     public SampleCoverVideo player;
     private TextView fileNumberText;//备案

     public Button fullscreenButton;//全屏

     public RoundedImageView userHead;  //头像
     public TextView followText;//关注
     public LinearLayout fabulousLayout;//点赞视图
     public ImageView fabulousImage;//图片
     public TextView fabulousText;//数量
     public LinearLayout commentLayout;
     public TextView commentText;//评论数量
     public LinearLayout shareLayout;
     public TextView userName;//用户名字
     public TextView titleText;//标题
     public TextView timeText;//时间
     public TextView contentText;//简介

    //底部下方
    public LinearLayout bgLayout; //整个view的布局
    public LinearLayout commentView;//点击评论显示的布局
    public LinearLayout commentViewClose;//评论拦上的关闭按钮

    public RelativeLayout dataLayout; //播放器与用户信息的布局
    public LinearLayout userLayout; //用户的布局
    public TextView commentCountText;//评论上显示
    //滑动刷新控件
    public SmartRefreshLayout refreshLayout;
    //列表
    public RecyclerView recyclerView;
    //评论框
    public TextView commentPlayerText;

    /**
     * Stays 0 until setPlayPosition is called; setupPlayer reads it each time it builds the player
     * options.
     */
    private int playPosition;
    //底部评论列表的adpater
    public BotCommentAdapter bottomPanel;


    /**
     * Every call rebuilds the player options and replaces the fullscreen click listener, so the
     * same holder can be bound again to another item.
     */
    public void bind(VideoSectionList item) {
        setupPlayer(item);

        fullscreenButton.setOnClickListener(v -> enterFullscreen(player));


        // TextUtils.isEmpty treats null and empty alike, so either one hides the text with GONE
        // and it takes no space; otherwise the number is shown after a prefix.
        if(!TextUtils.isEmpty(item.getFilingNo())){
             // 备案号
             fileNumberText.setVisibility(View.VISIBLE);
             fileNumberText.setText("备案号："+item.getFilingNo());
        }else {
             fileNumberText.setVisibility(View.GONE);
        }

        // The avatar view is loaded from the item's cover URL; the launcher icon shows while
        // loading and also when loading fails.
        Glide.with(context).load(item.getCoverUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(userHead);
        //已关注
        followText.setText(item.isFollowed() ? "已关注" :"+ 关注" );
        //图片
        fabulousImage.setImageResource(item.isLiked() ? R.mipmap.item_video_fabulous_on : R.mipmap.video_play_fabulous);
        // Concatenating with an empty string turns each count or text into a string; a null value
        // is shown as the word null.
        fabulousText.setText(""+item.getLikeCount());
        commentText.setText(""+item.getCommentCount());
        userName.setText(""+item.getUserName());
        titleText.setText(""+item.getTitle());
        timeText.setText(""+item.getUserTime());
        // The same comment count also appears in the comment panel header, wrapped in full-width
        // brackets.
        commentCountText.setText("评论（"+item.getCommentCount()+"）");


        //下拉刷新
        setupRefresh(item.getItems());
    }

    /**
     * Looks up all child views once so bind only sets their content; mContext is kept for the
     * Glide request in bind.
     */
    public VideoPagePlayHolder(View rootView, Context mContext) {
        super(rootView);
        this.context = mContext;
        //播放器
        player = getView(R.id.videoNewPlayer);
        //备案号
        fileNumberText = getView(R.id.videoNewPlayerFilingNo);
        fullscreenButton = getView(R.id.videoNewPlayerFull);//全屏

        userHead = getView(R.id.videoPlayUserHeadImg);  //头像
        followText = getView(R.id.videoNewPlayerFollow);//关注
        fabulousLayout = getView(R.id.videoNewPlayerFabulousLin);//点赞布局
        fabulousImage = getView(R.id.videoNewPlayerFabulousImg);//点赞了没有
        fabulousText = getView(R.id.videoNewPlayerFabulousTxt);//点赞数量
        commentLayout = getView(R.id.videoNewPlayerCommentLint);//评论布局
        commentText = getView(R.id.videoNewPlayerCommentTxt);//评论数量
        shareLayout = getView(R.id.videoNewPlayerShare);//分享
        userName = getView(R.id.videoNewPlayerName);//用户名字
        titleText = getView(R.id.videoNewPlayerTitle);//标题
        timeText = getView(R.id.videoNewPlayerTime);//时间
        contentText = getView(R.id.videoNewPlayerTxt);//简介


          //底部下方
        bgLayout = getView(R.id.videoNewPlayerBg);//整个view的布局
        commentView = getView(R.id.videoNewPlayerCommView);//点击评论显示的布局
        commentViewClose = getView(R.id.videoNewPlayerCommViewClose);//评论拦上的关闭按钮
        dataLayout = getView(R.id.videoNewPlayerData);// 播放器与用户信息的布局
        userLayout = getView(R.id.videoNewPlayerUser); //用户的布局
        commentCountText = getView(R.id.videoCommNum);//评论上显示
        //滑动刷新控件
        refreshLayout = getView(R.id.refreshLayout);
        //recyclerview
        recyclerView = getView(R.id.recyclerView);
        //评论框
        commentPlayerText = getView(R.id.videoCommPlayerTxt);



    }


    /**
     * 加载播放器
     *
     *
     */
    private void setupPlayer(VideoSectionList casterVideo) {

        // A fresh builder is made on each call, so options from a previously bound item are not
        // carried over.
        playerBuilder = new GSYVideoOptionBuilder();
        // Only an item whose count is zero gets a fixed 16:9 player height and a visible
        // fullscreen button; any other item keeps the layout's height and hides the button.
        if(casterVideo.getCount() == 0){
            //修改播放器的高度
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player.getLayoutParams();
            // The width is the screen width minus 32 dp; for example, if that leaves 984 pixels,
            // the height is 984 * 9 / 16.0 = 553.5, cast down to 553. The cast on the line above
            // requires the player's parent to be a RelativeLayout.
            layoutParams.height = (int) ((DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 32.0F)) * 9 / 16.0F); //16:9宽高比
            player.setLayoutParams(layoutParams);
            //全屏
            fullscreenButton.setVisibility(View.VISIBLE);
        }else {
            fullscreenButton.setVisibility(View.GONE);
        }

        //放大、缩小按钮图标
        player.setEnlargeImageRes(R.drawable.video_fangda);
        player.setShrinkImageRes(R.drawable.video_small);

        //设置手势
        playerBuilder.setIsTouchWiget(true)
                .setUrl(casterVideo.getVideoUrl())
                .setCacheWithPlay(true)
                .setRotateViewAuto(false) //关闭自动旋转
                .setLockLand(true) //全屏是否是横屏
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(false) //优化播放器进入全屏 效果隐藏
                .setNeedLockFull(true)
                .setPlayPosition(playPosition)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    // Once the video is prepared, the filing number fades from full to zero
                    // opacity over 8000 ms, and fill-after keeps it at zero when the fade ends.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //渐变动画
                        AlphaAnimation anim0= new AlphaAnimation(1f,0f);
                        anim0.setDuration(8000);
                        anim0.setFillAfter(true);
                        fileNumberText.startAnimation(anim0);
                    }

                    // The title goes on getCurrentPlayer(), the player now shown, using the first
                    // extra argument the library passes, cast to String.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //设置title
                        player.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }
                }).build(player);



        // 设置返回键
        player.getBackButton().setVisibility(View.GONE);
        //隐藏自定义布局
        player.getLayout_custom().setVisibility(View.GONE);
        //进入全屏
        player.getFullscreenButton().setOnClickListener(v -> enterFullscreen(player));

        //封面
       player.loadCoverImage(casterVideo.getImageUrl(),R.drawable.banner_default);
       player.setThumbPlay(true);

    }




    /*****************************下拉刷新一些操作*******************************************/
    /**
     * 设置下拉与上拉刷新加载
     * @param items
     */
    private void setupRefresh(List<Object> items) {
        //md样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        //关闭自动加载更多
        refreshLayout.setEnableAutoLoadMore(false);
        // Together with the calls around it, pull-to-refresh, load-more, auto load-more and
        // over-scroll bounce are all off, so the layout only hosts the list without reacting to
        // drags.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollBounce(false);
        //禁止上拉加载
        refreshLayout.setEnableLoadMore(false);


    }



    /*****************************播放器一些操作*********************************************/


    /**
     * 进入全屏播放器
     * @param detailPlayer
     */
    public void enterFullscreen(StandardGSYVideoPlayer detailPlayer){
        // Both the inline button wired in bind and the player's own fullscreen button lead here.
        detailPlayer.startWindowFullscreen(getContext(),true,true);
    }


    /**
     * 保存播放位置
     *
     */
    public void setPlayPosition(int playPosition){
        // Stored only; it reaches the player the next time setupPlayer runs through bind.
        this.playPosition = playPosition;
    }

}
