/*
 * Shows one article in a WebView, taking its address, title, author and related fields from the
 * launching Intent, and fills in the rest of the page from presenter results. When page progress
 * reaches 100 the Chrome client makes a one-shot set of presenter calls for comments, like and
 * collect state and, unless category is 999, related blogs. These come back through the
 * DetailsView callbacks, which update the like, collect and follow icons, the paged comment list
 * and the related-article list. The liked, collected and followed flags, the comment page counter
 * and loginUser are shared between those callbacks, onClick and the EventBus handlers. initView
 * must run before initData, since initData attaches listeners to the adapters that initView
 * creates.
 */
package cn.obrenex.news.a_view_new.view.home.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.base.SaveAndLikeDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseHomeBean;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.home.adapter.HomeAdapter;
import cn.obrenex.news.a_view_new.view.home.bot.HomeDetailsNewBot;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;
import cn.obrenex.news.a_view_new.view.home.speech.SpeechManager;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayDeleteCommentBotFragment;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.comment.CommentAdapter;
import cn.obrenex.news.databinding.AbstractNewsDetailBinding;
import cn.obrenex.news.dialog.CommentDialog;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.news.wxapi.WeChatShare;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.common.ActivityStack;
import app.common.ActivityUtil;
import app.common.CollectionUtils;
import app.common.Logger;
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
 * The binding and presenter fields used throughout are inherited from the base class, and the
 * presenter built in createPresenter receives this activity as its DetailsView.
 */
public class HomeDetailsNewActivity extends BaseDataBindingActivity<AbstractNewsDetailBinding, DetailsPresenter> implements DetailsView {
    private CommentAdapter commentAdapter;
    private Dialog realNameDialog;
    /**
     * Built during field initialization, so its Looper is the thread that constructs the activity,
     * and WebView errors are handled on that thread.
     */
    private ActivityHandler handler = new ActivityHandler(this);
    private AnimationDrawable voiceAnimation;
    private WebChromeClient chromeClient;
    /**
     * Backs the related-article HomeAdapter. In this class it is only appended to, in
     * showBlogList, and is never cleared.
     */
    private List<Object> items;
    private WebViewClient webViewClient;
    private VideoPlayDeleteCommentBotFragment deleteCommentFragment;
    private HomeAdapter listAdapter;
    /**
     * Read from the Intent with a default of 0. The value 999 hides the recommend section and the
     * follow button and skips loadBlogList.
     */
    private int category;
    /**
     * 页面中的网址
     */
    private String url = "";
    /**
     * 页面中的标题
     */
    private String title = "";
    /**
     * 页面中的描述
     */
    private String desc = "";
    /**
     * 页面中的缩略图
     */
    private String coverUrl = "";
    /**
     * Key passed to every blog-level presenter call here: comments, like and collect state,
     * related list, reporting and posting a comment.
     */
    private String blogUid = "";
    private String userName = "";
    private String headImg = "";
    /**
     * When empty, the follow button is hidden; otherwise it is passed to toggleBlacklist together
     * with the current followed flag.
     */
    private String adminUid = "";
    private View realNameView;
    private boolean voicePlaying;
    /**
     * needLoadData is a one-shot flag. initView sets it, and the first progress of 100 or any
     * onStop clears it. If the activity stops before the page finishes, the bottom data is never
     * requested.
     */
    private boolean collected = false, liked = false, needLoadData;
    private boolean followed = false;
    private WrapLinearLayoutManager layoutManager;
    /**
     * Message code that onReceivedError posts and ActivityHandler checks before calling goBack.
     */
    private static int WEB_ERROR_WHAT = 102;
    /**
     * Comment page, starting at 1. Load-more increments it. Posting or deleting a comment resets
     * it to 1, so showComments replaces the list instead of appending.
     */
    private int page = 1;
    private ShortVideoShareDialog shareDialog;
    /**
     * 用户登录信息
     */
    private LoginDTO loginUser;
    /**
     * Set to null in dismissCommentDialog, so every call to showCommentDialog builds a new
     * CommentDialog.
     */
    private CommentDialog commentDialog;

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_details_new;
    }

    /**
     * 设置webview
     */
    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {
        // Must run first: setWebChromeClient and setWebViewClient below read chromeClient and
        // webViewClient, and these are null until initWebClients assigns them.
        initWebClients();
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding. webView.getSettings().setDomStorageEnabled(true);
        binding. webView.getSettings().setJavaScriptEnabled(true);
        // 《支持页面宽度屏幕一样的问题》
        binding. webView.getSettings().setLoadWithOverviewMode(true);
        // 《支持缩放屏幕，缩放按钮需要开启才生效》
        binding. webView.getSettings().setSupportZoom(true);
        // 《启用或禁用WebView使用其内置的变焦机制》
        binding. webView.getSettings().setBuiltInZoomControls(true);
        // 《隐藏浏览器上的缩放控件》
        binding. webView.getSettings().setDisplayZoomControls(false);// 隐藏webview缩放按钮
        // Every load goes to the network and ignores cached copies, even though the app cache is
        // also enabled below.
        binding. webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding. webView.getSettings().setAllowFileAccess(true);
        binding. webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding. webView.getSettings().setLoadsImagesAutomatically(true);
        // 《文本编码设置》
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // 《缓存设置》
        binding. webView.getSettings().setAppCacheEnabled(true);
        binding. webView.getSettings().setLightTouchEnabled(true);
        binding. webView.getSettings().setDatabaseEnabled(true);
        binding. webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.getSettings().setBlockNetworkImage(false);
        // Limits the app cache to 8 * 1024 * 1024 = 8,388,608 bytes.
        binding.webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        binding.webView.getSettings().supportMultipleWindows();
        // The name "imagelistner" must match window.imagelistner in the script injected by
        // onPageFinished, or image taps reach nothing.
        binding.webView.addJavascriptInterface(new ImageClickBridge(this), "imagelistner");
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(webViewClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, lets an HTTPS page load HTTP resources.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    /**
     * webview处理
     */
    private void initWebClients() {
        chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // The progress bar stays visible until progress reaches exactly 100.
                    if (newProgress < 100) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        if (needLoadData) {//加载底部数据
                            // Cleared before the calls below, so later progress events of 100 (for
                            // example, from in-page navigation) do not repeat them.
                            needLoadData = false;
                            presenter.loadBlogComments(blogUid, page);
                            presenter.likeComment(blogUid);
                            // Reads the login from UserInfoCache rather than loginUser. A guest
                            // never gets the comment-records request.
                            if (UserInfoCache.getInstance().getLoginDTO() != null) {
                                presenter.loadCommentRecords(UserInfoCache.getInstance().getLoginDTO().getUser().getUid(), blogUid);
                            }
                            if (category != 999) {
                                presenter.loadBlogList(blogUid);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("------------------->", "45679545");
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                view.loadUrl("javascript:(function(){"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++)  " + "{"
                        + "    objs[i].onclick=function()  " + "    {"
                        + "          window.imagelistner.openImage(this.src);  "
                        + "    }  " + "}" + "})()");

            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failUrl) {
                // The callback does not navigate itself. It posts WEB_ERROR_WHAT to
                // ActivityHandler, which calls goBack on the handler's thread only while the
                // activity is alive.
                Message msg = handler.obtainMessage();
                msg.what = WEB_ERROR_WHAT;
                handler.sendMessage(msg);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself instead of handing it
                // to another app.
                return false;
            }
        };
    }

    private void share(String type) {
        String webUrl = url;
        // type is "0" from onWechatClick and "1" from onWechatCircleClick in showShareDialog. The
        // url shared is the decoded value that initView stored.
        WeChatShare.getInstance(this).shareWebpageUrl(webUrl, title, desc, coverUrl, type);
    }

    /**
     * 停止语音播报
     */
    private void stopVoice() {
        if (voiceAnimation != null) {
            // When the animation is not running, nothing changes, voicePlaying included. Speech is
            // stopped only on this branch.
            if (voiceAnimation.isRunning()) {
                voiceAnimation.stop();
                // Frame 0 is selected so the icon rests on its first frame instead of wherever the
                // animation stopped.
                voiceAnimation.selectDrawable(0);
                SpeechManager.getInstance().stop();
                voicePlaying = false;
            }
        } else {
            Log.e("----------------->", "声音播放动画文件无法获取");
        }


    }

    /**
     * 修改用户关注状态
     */
    @Override
    public void setFollowed(boolean followed) {
        this.followed = followed;
        // The label and toast always follow the flag passed in, so one callback covers both follow
        // and unfollow.
        binding.homeDetailsFollow.setText(this.followed ? "已关注" : "关注");
        showToast(this.followed ? "关注成功" : "取消关注");
    }

    /**
     * 开始播放 播报语音
     */
    private void startVoice() {
        if (voiceAnimation != null) {
            // Only the animation is started here. Speech and the voicePlaying flag are handled by
            // the caller, showUserInfo.
            if (!voiceAnimation.isRunning()) {
                voiceAnimation.start();
            }
        } else {
            Log.e("----------------->", "声音播放动画文件无法获取");
        }

    }

    /**
     * 查询用户与本web的交互关系
     */
    @Override
    public void showSaveAndLike(BaseModel<List<SaveAndLikeDTO>> saveAndLikeDTO) {
        // Type 2 marks the blog as collected and type 1 as liked. A login clears both first.
        if (!CollectionUtils.isEmpty(saveAndLikeDTO.getData())) {
            // Flags are only raised in this loop, never lowered, so a response cannot clear a
            // state that is already set.
            for (SaveAndLikeDTO s : saveAndLikeDTO.getData()) {
                //先查收藏
                if (s.getType() == 2) {
                    collected = true;
                }
                if (s.getType() == 1) {
                    liked = true;
                }
            }
        }
        // homeDetailsLike shows the like state and homeDetailsSave the collection state. setLiked and
        // showLikeSuccess use the same pairing.
        binding.homeDetailsLike.setImageResource(liked ? R.mipmap.item_video_fabulous_on : R.mipmap.item_video_fabulous);
        binding.homeDetailsSave.setImageResource(collected ? R.mipmap.item_video_collection_on : R.mipmap.item_video_collection);
    }

    @Override
    protected void initView() {
        voicePlaying = false;
        // Arms the one-shot bottom-data load in onProgressChanged.
        needLoadData = true;
        // The shared SpeechManager is initialized with this activity before showUserInfo can call
        // speak.
        SpeechManager.getInstance().init(this);
        // getStringExtra returns null for a missing extra, so these fields can lose their ""
        // defaults.
        userName = getIntent().getStringExtra("userName");
        headImg = getIntent().getStringExtra("headImg");
        adminUid = getIntent().getStringExtra("adminUid");
        followed = getIntent().getBooleanExtra("follow", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        coverUrl = getIntent().getStringExtra("coverUrl");
        blogUid = getIntent().getStringExtra("blogUid");
        category = getIntent().getIntExtra("category", 0);

        if (StringUtils2.isNotEmpty(userName)) {
            binding.authorText.setVisibility(View.VISIBLE);
            binding.authorText.setText(userName);
        } else {
            binding.authorText.setVisibility(View.GONE);
        }
        Glide.with(this).load(headImg).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(binding.avatarImage);
        if (StringUtils2.isNotEmpty(adminUid)) {
            binding.homeDetailsFollow.setVisibility(View.VISIBLE);
            binding.homeDetailsFollow.setText(followed ? "已关注" : "关注");
        } else {
            binding.homeDetailsFollow.setVisibility(View.GONE);
        }
        // This check runs after the adminUid check. For category 999 the follow text stays hidden
        // even when adminUid is present. For any other category it is shown only when adminUid is
        // present.
        if (category != 999) {
            binding.recommendTxt.setVisibility(View.VISIBLE);
            binding.homeDetailsFollow.setVisibility(StringUtils2.isNotEmpty(adminUid) ? View.VISIBLE : View.GONE);
        } else {
            binding.recommendTxt.setVisibility(View.GONE);
            binding.homeDetailsFollow.setVisibility(View.GONE);
        }

        initWebView();
        // TextUtils.isEmpty treats null as empty, so a missing url extra leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            try {
                // The address is decoded once before loading. For example, "a%2Fb" becomes "a/b"
                // and "+" becomes a space. The decoded form is also what share sends.
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            binding.webView.loadUrl(url);
        }
        // A snapshot of the cached login. The EventBus handlers replace it after a login.
        loginUser = UserInfoCache.getInstance().getLoginDTO();
        items = new ArrayList<>();

        // recRecommend holds the related-blog list (HomeAdapter over items), while
        // recyclerView holds the comments (CommentAdapter).
        layoutManager = new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recRecommend.setLayoutManager(layoutManager);
        listAdapter = new HomeAdapter(this, items);
        binding.recRecommend.setAdapter(listAdapter);
        //评论
        commentAdapter = new CommentAdapter();
        // Starts with an empty list so the adapter exists before the first comment page arrives.
        commentAdapter.setList(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the comment list
        // together with the page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(commentAdapter);

    }

    @Override
    public void onDeleted() {
        DetailsBinder.bindView(this);
    }

    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel. At density 3, 10 dp gives
        // 30.5, which becomes 30.
        return (int) (dp * density + 0.5f);
    }

    public int pxToDp(float px) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds the same way. At density 3, 31 px gives 10.83, which becomes 10.
        return (int) (px / density + 0.5f);
    }

    /**
     * 修改收藏状态
     */
    @Override
    public void setLiked(boolean liked) {
        if (liked) {
            collected = true;
            binding.homeDetailsSave.setImageResource(R.mipmap.item_video_collection_on);
            ToastUtil.show(this, "收藏成功");
        } else {
            collected = false;
            binding.homeDetailsSave.setImageResource(R.mipmap.item_video_collection);
            ToastUtil.show(this, "取消收藏成功");
        }
    }

    /**
     * 点赞成功
     */
    @Override
    public void showLikeSuccess(boolean success) {
        liked = true;
        binding.homeDetailsLike.setImageResource(R.mipmap.item_video_fabulous_on);
        ToastUtil.show(this, "点赞成功");
    }

    public void showRealNameDialog() {
        realNameDialog = new Dialog(this);
        realNameView = LayoutInflater.from(this).inflate(R.layout.dialog_show_real_name, null);
        TextView back = realNameView.findViewById(R.id.dialogBack);
        TextView confirm = realNameView.findViewById(R.id.dialogConfirm);
        realNameDialog.setContentView(realNameView);
        Window mWindow = realNameDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
        mWindow.getDecorView().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_OUTSIDE://处理事件
                    UserInfoCache.getInstance().setRegister(0);
                    realNameDialog.dismiss();
                    break;
            }
            return false;
        });
        realNameDialog.setOnCancelListener(d -> UserInfoCache.getInstance().setRegister(0));
        realNameDialog.setOnKeyListener((iDialog, keyCode, event) -> {
            if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
                UserInfoCache.getInstance().setRegister(0);
                realNameDialog.dismiss();
                return true;
            }
            return false;
        });
        realNameDialog.show();
        confirm.setOnClickListener(v -> {
            presenter.loadCheckin();
            realNameDialog.dismiss();
        });
        back.setOnClickListener(v -> {
            realNameDialog.dismiss();
        });
    }

    @Override
    protected void initData() {

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scrollY pixel value goes through dpToPx and then pxToDp. At densities of 1 or
            // more this returns scrollY itself: at density 3, 250 becomes 750 and then 250 again.
            // The title shows once the scroll passes 200.
            int height = pxToDp(dpToPx(scrollY));
            if (height > 200) {
                binding.homeDetailsTitle.setVisibility(View.VISIBLE);
            } else {
                binding.homeDetailsTitle.setVisibility(View.INVISIBLE);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request, so showComments sees page > 1 and appends.
            page++;
            presenter.loadBlogComments(blogUid, page);
        });
        listAdapter.setOnItemClickListener((view, position) -> {
            // Only BaseHomeBean items open an article. Taps on other item types are ignored.
            if (items.get(position) instanceof BaseHomeBean) {
                // SpeechManager is a shared instance, so any speech is stopped before the next
                // article opens.
                SpeechManager.getInstance().stop();
                voicePlaying = false;
                BaseHomeBean list = (BaseHomeBean) items.get(position);
                // The address is built from the item's oid, for example webBaseUrl +
                // "/#/infosm?blogOid=12".
                String homeDetails = AppConfig.webBaseUrl + "/#/infosm?blogOid=" + list.getOid();
                Intent intent = new Intent(this, HomeDetailsNewActivity.class);
                intent.putExtra("url", homeDetails);
                intent.putExtra("title", list.getTitle());
                intent.putExtra("userName", list.getName());
                intent.putExtra("adminUid", list.getAdminUid());
                intent.putExtra("headImg", list.getHeadImg());
                intent.putExtra("follow", list.isFollow());
                // The title doubles as the share description. No category extra is passed, so the
                // new screen gets the default of 0.
                intent.putExtra("desc", list.getTitle());
                intent.putExtra("coverUrl", list.getCoverUrl());
                intent.putExtra("blogUid", list.getUid());
                startActivity(intent);
                // This screen finishes after starting the next one, so chained related-article
                // taps do not pile up instances.
                finish();
            }
        });
        listAdapter.setOnChildClickListener((tag, data, position) -> {
        });
        // 评论记录
        commentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            CommentDTO.RecordsEntity item = commentAdapter.getItem(position);
            // Only the signed-in user's own comments open the delete sheet. The long press is
            // consumed in every case.
            if (UserInfoCache.getInstance().getLoginDTO() != null) {
                String myId = UserInfoCache.getInstance().getLoginDTO().getUser().getUid();
                if (item.getUserUid().equals(myId)) {
                    deleteCommentFragment = new VideoPlayDeleteCommentBotFragment(type -> {
                        switch (type) {
                            // Only the "删除" choice calls deleteComment. Any other choice does
                            // nothing.
                            case "删除":
                                presenter.deleteComment(item.getUid());
                                break;
                            default:
                                break;
                        }
                    });
                    deleteCommentFragment.show(getSupportFragmentManager(), "CF");
                }
            }
            return true;
        });
    }

    @Override
    public void refreshComments() {
        // Only closes the delete sheet. The list is reloaded in showCommentReply.
        if (deleteCommentFragment != null) {
            deleteCommentFragment.dismiss();
        }
    }

    /**
     * 删除评论成功
     */
    @Override
    public void showCommentReply(BaseModel<Object> objectBaseModel) {
        ToastUtil.show(this, "删除成功");
        // The list reloads from page 1, as after a new comment.
        page = 1;
        presenter.loadBlogComments(blogUid, page);
        if (deleteCommentFragment != null) {
            deleteCommentFragment.dismiss();
        }
    }


    @Override
    protected void initBinding() {
        // Asks for dark status-bar icons, which suit the white status-bar color from
        // getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.loadingEnabled = false;
        // Clicks on these views are all handled by onClick.
        setClickListeners(binding.backImage, binding.homeDetailsRead, binding.homeDetailsFollow, binding.homeDetailsShare, binding.edLayout, binding.homeDetailsLike, binding.homeDetailsSave);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置脚部
        // Loading more pages only happens when the user pulls up. Pull-to-refresh is off.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // The homeDetailsReadImg background must be an AnimationDrawable, or this cast throws
        // ClassCastException. startVoice and stopVoice only log when it is null.
        voiceAnimation = (AnimationDrawable) binding.homeDetailsReadImg.getBackground();
    }

    /**
     * 语音播报
     */
    @Override
    public void showUserInfo(BaseModel<Object> objectBaseModel) {
        // The response data is converted with toString and spoken. The flag is set only after
        // speech and the animation have started.
        SpeechManager.getInstance().speak(objectBaseModel.getData().toString());
        startVoice();
        voicePlaying = true;
    }

    /**
     * 跳转真实姓名
     */
    @Override
    public void showCheckin(BaseModel<Object> objectBaseModel) {
        ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, RealNameActivity.class));
    }

    @Override
    public void showCommentRecords(BaseModel<CommentDTO.RecordsEntity> commentDTORecordsEntityBaseModel) {
        // Non-empty content in the returned record reloads comments from page 1. A null record or
        // empty content shows the sensitive-words toast instead.
        if (commentDTORecordsEntityBaseModel.getData() != null && !TextUtils.isEmpty(commentDTORecordsEntityBaseModel.getData().getContent())) {
            page = 1;
            presenter.loadBlogComments(blogUid, page);
        } else {
            ToastUtil.show(this, "评论内容包含敏感词汇,评论失败");
        }
    }

    @Override
    public void showComments(BaseModel<CommentDTO> commentDTOBaseModel) {
        // 设置评论
        binding.tvComment.setVisibility(View.VISIBLE);
        binding.lineComment.setVisibility(View.VISIBLE);
        // The header shows the server total, for example "评论   37", not the number of rows loaded.
        binding.tvComment.setText("评论   " + commentDTOBaseModel.getData().getTotal());
        // The first page replaces the list, later pages add to it, an empty later page ends it.
        if (page == 1) {
            commentAdapter.setList(commentDTOBaseModel.getData().getRecords());
            // Clears the no-more state that a previous final page may have set, so load-more works
            // again after a reload.
            binding.refreshLayout.setNoMoreData(false);
        } else if (CollectionUtils.isEmpty(commentDTOBaseModel.getData().getRecords())) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            // Returns before finishLoadMore, because finishLoadMoreWithNoMoreData already ends the
            // loading state.
            return;
        } else {
            commentAdapter.addData(commentDTOBaseModel.getData().getRecords());
        }
        binding.refreshLayout.finishLoadMore();
    }

    //展示分享dialog
    public void showShareDialog() {
        // Created once and reused, so the listener is attached only once.
        if (shareDialog == null) {
            shareDialog = new ShortVideoShareDialog(this);
            shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
                @Override
                public void onWechatClick() {//分享给朋友
                    share("0");

                }

                @Override
                public void onWechatCircleClick() {//分享到朋友圈
                    share("1");
                }
            });
        }
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    //展示评论dialog
    private void showCommentDialog() {
        // loginUser must be non-null here, which onClick checks first. Without a real-name
        // certificate code, the user is sent to RealNameActivity and no dialog opens.
        if (TextUtils.isEmpty(loginUser.getUser().getRealCertificateCode())){
            ActivityStack.getInstance().startActivityFromClass(this, RealNameActivity.class);
        }else {
            // Called first so a dialog left over from earlier is dismissed and dropped before a
            // new one is built.
            dismissCommentDialog();
            if (commentDialog == null) {
                commentDialog = new CommentDialog(this, R.style.dialog);
                commentDialog.setListener(new CommentDialog.CommentListener() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void onSend(String content) {
                        // The comment is sent as a form map through loadBlogInfo: blog id, source
                        // "BLOG_APP", the text and the user's mobile number.
                        Map<String, String> data = new HashMap<>();
                        data.put("blogUid", blogUid);
                        data.put("source", "BLOG_APP");
                        data.put("content", content);
                        data.put("mobile", loginUser.getUser().getMobile());
                        presenter.loadBlogInfo(data);
                    }
                });
            }
            commentDialog.show();
        }
    }

    @Override
    public void showBlogList(BaseModel<List<HomeFragmentBean>> blog) {
        if (!CollectionUtils.isEmpty(blog.getData())) {
            for (HomeFragmentBean b : blog.getData()) {
                HomeTextImgExtraBean bean = new HomeTextImgExtraBean();
                // The first cover image fills both the image and cover fields. Items without
                // covers leave both unset.
                if (!CollectionUtils.isEmpty(b.getCoverImageList())) {
                    bean.setImageUrl(b.getCoverImageList().get(0));
                    bean.setCoverUrl(b.getCoverImageList().get(0));
                }
                bean.setAddress(b.getAuthor());
                // Formats the count for display, for example 120 becomes "120次浏览". Concatenation
                // likewise turns oid into a string.
                bean.setBrowse(b.getClickCount() + "次浏览");
                bean.setTime(b.getPublishTime());
                bean.setUid(b.getUid());
                bean.setOid(b.getOid() + "");
                bean.setName(b.getAuthor());
                bean.setAdminUid(b.getAdminUid());
                bean.setHeadImg(b.getAuthorHeadPictureUrl());
                bean.setFollow(b.getFoucusOn());
                bean.setTitle(b.getTitle());
                items.add(bean);
            }
            // The whole list is notified once, after all items in the response have been appended.
            listAdapter.notifyDataSetChanged();
        }
    }

    private void dismissCommentDialog() {
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            // cancel and setting the field to null make the next showCommentDialog build a fresh
            // dialog.
            commentDialog.cancel();
            commentDialog = null;
        }
    }


    private class ActivityHandler extends Handler {
        /**
         * Holds the activity weakly, and handleMessage acts only if the activity is still
         * reachable and alive.
         */
        private WeakReference<Context> contextRef;

        public ActivityHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeDetailsNewActivity activity = (HomeDetailsNewActivity) contextRef.get();
            if (activity != null && msg.what == WEB_ERROR_WHAT && ActivityUtil.isActivityAlive(activity)) {
                activity.goBack();
            }
        }
    }


    private void goBack() {
        //判断输入法面板是否打开
        boolean isCloseInputMethod = hideKeyboard();
        if (isCloseInputMethod) {
            return;
        }
        try {
            WebBackForwardList mWebBackForwardList = binding.webView.copyBackForwardList();
            int currentIndex = mWebBackForwardList.getCurrentIndex();
            // Index 0 means the WebView has no earlier page, so an error on the first page closes
            // the activity. Otherwise the WebView steps back one page.
            if (currentIndex <= 0) {
                closeActivity();
            } else {
                binding.webView.goBack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The back key clears web data and leaves at once, without stepping through the WebView
        // history.
        clearWebCache();
        finish();
    }

    //监听获取数据
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder loginCopyHolder) {
        // The real-name dialog appears only when the stored register value equals appVersionCode.
        // Closing it by outside touch, cancel or the back key resets that value to 0.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {
            AppDialogManager.num = 1;
            showRealNameDialog();
        }
        loginUser = loginCopyHolder.getLogin();
        // Both flags are cleared before the records query, so a fresh showSaveAndLike can only set
        // states the new user actually has.
        collected = false;
        liked = false;
        // Reads the user id from UserInfoCache, not from the event, so the cache must already hold
        // the login.
        presenter.loadCommentRecords(UserInfoCache.getInstance().getLoginDTO().getUser().getUid(), blogUid);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops pending error messages so goBack cannot run after teardown.
            handler.removeCallbacksAndMessages(null);
        }
        // The WebView is detached from its parent before its children are removed and it is
        // destroyed.
        ViewGroup parent = (ViewGroup) binding.webView.getParent();
        if (parent != null) {
            parent.removeView(binding.webView);
        }
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disarms the one-shot bottom load and stops speech when the screen leaves view.
        needLoadData = false;
        SpeechManager.getInstance().stop();
        voicePlaying = false;
        chromeClient.onCloseWindow(binding.webView);
    }

    /**
     * 清除webview缓存
     */
    public void clearWebCache() {
        // Clears the WebView cache, including files on disk, then its history and form data, then
        // deletes two WebView database files. Failures during deletion are only printed.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                clearWebCache();
                finish();
                break;
            case R.id.homeDetailsFollow:
                // Follow, like, save and comment all start OneKeyLogin when nobody is signed in,
                // instead of acting.
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                } else {
                    presenter.toggleBlacklist(followed, adminUid);
                }
                break;
            case R.id.homeDetailsRead:
                // The read button toggles: it stops playback when voice is playing, otherwise it
                // asks the presenter for content to speak.
                if (voicePlaying) {
                    stopVoice();
                } else {
                    presenter.loadUserInfo(blogUid);
                }
                break;
            case R.id.homeDetailsLike:
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                } else {
                    // Liking is one-way here: once liked is true, a tap only shows a toast.
                    if (liked) {
                        ToastUtil.show(this, "你已经点赞了!");
                    } else {
                        presenter.collectBlog(blogUid);
                    }
                }
                break;
            case R.id.homeDetailsSave:
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                } else {
                    // The current collected flag is sent, so the presenter can toggle the
                    // collection state.
                    presenter.followBlog(collected, blogUid);
                }
                break;
            case R.id.homeDetailsShare://分享
                showShareDialog();
                break;
            case R.id.edLayout:
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                } else {
                    showCommentDialog();
                }
                break;
            default:
                // Any other registered view only prompts a guest to log in.
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                }
                break;
        }
    }

    //更新登录信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo loginHolder) {
        Logger.error("MeFragment update");
        // Replaces loginUser only. Like and collect state are not re-queried, unlike in the
        // LoginCopyHolder handler.
        loginUser = loginHolder.getLogin();
    }

    //上报动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler loginHolder) {
        Logger.error("MeFragment update");
        // A Filler event reports the current blog by its blogUid.
        presenter.reportBlog(blogUid);
    }

    @Override
    protected DetailsPresenter createPresenter() {
        return new DetailsPresenter(this);
    }

    /**
     * 图片交互
     */
    public class ImageClickBridge {
        /**
         * The context argument is ignored, and the bridge reaches the activity as an inner class.
         */
        public ImageClickBridge(Context context) {

        }

        /**
         * The page's image tap script calls this with the image's address, off the main thread.
         */
        @JavascriptInterface
        public void openImage(String src) {
            // Fragment transactions must run on the main thread, so the image sheet is shown
            // through runOnUiThread with the tapped address under "imageUrl".
            runOnUiThread(() -> {
                Bundle arguments = new Bundle();
                arguments.putString("imageUrl", src);
                HomeDetailsNewBot imageBot = new HomeDetailsNewBot();
                imageBot.setArguments(arguments);
                imageBot.show(getSupportFragmentManager(), "IMG");
            });
        }
    }

}
