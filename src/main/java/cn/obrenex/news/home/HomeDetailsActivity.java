/*
 * Shows one blog article in a WebView and lets the reader like it, save or unsave it, comment on
 * it and share it. Intent extras read in initData drive everything: the decoded url is loaded, and
 * blogUid goes into every BlogService request. Each finished page load schedules a comment list
 * reload and a view report, while a load error goes through WeakActivityHandler to handleBack. The
 * isSaved and isLiked flags are loaded for the current user and updated by the like and save
 * requests; they pick the icons and decide which request a tap sends. Login events received
 * through EventBus replace loginUser, which gates every tap on the screen except the search icon.
 */
package cn.obrenex.news.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import cn.obrenex.news.api4.BlogService;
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
import cn.obrenex.news.wxapi.WeChatShare;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;

import app.common.ActivityStack;
import app.common.ActivityUtil;
import app.common.CollectionUtils;
import app.common.Logger;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Marker so the activity can pass itself as the second argument to OneKeyLogin.start.
 */
public class HomeDetailsActivity extends BaseActivity implements View.OnClickListener , Marker {
    @BindView(R.id.iv_actionbar_search)
    ImageView ivActionbarSearch;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.pb_browser_progress)
    ProgressBar pbBrowserProgress;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.line_comment)
    View lineComment;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ed_layout)
    RelativeLayout edLayout;
    /**
     * Holds the rows shown in recyclerView; it starts empty in initData and each successful
     * loadComments with records replaces its whole list.
     */
    private CommentAdapter commentAdapter;
    /**
     * Created on the first showShareDialog call and reused after that, so its listener is set only
     * once.
     */
    private ShortVideoShareDialog shortVideoShareDialog;
    private BlogService blogService;
    private String blogUid;// 博客id
    private String pageUrl;// 原文网页
    private String pageTitle;// 原文标题
    private String shareDesc;// 分享描述
    private String coverUrl;// 封面url
    /*
     * 监听软键盘状态
     * */
    private KeyboardHeightObserver actionPopup;
    /**
     * Null means no user is logged in; onClick then starts one-key login instead of acting, and
     * loadSaveAndLikeState and recordShare return early. It is set from UserInfoCache in initData
     * and replaced by login events.
     */
    private LoginDTO loginUser;


    /**
     * Holds this activity only through a weak reference, so a queued message does not keep a
     * finished screen reachable; onDestroy empties its queue.
     */
    private WeakActivityHandler handler = new WeakActivityHandler(this);

    /**
     * These flags are set from the server and from this screen's own requests.
     * A login clears both before loadSaveAndLikeState reads them again for the new user.
     */
    private boolean isSaved;
    /**
     * No request ever clears this flag, unlike isSaved; only the login reset sets it back to
     * false, so tapping an already liked icon just shows a toast.
     */
    private boolean isLiked;
    /**
     * Null whenever no comment box exists; dismissCommentDialog resets it to null.
     */
    private CommentDialog commentDialog;

    /**
     * 网页加载进度条
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is shown directly on the bar.
            pbBrowserProgress.setProgress(newProgress);
        }
    }

    /**
     * 自定义WebViewClient
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar that onPageStarted made visible.
            pbBrowserProgress.setVisibility(View.GONE);
            // Comments and the view report run 500 ms after each finished page, so following a
            // link inside the article reloads the list and reports the blog again.
            pbBrowserProgress.postDelayed(() -> {
                loadComments();
                reportView();
            }, 500);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 加载出错时交由Handler处理
            Message message = handler.obtainMessage();
            // WeakActivityHandler acts only on what 102, which makes the screen go back one page
            // or close.
            message.what = 102;
            handler.sendMessage(message);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时终止加载
            handler.cancel();
        }
    }

    /**
     * Handler：防止内部类泄露
     */
    private static class WeakActivityHandler extends Handler {
        /**
         * Stored as Context but cast back to HomeDetailsActivity in handleMessage, so only that
         * activity may be passed in.
         */
        private WeakReference<Context> contextRef;

        public WeakActivityHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the activity has been collected, in which case the message is dropped.
            HomeDetailsActivity activity = (HomeDetailsActivity) contextRef.get();
            if (activity != null) {
                int what = msg.what;
                if (what == 102) {
                    // handleBack runs only when ActivityUtil.isActivityAlive accepts the activity.
                    if (ActivityUtil.isActivityAlive(activity)) {
                        activity.handleBack();
                    }
                }
            }
        }
    }

    /**
     * 发送评论
     */
    private void sendComment(String comment) {
        // loginUser is non-null here because onClick opens the comment dialog only after its login
        // check; the user name is sent as the mobile field.
        Map<String, String> params = new HashMap<>();
        params.put("blogUid", blogUid);
        params.put("source", "BLOG_APP");
        params.put("content", comment);
        params.put("mobile", loginUser.getUser().getUserName());

        blogService.getComment(JsonUtils.toJson(params), new OnResultListener<CommentDTO.RecordsEntity>() {
            @Override
            public void onSuccess(CommentDTO.RecordsEntity result) {
                // A reply with no content counts as a rejected comment and shows the
                // sensitive-word toast; a reply with content reloads the whole list so the new
                // comment appears along with the server's total.
                if (result != null && !TextUtils.isEmpty(result.getContent())) {
                    loadComments();
                    return;
                }
                ToastUtil.show(HomeDetailsActivity.this, "评论内容包含敏感词汇,评论失败");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(HomeDetailsActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });

    }

    private void reportView() {
        // Sends only the blog id, and both outcomes are ignored, so nothing here ever reaches the
        // user.
        blogService.getUserProfile(blogUid, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 关闭评论框
     */
    private void dismissCommentDialog() {
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            // Dismisses the dialog only if it is showing, then cancels and drops it, so the next
            // tap on the input bar builds a new CommentDialog.
            commentDialog.cancel();
            commentDialog = null;
        }
    }

    /**
     * 加载评论列表
     */
    private void loadComments() {
        Map<String, String> params = new HashMap<>();
        params.put("blogUid", blogUid);
        // Asks for a single page of up to 1000 comments; comments beyond the first 1000 are never
        // fetched.
        params.put("currentPage", "1");
        params.put("pageSize", "1000");
        blogService.getCommentList(JsonUtils.toJson(params), new OnResultListener<CommentDTO>() {
            @Override
            public void onSuccess(CommentDTO result) {
                // With records, the header shows the server total (a total of 12 gives "评论   12")
                // and the adapter gets the new list. An empty list or a failure hides the header
                // and its line but leaves the adapter's previous rows in place.
                if (!CollectionUtils.isEmpty(result.getRecords())) {
                    tvComment.setVisibility(View.VISIBLE);
                    lineComment.setVisibility(View.VISIBLE);
                    tvComment.setText("评论   " + result.getTotal());
                    commentAdapter.setNewInstance(result.getRecords());
                } else {
                    tvComment.setVisibility(View.GONE);
                    lineComment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                tvComment.setVisibility(View.GONE);
                lineComment.setVisibility(View.GONE);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 网页后退，无法后退时关闭页面
     */
    private void handleBack() {
        // When hideSoftKeyboard returns true the call ends there, so a single back action never
        // both closes the keyboard and navigates.
        if (hideSoftKeyboard()) {
            return;
        }
        try {
            // Index 0 means there is no earlier page: at index 2 the view goes back to index 1,
            // and at index 0 the activity finishes.
            if (webView.copyBackForwardList().getCurrentIndex() > 0) {
                webView.goBack();
            } else {
                finishActivity();
            }
        } catch (Exception e) {
            // Exceptions from the history lookup are printed and the screen stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * 点赞博客
     */
    private void likeBlog() {
        blogService.getUserStatus(blogUid, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                // Only code 200 marks the blog liked. Any other non-null reply shows the server
                // message, and a null reply changes nothing.
                if (result != null && result.getCodeNumber() == 200) {
                    isLiked = true;
                    ivLike.setImageResource(R.drawable.comment_like_selector);
                    ToastUtil.show(HomeDetailsActivity.this, "点赞成功");
                } else if (result != null) {
                    ToastUtil.show(HomeDetailsActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(HomeDetailsActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 加载收藏与点赞状态
     */
    private void loadSaveAndLikeState() {
        // Without a user there is nothing to load, and both icons keep whatever they show.
        if (loginUser == null) {
            return;
        }
        // The user id is read from UserInfoCache's LoginDTO rather than from the loginUser field.
        blogService.getSaveAndLikeList(UserInfoCache.getInstance().getLoginDTO().getUser().getUid(), blogUid, new OnListResultListener<SaveAndLikeDTO>() {
            @Override
            public void onSuccess(List<SaveAndLikeDTO> result) {
                if (!CollectionUtils.isEmpty(result)) {
                    for (SaveAndLikeDTO save : result) {
                        // Type 2 entries set isSaved and type 1 entries set isLiked. Flags are
                        // only ever raised here, which is why the login handler clears them first.
                        if (save.getType() == 2) {
                            isSaved = true;
                        }
                        if (save.getType() == 1) {
                            isLiked = true;
                        }
                    }
                }

                // Icons follow the flags even when the list is empty.
                if (isSaved) {
                    ivSave.setImageResource(R.drawable.comment_save_selector);
                } else {
                    ivSave.setImageResource(R.drawable.comment_save);
                }
                if (isLiked) {
                    ivLike.setImageResource(R.drawable.comment_like_selector);
                } else {
                    ivLike.setImageResource(R.drawable.comment_like);
                }
            }

            // On failure the flags and icons stay as they were.
            @Override
            public void onFailure(int errorCode, String msg) {
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 收藏博客
     */
    private void collectBlog() {
        Map<String, String> params = new HashMap<>();
        params.put("blogUid", blogUid);
        // Saving posts the blog id with source BLOG_INFO through postComment; only code 200 sets
        // isSaved and the filled icon.
        params.put("source", "BLOG_INFO");
        blogService.postComment(JsonUtils.toJson(params), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                if (result != null && result.getCodeNumber() == 200) {
                    isSaved = true;
                    ivSave.setImageResource(R.drawable.comment_save_selector);
                    ToastUtil.show(HomeDetailsActivity.this, "收藏成功");
                } else if (result != null) {
                    ToastUtil.show(HomeDetailsActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(HomeDetailsActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        Map<String, String> params = new HashMap<>();
        params.put("blogUid", blogUid);
        // Unsaving posts only the blog id through postLike. Code 200 clears isSaved and restores
        // the empty icon, and any other reply leaves the state unchanged.
        blogService.postLike(JsonUtils.toJson(params), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                if (result != null && result.getCodeNumber() == 200) {
                    isSaved = false;
                    ivSave.setImageResource(R.drawable.comment_save);
                    ToastUtil.show(HomeDetailsActivity.this, "取消收藏成功");
                } else if (result != null) {
                    ToastUtil.show(HomeDetailsActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(HomeDetailsActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * 分享到微信
     */
    private void shareToWechat(String targetScene) {
        String shareUrl;
        // Shares the pageUrl decoded in initData together with the title, description and cover
        // from the intent; showShareDialog passes targetScene as "0" or "1".
        shareUrl = pageUrl;
        WeChatShare.getInstance(this).shareWebpageUrl(shareUrl, pageTitle, shareDesc,
                coverUrl, targetScene);
    }

    private void recordShare() {
        // Runs on each Filler event. A logged-out user records nothing, and the reply is ignored
        // either way.
        if (loginUser == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("blogUid", blogUid);
        params.put("source", "BLOG_INFO");

        blogService.postCollect(JsonUtils.toJson(params), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Missing extras leave these fields null.
        pageUrl = getIntent().getStringExtra("url");
        pageTitle = getIntent().getStringExtra("title");
        shareDesc = getIntent().getStringExtra("desc");
        coverUrl = getIntent().getStringExtra("coverUrl");
        blogUid = getIntent().getStringExtra("blogUid");
        // The url arrives URL-encoded and is decoded once as UTF-8; if decoding throws, the
        // encoded string is loaded as it is. An empty or missing url loads nothing, so no page
        // finishes and comments are never fetched.
        if (!TextUtils.isEmpty(pageUrl)) {
            try {
                pageUrl = URLDecoder.decode(pageUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            webView.loadUrl(pageUrl);
        }
        ivLike.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivActionbarSearch.setOnClickListener(this);
        edLayout.setOnClickListener(this);
        // 监听输入法的显示与隐藏的状态
        actionPopup = new KeyboardHeightObserver(this, new KeyboardHeightObserver.OnKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                //当软键盘隐藏时，移除评论框
                dismissCommentDialog();
            }
        });
        loginUser = UserInfoCache.getInstance().getLoginDTO();

        // blogService must exist before loadSaveAndLikeState below and before the delayed
        // onPageFinished callbacks use it.
        blogService = new BlogService(this);

        commentAdapter = new CommentAdapter();
        commentAdapter.setNewInstance(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets the outer NestedScrollView do all the scrolling, so
        // the list moves together with the article.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(commentAdapter);
        // 加载收藏和点赞状态
        loadSaveAndLikeState();
    }

    @Override
    protected void initViews() {
        // Light-status-bar mode draws dark icons, which match the white color returned by
        // getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport combined with overview mode fits the page width to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content, such as images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // log_level must parse as an integer or Integer.valueOf throws; values below 4 turn on
            // remote debugging of page contents.
            if (Integer.valueOf(getString(R.string.log_level)) < 4) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
        }
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        // 解决远程代码执行漏洞
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * 展示分享对话框
     */
    public void showShareDialog() {
        if (shortVideoShareDialog == null) {
            shortVideoShareDialog = new ShortVideoShareDialog(this);
            shortVideoShareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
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
        if (shortVideoShareDialog != null) {
            if (!shortVideoShareDialog.isShowing()) {
                shortVideoShareDialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The search icon closes the screen before the login check, so it also works for
        // logged-out users.
        if (v.getId() == R.id.iv_actionbar_search) {
            finish();
            return;
        }
        // Every other control needs a logged-in user; without one, the tap only starts one-key
        // login.
        if (loginUser == null) {
            /*
             * 调起一键登录
             * */
            OneKeyLogin.INSTANCE.start(this, this);
            return;
        }
        switch (v.getId()) {
            case R.id.ed_layout:// 输入框
                /*
                * 实名认证的逻辑
                * */
                if (TextUtils.isEmpty(loginUser.getUser().getRealCertificateCode())) {
                    /*
                    * 实名认证界面
                    * */
                    ActivityStack.getInstance().startActivityFromClass(this, RealNameActivity.class);
                } else {
                    // dismissCommentDialog clears the field just before the null check, so every
                    // tap builds a fresh dialog whose onSend posts through sendComment.
                    dismissCommentDialog();
                    if (commentDialog == null) {
                        commentDialog = new CommentDialog(this, R.style.dialog);
                        commentDialog.setListener(new CommentDialog.CommentListener() {
                            @Override
                            public void onSend(String content) {
                                sendComment(content);
                            }

                            @Override
                            public void dismiss() {

                            }

                        });
                    }
                    commentDialog.show();
                }
                break;
            case R.id.iv_like:// 喜欢
                // Liking works one way only: a tap on an already liked blog just shows a toast.
                if (isLiked) {
                    ToastUtil.show(this, "你已经点赞了!");
                } else {
                    likeBlog();
                }
                break;
            case R.id.iv_save:// 收藏
                // Saving toggles: a saved blog is unsaved, and an unsaved one is saved.
                if (isSaved) {
                    cancelCollect();
                } else {
                    collectBlog();
                }
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending error message from calling handleBack after the
        // screen is destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != actionPopup) {
            actionPopup.setKeyboardListener(null);
            actionPopup = null;
        }
        if (null != webView) {
            // Detaches the WebView from its parent and removes its child views before calling
            // destroy.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (null != parent) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * 监听登录操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder eventMode) {
        // The flags are cleared before reloading because loadSaveAndLikeState can only set them;
        // without this, the previous user's likes and saves would stay.
        loginUser = eventMode.getLogin();
        isSaved = false;
        isLiked = false;
        loadSaveAndLikeState();
    }

    /**
     * 监听登录数据发生变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo eventMode) {
        Logger.error("MeFragment update");
        // Only swaps the user; the like and save flags keep their current values.
        loginUser = eventMode.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler eventMode) {
        Logger.error("MeFragment update");
        // recordShare returns early when no user is logged in.
        recordShare();
    }
    /*
     * 修改状态栏颜色
     * */
    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_details;
    }
}
