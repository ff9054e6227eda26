/*
 * Hosts the shop's six tab screens in one container and switches between them. The bottom buttons,
 * the back key and ShopEvent messages all lead to selectTab. Each screen is created and added on
 * its first visit and only shown after that, while every other created screen is hidden in the
 * same transaction, so screens keep their state across switches. selectTab relies on the fragment
 * manager that initBinding stores.
 */
package cn.obrenex.news.a_view_new.view.shop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.view.shop.fragment.cart.ShopCartFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.entrance.ShopEntranceFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.ShopHomeClassOneFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.ShopHomeClassTwoFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.ShopMyFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.ShopClassFragment;
import cn.obrenex.news.databinding.ShopBinding;
import cn.obrenex.news.event.ShopEvent;

import app.common.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopMainActivity extends BaseDataBindingActivity<ShopBinding, BasePresenter> {

    /**
     * One slot per tab index 0 to 5: 0 entrance, 1 and 2 the two home class screens, 3 class, 4
     * cart and 5 my. A slot stays null until selectTab first opens that index, and an index
     * outside 0 to 5 throws ArrayIndexOutOfBoundsException at the lookup.
     */
    private Fragment[] fragments = new Fragment[6];
    /**
     * Last index passed to selectTab; onBackPressed reads it to choose between returning to tab 0
     * and leaving.
     */
    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    /**
     * Shared by selectTab and hideAll. selectTab begins a fresh transaction on every call because
     * a committed one cannot be reused, and hideAll queues its hides into it, so hideAll must only
     * run after beginTransaction.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initView() {
        selectTab(0);
    }

    @Override
    protected void initBinding() {
        // Lets the layout extend under the transparent status bar and switches the status bar
        // icons to their dark variant.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.shopHome, binding.shopClass, binding.shopCart, binding.shopMy);
        // selectTab reads this manager, so calling selectTab before initBinding has run fails with
        // a NullPointerException.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initData() {

    }

    public void selectTab(int index) {
        currentIndex = index;
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding every created screen and then showing or adding the chosen one in the same commit
        // leaves exactly one screen visible.
        hideAll();
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    fragments[index] = new ShopEntranceFragment();
                    break;
                case 1:
                    fragments[index] = new ShopHomeClassOneFragment();
                    break;
                case 2:
                    fragments[index] = new ShopHomeClassTwoFragment();
                    break;
                case 3:
                    fragments[index] = new ShopClassFragment();
                    break;
                case 4:
                    fragments[index] = new ShopCartFragment();
                    break;
                case 5:
                    fragments[index] = new ShopMyFragment();
                    break;
            }
            // On the first visit the new screen is added to the shopFragment container and is
            // visible because it was not among the hidden ones.
            fragmentTransaction.add(R.id.shopFragment, fragments[index]);
        } else {
            fragmentTransaction.show(fragments[index]);
        }
        // The shop may be stopped when a ShopEvent from the details screen switches its tab.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAll() {
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (currentIndex != 0) {
            // selectTab does not touch the bottom buttons, so the home button is checked here to
            // match the tab shown.
            binding.shopHome.setChecked(true);
            selectTab(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The class, cart and my buttons map to indices 3, 4 and 5; tabs 1 and 2 have no button
        // and open only through ShopEvent.
        switch (v.getId()) {
            case R.id.shopHome:
                selectTab(0);
                break;
            case R.id.shopClass:
                selectTab(3);
                break;
            case R.id.shopCart:
                selectTab(4);
                break;
            case R.id.shopMy:
                selectTab(5);
                break;
        }
    }

    // Type 0 opens one of the home class tabs, type 1 switches between the entrance and the cart
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(ShopEvent shopEvent) {
        Logger.error("ShopEntranceFragment update");
        // Indices not listed are ignored. Type 0 leaves the bottom buttons as they were, while
        // type 1 also checks the matching button. For example, type 1 with index 1 checks the cart
        // button and shows tab 4.
        if (shopEvent.getType() == 0) {
            switch (shopEvent.getIndex()) {
                case 1:
                    selectTab(1);
                    break;
                case 2:
                    selectTab(2);
                    break;
            }
        } else if (shopEvent.getType() == 1) {
            switch (shopEvent.getIndex()) {
                case 0:
                    binding.shopHome.setChecked(true);
                    selectTab(0);
                    break;
                case 1:
                    binding.shopCart.setChecked(true);
                    selectTab(4);
                    break;
            }
        }
    }

}
