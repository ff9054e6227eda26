/*
 * Entrance screen for the shop: the back button finishes the hosting activity, and each of the two
 * entries posts a sticky ShopEvent through EventBusHelper, carrying 1 or 2 as its second value.
 * The fragment loads no data, and initView registers the three views for taps that onClick
 * handles.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.entrance;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.AbstractGoShopHomeBinding;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.ShopEvent;

public class ShopEntranceFragment extends BaseDataBindingFragment<AbstractGoShopHomeBinding, BasePresenter> {

    private void openShopHome(int fg) {
        // The first value is always 0 here; only fg differs, 1 for the first entry and 2 for the
        // second.
        ShopEvent shopEvent = new ShopEvent(0,fg);
        EventBusHelper.getInstance().postSticky(shopEvent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_entrance;
    }

    @Override
    protected void initView() {
        setClickListeners(binding.backButton, binding.goShopHomeOneLayout, binding.goShopHomeTwoLayout);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.goShopHomeOne:
                openShopHome(1);
                break;
            case R.id.goShopHomeTwo:
                openShopHome(2);
                break;
        }
    }
}
