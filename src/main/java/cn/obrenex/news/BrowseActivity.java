/*
 * Shows a web page passed in the launch intent inside an in-app WebView, with a progress bar and a
 * title bar. initViews sets up the WebView and attaches BrowseWebViewClient and
 * BrowseChromeClient, which show or hide the progress bar, fill it and copy the page title into
 * the action bar. initData decodes the url extra and loads it. A load error is posted to
 * BrowseHandler and ends in handleBackPress, the same logic as the back key: step back through
 * page history, or close the screen at the first entry.
 */
package cn.obrenex.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.base.BaseActivity;

import app.common.ActivityUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

public class BrowseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.pb_browser_progress)
    ProgressBar pbBrowserProgress;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;

    /**
     * The handler is a static class that holds this activity only through a weak reference, so a
     * queued message does not keep a finished activity reachable.
     */
    private BrowseHandler uiHandler = new BrowseHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse;
    }

    @Override
    protected void initViews() {
        //浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        WebSettings s = webView.getSettings();
        //设置自适应屏幕，两者合用
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setUseWideViewPort(true);
        //缩放操作
        s.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //其他细节操作
        s.setSavePassword(false); // 不保存密码
        s.setSaveFormData(true); // 保存表单数据
        s.setSupportZoom(true); //支持缩放
        s.setJavaScriptEnabled(true); //支持js
        // The mixed content setting exists only from API 21. NEVER_ALLOW stops an HTTPS page from
        // loading HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //根据日志级别开启远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // log_level must parse as an integer, or Integer.valueOf throws here. Levels below 4
            // turn remote WebView debugging on and 4 or above turn it off. For example, 3 enables
            // it and 5 disables it.
            int logLevel = Integer.valueOf(getString(R.string.log_level));
            if (logLevel < 4) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
        }
        //启用DOM存储
        s.setDomStorageEnabled(true);
        webView.setWebViewClient(new BrowseWebViewClient());
        webView.setWebChromeClient(new BrowseChromeClient());
        // Drops any JavaScript interfaces registered under these three names, so page scripts
        // cannot call objects bound to them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        ivActionbarBack.setOnClickListener(this);
    }

    public class BrowseWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pbBrowserProgress.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pbBrowserProgress.setVisibility(View.VISIBLE);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error is not handled inline. A WHAT_ERROR message goes to uiHandler, which runs
            // handleBackPress later, and only while the activity is alive. The error code and
            // description are ignored.
            Message message = uiHandler.obtainMessage();
            message.what = WHAT_ERROR;
            uiHandler.sendMessage(message);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // For a null url, returning false leaves the navigation to the WebView itself.
            if (url == null) {
                return false;
            }
            try {
                // Only this custom scheme is handed out as an ACTION_VIEW intent. Every other url,
                // including other custom schemes, falls through and loads in this WebView.
                if (url.startsWith("chinaunicom://")) {
                    // 交给外部应用打开
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
            }

            // Loading the url here and returning true keeps ordinary links inside this WebView
            // instead of opening an external browser.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * 获取传入的url
     */
    @Override
    protected void initData() {
        // The url extra is URL-decoded before loading. For example, "a%3Fb%3D1+c" becomes "a?b=1
        // c". A missing or empty extra leaves the WebView blank.
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            try {
                url = URLDecoder.decode(url, "utf-8");
                webView.loadUrl(url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is wired here. It finishes the screen at once, without stepping back
        // through page history the way the back key does.
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    private static final int WHAT_ERROR = 102;

    private static class BrowseHandler extends Handler {

        private WeakReference<Context> activityRef;

        public BrowseHandler(Context activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference is null once the activity has been collected, and isActivityAlive
            // is checked as well, so a late error message is dropped.
            final BrowseActivity activity = (BrowseActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case WHAT_ERROR:
                        if (ActivityUtil.isActivityAlive(activity)) {
                            activity.handleBackPress();
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void handleBackPress() {
        // A true result from hideSoftKeyboard consumes this press, and nothing else happens on it.
        if (hideSoftKeyboard()) {
            return;
        }
        try {
            // getCurrentIndex is 0 on the first page and -1 when the history is empty. Both cases
            // close the screen. Index 2, for example, steps back to index 1.
            int currentIndex = webView.copyBackForwardList().getCurrentIndex();
            if (currentIndex <= 0) {
                finishActivity();
            } else {
                webView.goBack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class BrowseChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            tvActionbarTitle.setText(title);
        }
    }

}
