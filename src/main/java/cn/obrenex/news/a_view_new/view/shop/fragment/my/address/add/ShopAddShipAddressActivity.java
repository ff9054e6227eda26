/*
 * Screen laid out from activity_shop_add_ship_address, run through BaseDataBindingActivity with a
 * ShopShipAddressPresenter. initBinding sets dark status bar icons and registers the back button
 * for clicks. onClick closes the screen when the clicked view's id is back.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.address.add;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.ShopShipAddressPresenter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.ShopShipAddressView;
import cn.obrenex.news.databinding.BackBinding2;

public class ShopAddShipAddressActivity extends BaseDataBindingActivity<BackBinding2, ShopShipAddressPresenter> implements ShopShipAddressView {
    @Override
    protected void initBinding() {
        // The light status bar flag makes the system draw dark icons, which stay visible against
        // the white color returned by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backButton);
    }

    @Override
    protected ShopShipAddressPresenter createPresenter() {
        return new ShopShipAddressPresenter(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_add_ship_address;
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
