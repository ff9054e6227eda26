/*
 * User info screen whose initView and initData do nothing. initBinding asks for dark status-bar
 * icons over the white status bar and registers binding.backImage for clicks. onClick finishes the
 * activity when the clicked view's id is R.id.back.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.info;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.databinding.HeadImageBaseBinding;

public class ShopUserInfoActivity extends BaseDataBindingActivity<HeadImageBaseBinding,ShopUserInfoPresenter> implements ShopUserInfoView {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        // setSystemUiVisibility sets the whole flag value, so only the light-status-bar flag is
        // left on.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backImage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected ShopUserInfoPresenter createPresenter() {
        return new ShopUserInfoPresenter(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_user_info;
    }
}
