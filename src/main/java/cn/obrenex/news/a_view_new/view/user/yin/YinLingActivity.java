package cn.obrenex.news.a_view_new.view.user.yin;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.WebPageBindingBase;

/**
 * Web page screen. Shows the page passed under "webUrl" (agreements, guides, H5 pages) inside the
 * app; back steps through the page history before closing.
 */
public class YinLingActivity extends BaseDataBindingActivity<WebPageBindingBase, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yin_ling;
    }

    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The pages are single-page web apps with hash routes, so scripts and DOM storage are on.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this WebView rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        setClickListeners(binding.back);
    }

    @Override
    protected void initData() {
        String webUrl = getIntent().getStringExtra("webUrl");
        if (!TextUtils.isEmpty(webUrl)) {
            binding.webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            closeActivity();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }
}
