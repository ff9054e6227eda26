/*
 * Shows the activity_yin_ling_img layout under a white status bar. The back view is the only one
 * wired to onClick, and it closes the screen. No presenter is created, and initView and initData
 * do nothing.
 */
package cn.obrenex.news.a_view_new.view.user.yin;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.BackBinding;

/**
 * Static picture page opened from the "me" tab; only the back image reacts.
 */
public class YinLingImgActivity extends BaseDataBindingActivity<BackBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yin_ling_img;
    }

    @Override
    protected void initBinding() {
        setClickListeners(binding.back);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter stays null, so no code here may call it.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            closeActivity();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }
}
