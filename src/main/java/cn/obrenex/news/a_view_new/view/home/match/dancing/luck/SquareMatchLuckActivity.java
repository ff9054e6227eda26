/*
 * Shows a race's lucky-draw web page in a WebView, building its address from the intent extras and
 * the logged-in user's token. The back key steps through the page history before closing the
 * screen.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.luck;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.WebViewBinding;

/**
 * 广场舞赛事抽奖页面（H5）。Extra "uid" 为赛事ID，"type" 为抽奖类型；
 * 打开前调用方已确认登录，页面地址带上登录 token，由 H5 以该用户身份抽奖。
 */
public class SquareMatchLuckActivity extends BaseDataBindingActivity<WebViewBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match_luck;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed because all behaviour lives in the web page.
        return null;
    }

    @Override
    protected void initBinding() {
        setClickListeners(binding.back);
    }

    @Override
    protected void initView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps navigations inside this WebView instead of handing them to a
        // browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String raceUid = getIntent().getStringExtra("uid");
        int type = getIntent().getIntExtra("type", 0);
        // Without login data the token is empty, so the address ends in token=.
        String token = UserInfoCache.getInstance().getLoginDTO() == null ? "" : UserInfoCache.getInstance().getLoginDTO().getToken();
        // Values are joined without URL encoding. For example, uid abc and type 2 give webBaseUrl
        // + /#/luckDraw?raceUid=abc&type=2&token=..., and a missing uid is written as null.
        binding.webView.loadUrl(AppConfig.webBaseUrl + "/#/luckDraw?raceUid=" + raceUid + "&type=" + type + "&token=" + token);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
