/*
 * Screen with one back control: initBinding gives the status bar dark icons and registers the back
 * image for clicks, onClick finishes the screen, and the presenter carries no logic of its own.
 */
package cn.obrenex.news.a_view_new.view.shop.passenger;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.databinding.AbstractImageBinding;

public class ShopPassengerActivity extends BaseDataBindingActivity<AbstractImageBinding, ShopPassengerPresenter> implements ShopPassengerView {
    @Override
    protected void initBinding() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons, which keeps them readable
        // on the white color that getStatusBarColor returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backImage);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ShopPassengerPresenter createPresenter() {
        return new ShopPassengerPresenter(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_passenger;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
