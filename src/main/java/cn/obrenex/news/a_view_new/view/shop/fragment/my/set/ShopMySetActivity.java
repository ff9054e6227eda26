/*
 * Shows the shop settings screen and turns taps on its rows into navigation. initBinding makes the
 * status bar light and registers the back button and four rows for clicks. onClick then uses the
 * tapped view's id to either finish the screen or open the address, passenger or user-info screen.
 * initView and initData are empty, and the presenter made by createPresenter adds no logic.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.set;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.ShopShipAddressActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.info.ShopUserInfoActivity;
import cn.obrenex.news.a_view_new.view.shop.passenger.ShopPassengerActivity;
import cn.obrenex.news.databinding.ActivityShopMySetBinding;

public class ShopMySetActivity extends BaseDataBindingActivity<ActivityShopMySetBinding,ShopMySetPresenter> implements ShopMySetView {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status-bar icons, which stay visible against
        // the white colour that getStatusBarColor returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.back,
        binding.shopMySetAddress,
        binding.shopMySetPassenger,
        binding.shopMySetUserInfo,
        binding.shopMySetTel);
    }

    @Override
    protected ShopMySetPresenter createPresenter() {
        return new ShopMySetPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so if a row's id changes in the layout, its case here must
        // change to match or the tap falls through to default and does nothing.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.shopMySetAddress:
                openActivity(ShopShipAddressActivity.class);
                break;
            case R.id.shopMySetPassenger:
                openActivity(ShopPassengerActivity.class);
                break;
            case R.id.shopMySetUserInfo:
                openActivity(ShopUserInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_set;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }
}
