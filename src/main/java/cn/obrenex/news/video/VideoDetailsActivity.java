/*
 * Shows one video in a player sized to 16:9 of the screen width, with the uploader's avatar, name
 * and follow label, like, save and share buttons, a comment entry and a paged comment list.
 * initViews reads the video's fields from the launching intent and builds the player. initData
 * creates the API clients, sets up the list and keyboard observer, then loads page 1 of comments,
 * the saved and liked state, and a request for published videos. Taps go through onClick, which
 * first blocks some audit statuses and sends logged-out users to one-key login; the network calls
 * it starts update isLiked, isSaved and the follow label on success. EventBus login events replace
 * loginInfo, and the player's lifecycle and rotation are tied to onPause, onResume,
 * onConfigurationChanged and onDestroy.
 */
package cn.obrenex.news.video;

import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.base.Response;
import cn.obrenex.model.base.SaveAndLikeDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.api4.VideoCommentApi;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.comment.CommentAdapter;
import cn.obrenex.news.dialog.CommentDialog;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.util.KeyboardHeightObserver;
import cn.obrenex.news.view.SampleCoverVideo;
import cn.obrenex.ui.image.HeaderImageView;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;
import cn.obrenex.news.wxapi.WeChatShare;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for every button wired in initViews, and is passed as both
 * arguments of OneKeyLogin.start.
 */
public class VideoDetailsActivity extends BaseActivity implements View.OnClickListener, Marker {
    @BindView(R.id.detail_player)
    SampleCoverVideo  detailPlayer;
    @BindView(R.id.iv_head)
    HeaderImageView ivHead;
    @BindView(R.id.et_search)
    TextView        etSearch;
    @BindView(R.id.iv_like)
    ImageView       ivLike;
    @BindView(R.id.iv_save)
    ImageView       ivSave;
    @BindView(R.id.iv_share)
    ImageView       ivShare;
    @BindView(R.id.iv_search_btn)
    ImageView       ivSearchBtn;
    @BindView(R.id.tv_comment)
    TextView        tvComment;
    @BindView(R.id.line_comment)
    View            lineComment;
    @BindView(R.id.recycler_view)
    RecyclerView    recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ed_layout)
    RelativeLayout edLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;

    /**
     * Raw status string from the intent. A value of "1" lets addPlayCount send its request, and
     * "3" or "4" makes checkAuditStatus block every tap. Any other value, including null, lets
     * taps through.
     */
    private String isPublish;
    private String url;
    private String title;
    private String videoUid;
    private String adminUid;
    private String coverPath;
    /**
     * Set true by a successful save or like call, or by the status query. Only cancelCollect and
     * the LoginCopyHolder handler set them back to false.
     */
    private boolean isSaved;
    private boolean isLiked;
    /**
     * Becomes true in onPrepared. Until then, rotation is not forwarded to the player and
     * onDestroy skips releasing it.
     */
    private boolean videoReady;
    /**
     * Null while logged out. Every branch of onClick checks it first, and the login events replace
     * it.
     */
    private LoginDTO loginInfo;
    /**
     * 1-based comment page. The load-more listener increments it before calling loadComments, and
     * a failed load-more steps it back.
     */
    private int                currentPage = 1;
    /**
     * Only decides whether page 1 leaves room for more. The request itself sends a literal 10.
     */
    private int               pageSize = 10;
    private VideoCommentApi videoApi;
    private UserService userApi;
    private CommentAdapter commentAdapter;
    private OrientationUtils orientationUtils;
    private ShortVideoShareDialog shareDialog;
    private KeyboardHeightObserver commentPresenter;
    private CommentDialog         commentDialog;
    /**
     * Set in onPause and cleared in onResume, so configuration changes are ignored while the
     * activity is in the background.
     */
    private boolean paused;


    /**
     * Posts the text together with the video uid and the logged-in user's name. It is only reached
     * from the comment dialog, which onClick opens only when loginInfo is set. A returned record
     * with non-empty content counts as accepted and reloads comments from page 1; a null record or
     * empty content shows the rejection toast.
     */
    private void sendComment(String text) {
        Map<String, String> map = new HashMap<>();
        map.put("videoUid", videoUid);
        map.put("source", "BLOG_INFO");
        map.put("content", text);
        map.put("mobile", loginInfo.getUser().getUserName());
        videoApi.getCommentRecords(JsonUtils.toJson(map), new OnResultListener<CommentDTO.RecordsEntity>() {
            @Override
            public void onSuccess(CommentDTO.RecordsEntity data) {
                if (data != null && !TextUtils.isEmpty(data.getContent())) {
                    // Return to page 1 and clear the no-more flag, so load more works again after
                    // the reload.
                    currentPage = 1;
                    refreshLayout.setNoMoreData(false);
                    loadComments();
                } else {
                    ToastUtil.show(VideoDetailsActivity.this, "评论内容包含敏感词汇,评论失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(VideoDetailsActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Only called from onClick with a logged-in user. Following oneself is refused locally before
     * any request is sent. On a 200 code the label switches to the same text onClick compares
     * against, so the next tap unfollows. Failures are silent.
     */
    private void followUser() {
        if (adminUid.equals(loginInfo.getUser().getUid())){
            ToastUtil.show(this,"不能关注自己");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("adminUserUid", adminUid);
        userApi.updateProfile(JsonUtils.toJson(map), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (data == null || data.getCodeNumber() != 200){
                    return;
                }
                tvGuanzhu.setText("已关注");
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
     * Sends one request with the video uid, only when isPublish is exactly "1". Both callbacks
     * ignore the result.
     */
    private void addPlayCount() {
        if (!"1".equals(isPublish)){
            return;
        }
        videoApi.getUserInfo(videoUid, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {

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
     * Counterpart of followUser. On a 200 code it resets the label to the text that makes the next
     * tap follow again; any other result leaves the label unchanged.
     */
    private void unfollowUser() {
        Map<String, String> map = new HashMap<>();
        map.put("adminUserUid", adminUid);
        userApi.updateUserInfo(JsonUtils.toJson(map), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (data == null || data.getCodeNumber() != 200){
                    return;
                }
                tvGuanzhu.setText("+ 关注");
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
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so the next
     * comment tap builds a new dialog. Also called when the keyboard hides.
     */
    private void dismissCommentDialog() {
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            commentDialog.cancel();
            commentDialog = null;
        }
    }

    /**
     * Requests page currentPage. On page 1, a non-empty result replaces the list, shows the header
     * with the total, and enables load more only when the total exceeds pageSize; an empty first
     * page hides the header. Later pages append, and an empty page ends loading. Example with a
     * total of 25: page 1 shows 10 and enables load more, pages 2 and 3 append 10 and 5, and page
     * 4 comes back empty and marks no more data.
     */
    private void loadComments() {
        Map<String, String> map = new HashMap<>();
        map.put("videoUid", videoUid);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", "10");
        videoApi.getComments(JsonUtils.toJson(map), new OnResultListener<CommentDTO>() {
            @Override
            public void onSuccess(CommentDTO data) {
                if (currentPage == 1) {
                    if (!CollectionUtils.isEmpty(data.getRecords())) {
                        tvComment.setVisibility(View.VISIBLE);
                        lineComment.setVisibility(View.VISIBLE);
                        tvComment.setText("评论   " + data.getTotal());
                        commentAdapter.setNewData(data.getRecords());
                        if (data.getTotal() > pageSize){
                            refreshLayout.setEnableLoadMore(true);
                        }else {
                            // A total at or under pageSize, for example 8, fits on one page, so
                            // load more is marked finished.
                            refreshLayout.setNoMoreData(true);
                        }
                    } else {
                        tvComment.setVisibility(View.GONE);
                        lineComment.setVisibility(View.GONE);
                    }
                    refreshLayout.finishRefresh();
                } else {
                    if (!CollectionUtils.isEmpty(data.getRecords())) {
                        commentAdapter.addData(data.getRecords());
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (currentPage == 1) {
                    tvComment.setVisibility(View.GONE);
                    lineComment.setVisibility(View.GONE);
                } else {
                    // Undo the increment made by the load-more listener, so the next pull asks for
                    // the same page again.
                    currentPage--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Only reached while logged in and not yet liked. A 200 code sets isLiked and the liked icon,
     * and any other non-null response shows its message. onClick offers no way to unlike.
     */
    private void likeVideo(){
        videoApi.getUserDetail(videoUid, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response != null && response.getCodeNumber() == 200){
                    isLiked = true;
                    ivLike.setImageResource(R.drawable.comment_like_selector);
                    ToastUtil.show(VideoDetailsActivity.this,"点赞成功");
                }else if (response != null) {
                    ToastUtil.show(VideoDetailsActivity.this,response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(VideoDetailsActivity.this,msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Needs a logged-in user. Type 2 raises isSaved and type 1 raises isLiked, and the icons are
     * redrawn from them. A login clears both flags before this reads them again.
     */
    private void refreshSaveLikeState(){
        if (loginInfo == null){
            return;
        }
        // The status is queried by the user's uid plus the video uid, so it belongs to the current
        // login.
        videoApi.getSaveAndLikeStatus(loginInfo.getUser().getUid(), videoUid, new OnListResultListener<SaveAndLikeDTO>() {
            @Override
            public void onSuccess(List<SaveAndLikeDTO> dtoList) {
                // Flags are only raised here, never lowered, so an empty list keeps whatever
                // collectVideo or likeVideo already set.
                if (!CollectionUtils.isEmpty(dtoList)){
                    for (SaveAndLikeDTO dto : dtoList) {
                        if (dto.getType() == 2){
                            isSaved = true;
                        }
                        if (dto.getType() == 1){
                            isLiked = true;
                        }
                    }
                }
                if (isSaved){
                    ivSave.setImageResource(R.drawable.comment_save_selector);
                }else {
                    ivSave.setImageResource(R.drawable.comment_save);
                }
                if (isLiked){
                    ivLike.setImageResource(R.drawable.comment_like_selector);
                }else {
                    ivLike.setImageResource(R.drawable.comment_like);
                }
            }

            // A failed status query leaves the icons as they were.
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
     * Saves the video. On a 200 code isSaved becomes true, so the next tap on the save icon goes
     * to cancelCollect.
     */
    private void collectVideo(){
        Map<String, String> map = new HashMap<>();
        map.put("videoUid",videoUid);
        map.put("source","BLOG_INFO");
        videoApi.submitVideoAction(JsonUtils.toJson(map), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response != null && response.getCodeNumber() == 200){
                    isSaved = true;
                    ivSave.setImageResource(R.drawable.comment_save_selector);
                    ToastUtil.show(VideoDetailsActivity.this,"收藏成功");
                }else if (response != null) {
                    ToastUtil.show(VideoDetailsActivity.this,response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(VideoDetailsActivity.this,msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Reverses collectVideo, sending only the video uid. A 200 code clears isSaved and restores
     * the default save icon.
     */
    private void cancelCollect(){
        Map<String, String> map = new HashMap<>();
        map.put("videoUid",videoUid);
        videoApi.submitVideoReport(JsonUtils.toJson(map), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response != null && response.getCodeNumber() == 200){
                    isSaved = false;
                    ivSave.setImageResource(R.drawable.comment_save);
                    ToastUtil.show(VideoDetailsActivity.this,"取消收藏成功");
                }else if (response != null) {
                    ToastUtil.show(VideoDetailsActivity.this,response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(VideoDetailsActivity.this,msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Type "0" comes from the chat option and "1" from the circle option in showShareDialog. The
     * title fills two text slots, and the cover path is passed with the video url.
     */
    private void shareToWechat(String type) {
        WeChatShare.getInstance(this).shareVideoUrl(url, title, title, coverPath, type);
    }

    /**
     * Sends a watch record for this video, only when logged in. It is reached from the Filler
     * event, and the response is ignored.
     */
    private void addWatchRecord(){
        if (loginInfo == null){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("videoUid",videoUid);
        map.put("source","BLOG_INFO");
        videoApi.submitVideoFeedback(JsonUtils.toJson(map), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {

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
     * Reads loginInfo from the cache once; later changes arrive only through the login events. The
     * three requests at the end use videoUid, which initViews fills from the intent.
     */
    @Override
    protected void initData() {
        videoApi = new VideoCommentApi(this);
        userApi = new UserService(this);
        loginInfo = UserInfoCache.getInstance().getLoginDTO();
        commentAdapter = new CommentAdapter();
        commentAdapter.setNewData(new ArrayList());
        //评论列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commentAdapter);
        // Pull-to-refresh stays off for good. Load more stays off until loadComments sees a first
        // page whose total exceeds pageSize.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
        // Advance the page before loading. onFailure in loadComments steps it back if the page
        // fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            loadComments();
        });

        //处理键盘
        commentPresenter = new KeyboardHeightObserver(this, new KeyboardHeightObserver.OnKeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                // Hiding the keyboard also closes the comment dialog.
                dismissCommentDialog();
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });


        loadComments();

        refreshSaveLikeState();

        addPlayCount();
    }

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailPlayer.getLayoutParams();
        // Height is 9/16 of the screen width, computed in float so the fraction survives until the
        // cast. A width of 1080 gives 9720 / 16f = 607.5, truncated to 607.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(VideoDetailsActivity.this) * 9 / 16f);
        detailPlayer.setLayoutParams(layoutParams);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        videoUid = getIntent().getStringExtra("videoUid");
        adminUid = getIntent().getStringExtra("adminUid");
        coverPath = getIntent().getStringExtra("coverPath");
        String userName = getIntent().getStringExtra("userName");
        String userHead = getIntent().getStringExtra("userHead");
        // The initial follow state comes only from the intent. Afterwards the label text itself is
        // the state.
        boolean guanZhu = getIntent().getBooleanExtra("guanZhu",false);
        isPublish = getIntent().getStringExtra("isPublish");
        detailPlayer.setEnlargeImageRes(R.drawable.video_fangda);
        detailPlayer.setShrinkImageRes(R.drawable.video_small);
        detailPlayer.getLayout_custom().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        // The rotation helper stays off until onPrepared, so turning the device before the video
        // is ready does nothing.
        orientationUtils.setEnable(false);
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Enable rotation only if the player is set to follow the system rotation
                        // setting.
                        orientationUtils.setEnable(detailPlayer.isRotateWithSystem());
                        videoReady = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Return to portrait when fullscreen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }

                }).setLockClickListener((view, lock) -> {
            // Locking the screen in fullscreen disables rotation, and unlocking enables it again.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(detailPlayer);
        detailPlayer.getFullscreenButton()
                .setOnClickListener(v -> {
                    // Rotate first, then open the player's own fullscreen window.
                    orientationUtils.resolveByClick();
                    detailPlayer.startWindowFullscreen(VideoDetailsActivity.this, true, true);
                });
        //设置返回按键功能
        detailPlayer.getBackButton().setOnClickListener(view -> onBackPressed());
        detailPlayer.loadCoverImage(coverPath, R.drawable.banner_default);

        ivHead.setUrlWithDefault(userHead,R.drawable.me_login_default);
        tvName.setText(userName);
        // Must use the exact strings that onClick compares for the follow state.
        tvGuanzhu.setText(guanZhu?"已关注":"+ 关注");
        tvGuanzhu.setOnClickListener(this);

        ivLike.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        edLayout.setOnClickListener(this);
    }

    /**
     * Shows a toast and returns true for status "3" or "4". onClick returns early on true, so
     * every button, including share and follow, is blocked for such videos. Null or any other
     * value returns false.
     */
    protected boolean checkAuditStatus(String status){
        if ("3".equals(status)){
            ToastUtil.show(this,"审核的视频暂不支持");
            return true;
        }else if ("4".equals(status)){
            ToastUtil.show(this,"已驳回的视频暂不支持");
            return true;
        }
        return false;
    }

    /**
     * Builds the dialog once and reuses it. show is skipped if the dialog is already on screen.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShortVideoShareDialog(this);
            shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
                @Override
                public void onWechatClick() {
                    shareToWechat("0");
                }

                @Override
                public void onWechatCircleClick() {
                    shareToWechat("1");
                }
            });
        }
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The audit check runs before the login check, so a blocked video never opens the login
        // flow.
        if (checkAuditStatus(isPublish)){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_like:
                //记得判断用户的账户是不是登录的，未登录状态要跳登录
                if (loginInfo == null){
                    OneKeyLogin.INSTANCE.start(this,this);
                }else {
                    // An existing like only produces a toast; there is no unlike.
                    if (isLiked){
                        ToastUtil.show(this,"你已经点赞了!");
                    }else {
                        likeVideo();
                    }
                }
                break;
            case R.id.iv_save:
                if (loginInfo == null){
                    OneKeyLogin.INSTANCE.start(this,this);
                }else {
                    // The save icon toggles: a saved video is unsaved, and an unsaved one is
                    // saved.
                    if (isSaved){
                        cancelCollect();
                    }else {
                        collectVideo();
                    }
                }
                break;
            case R.id.iv_share:
                if (loginInfo == null){
                    OneKeyLogin.INSTANCE.start(this,this);
                }else {
                    showShareDialog();
                }
                break;
            case R.id.ed_layout:
                if (loginInfo == null){
                    OneKeyLogin.INSTANCE.start(this,this);
                }else {
                    // A user with no real-name certificate code is sent to RealNameActivity, and
                    // no dialog opens.
                    if (TextUtils.isEmpty(loginInfo.getUser().getRealCertificateCode())) {
                        ActivityStack.getInstance().startActivityFromClass(this, RealNameActivity.class);
                        return;
                    }
                    // dismissCommentDialog always leaves commentDialog null, so the check below is
                    // always true and each tap builds a fresh dialog and listener.
                    dismissCommentDialog();
                    if (commentDialog == null){
                        commentDialog = new CommentDialog(this, R.style.dialog);
                        commentDialog.setListener(new CommentDialog.CommentListener() {
                            @Override
                            public void onSend(String text) {
                                sendComment(text);
                            }

                            @Override
                            public void dismiss() {

                            }
                        });

                    }
                    commentDialog.show();
                }
                break;
            case R.id.tv_guanzhu:
                if (loginInfo == null){
                    OneKeyLogin.INSTANCE.start(this,this);
                }else {
                    // Follow state is read from the label text, so it must match exactly the
                    // strings set by followUser and initViews.
                    if (tvGuanzhu.getText().equals("已关注")){
                        unfollowUser();
                    }else {
                        followUser();
                    }

                }

                break;

        }
    }

    /**
     * Forwards rotation to the player only once the video is prepared and the activity is in the
     * foreground. Otherwise only the default handling runs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoReady && !paused) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Releases the player only if it was prepared, then detaches the keyboard listener and the
     * orientation listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoReady) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (commentPresenter != null) {
            commentPresenter.setKeyboardListener(null);
            commentPresenter = null;
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * On a login through this event, both flags are cleared before the status query, so the icons
     * reflect only the new user's records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder holder){
        this.loginInfo = holder.getLogin();
        isSaved = false;
        isLiked = false;
        refreshSaveLikeState();
    }

    /**
     * Pauses playback before the base pause, then marks the activity paused, which stops
     * onConfigurationChanged from resizing the player.
     */
    @Override
    protected void onPause() {
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * Only replaces loginInfo. Unlike the LoginCopyHolder handler, it does not query the saved and
     * liked state again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo loginHolderTwo) {
        Logger.error("MeFragment update");
        this.loginInfo = loginHolderTwo.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler filler) {
        Logger.error("MeFragment update");
        addWatchRecord();
    }
    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_details;
    }
}
