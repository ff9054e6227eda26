/*
 * Hosts the three-tab bottom-navigation screen and settles the user's city before any tab is
 * shown. initData starts the flow: with location permission it requests one location fix,
 * otherwise it asks for permissions. The location result, the city-switch dialog and a permission
 * denial lead to checkLoginExpiry, either directly or through requestAddressCode. checkLoginExpiry
 * builds the tab fragments, shows the tab named in the intent and starts login when the stored
 * login has expired. switchFragment hides the current fragment and adds or shows the chosen one in
 * a single transaction, tracking the result in currentTag and currentFragment.
 */
package cn.obrenex.news;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.api4.AddressService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.base.BaseFragment;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.Blank;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.home.HomeFragment;
import cn.obrenex.news.me.MeFragment;
import cn.obrenex.news.video.VideoFragment;
import cn.obrenex.ui.dialog.CommonDialog;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import app.common.ActivityStack;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, Marker {
    private static final int RC_LOCATION_CONTACTS_PERM = 124;
    @BindView(R.id.main_bottom_layout)
    BottomNavigationView bottomNavigationView;
    private String logTag = "MainActivity";

    private FragmentManager fragmentManager;

    /**
     * Keyed by "Home", "Video" and "Me". These tags are also the fragment manager tags used in
     * switchFragment and the cases in highlightMenuItem.
     */
    private Map<String, FragmentTab> fragmentMap = new HashMap<>();

    /**
     * Null before the first switch, so the first switchFragment has no fragment to hide.
     */
    private String currentTag;

    private BaseFragment currentFragment;
    private AddressService addressLoader;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // A null tint list keeps each icon's own drawable colours instead of tinting them.
        bottomNavigationView.setItemIconTintList(null);

        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initData() {
        locationAndWriteTask();
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    private void requestLocation() {


        TencentLocationListener listener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                Logger.errorWithTag(logTag, " " + tencentLocation.getCity());
                // Both cached values are read before setLocation runs, so the comparisons below
                // use the previously located city. Example: selected "A", last located "A", new
                // fix "B": B is stored and the switch dialog opens. A later fix of "B" then skips
                // the dialog.
                String currentAddress = AppInfoCache.getInstance().getLocation();
                String selectedAddress = AppInfoCache.getInstance().getSelectedCity();
                String city = tencentLocation.getCity();
                if (city != null) {
                    AppInfoCache.getInstance().setLocation(city);
                    if (city.equals(selectedAddress)) {
                        checkLoginExpiry();
                    } else if (!city.equals(currentAddress)) {//同样的城市不在重复询问
                        //提示用户切换当前城市
                        askSwitchCity(city);
                    } else {
                        checkLoginExpiry();
                    }

                } else if (TextUtils.isEmpty(selectedAddress)) {
                    AppInfoCache.getInstance().setSelectedCity("北京市");
                    //定位城市为空且未选择城市时，默认北京市
                    requestAddressCode("北京市");
                } else {
                    //定位城市为空但已选择城市时，直接继续
                    checkLoginExpiry();
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        };
        //获取地址
        TencentLocationManager locationManager = TencentLocationManager.getInstance(getApplicationContext());
        // Requests one fresh fix, not continuous updates. Callbacks run on the main looper, so the
        // listener can show dialogs and switch fragments directly.
        locationManager.requestSingleFreshLocation(null, listener, Looper.getMainLooper());
    }

    private MenuItem getMenuItem(int index) {
        // Returns null for an index past the menu size, such as index 2 on a two-item menu.
        if (bottomNavigationView.getMenu().size() > index) {
            return bottomNavigationView.getMenu().getItem(index);
        }
        return null;
    }

    private void launchAccountFlow() {
        OneKeyLogin.INSTANCE.start(this, this);
    }

    /**
     * Each call creates new fragments and FragmentTab entries with initialized false, replacing
     * any entries already stored under the same tags.
     */
    private void createFragments() {
        BaseFragment homeFragment = new HomeFragment();
        homeFragment.setContext(this);

        BaseFragment videoFragment = new VideoFragment();
        videoFragment.setContext(this);

        BaseFragment meFragment = new MeFragment();
        meFragment.setContext(this);

        fragmentMap.put("Home", new FragmentTab(homeFragment));
        fragmentMap.put("Video", new FragmentTab(videoFragment));
        fragmentMap.put("Me", new FragmentTab(meFragment));
    }

    private void switchFragmentFromIntent(Intent intent) {
        String fragmentTag = intent.getStringExtra("fragmentTag");
        // A missing extra falls back to Home. An unknown tag makes switchFragment return without
        // any change.
        if (fragmentTag == null) {
            fragmentTag = "Home";
        }
        switchFragment(fragmentTag);
    }

    // 设置验证登录的时间检测
    private void checkLoginExpiry() {
        createFragments();
        Intent intent = getIntent();
        switchFragmentFromIntent(intent);
        LoginDTO login = UserInfoCache.getInstance().getLoginDTO();

        // Expiry needs a nonzero validity time in epoch milliseconds that is already past; 0
        // disables the check. For example, validity 1000 with the clock at 2000 expires the login,
        // clears it, posts Reserve and opens login.
        if (login != null && login.getValidityTime() != 0 && login.getValidityTime() < System.currentTimeMillis()) {
            UserInfoCache.getInstance().clearLoginInfo();

            EventBusHelper.getInstance().post(new Reserve());

            ToastUtil.show(MainActivity.this, "由于长时间未登录,请重新登录。");
            launchAccountFlow();
        }
    }

    private void askSwitchCity(final String city) {
        // Confirm makes the located city the selected one and fetches its code. Later keeps the
        // existing selection, or falls back to the default city when none is selected.
        showDialog(this, "当前定位 " + city, "是否切换成当前城市", "确定", "取消", new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                AppInfoCache.getInstance().setSelectedCity(city);
                requestAddressCode(city);
            }

            @Override
            public void onLater() {
                //根据选择地域是否为空，判断走本地定位还是默认选择

                if (TextUtils.isEmpty(AppInfoCache.getInstance().getSelectedCity())) {
                    AppInfoCache.getInstance().setSelectedCity("北京市");
                    //未选择城市时，默认北京市
                    requestAddressCode("北京市");
                } else {
                    checkLoginExpiry();
                }
            }
        });
    }

    /**
     * Maps each tag to menu position 0, 1 or 2, so these positions must follow the menu's item
     * order. An unknown tag leaves the checked item unchanged.
     */
    private void highlightMenuItem(String tag) {
        MenuItem item = null;
        switch (tag) {
            case "Home":
                item = getMenuItem(0);
                break;
            case "Video":
                item = getMenuItem(1);
                break;
            case "Me":
                item = getMenuItem(2);
                break;
        }

        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        ToastUtil.show(this, "权限未授予,使用默认地址显示信息");
        AppInfoCache.getInstance().setSelectedCity("北京市");
        requestAddressCode("北京市");
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the bar mark the tapped item as selected. An unknown id returns
        // false and the selection stays as it was.
        switch (item.getItemId()) {
            case R.id.ll_home:
                switchFragment("Home");
                return true;
            case R.id.ll_me:
                switchFragment("Me");
                return true;
            case R.id.ll_video:
                switchFragment("Video");
                return true;
        }
        return false;
    }

    public void requestAddressCode(String location) {
        // The service is created on the first lookup and reused after that.
        if (addressLoader == null) {
            addressLoader = new AddressService(this);
        }

        addressLoader.getAddressByName(location, new OnResultListener<AddressListDTO>() {
            @Override
            public void onSuccess(AddressListDTO addressDto) {
                // A null result stops the flow and no tabs are created; a failure still
                // continues to checkLoginExpiry.
                if (addressDto != null) {
                    AppInfoCache.getInstance().setSelectedCityCode(addressDto.getCode());
                    checkLoginExpiry();
                }
            }

            @Override
            public void onFailure(int failTag, String msg) {
                ToastUtil.show(MainActivity.this, "获取城市信息失败");
                checkLoginExpiry();
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        }, LoadMode.NET);
    }

    public void switchFragment(String fragmentTag) {
        // Unknown tags are ignored, and so is the tag already shown, so a repeated tap neither
        // re-adds nor re-shows the fragment.
        if (!fragmentMap.containsKey(fragmentTag)) {
            return;
        }
        if (fragmentTag.equals(currentTag)) {
            return;
        }

        FragmentTab showTab = fragmentMap.get(fragmentTag);
        // On the first call currentTag is null. HashMap accepts the null key and returns null, so
        // nothing is hidden.
        FragmentTab hideTab = fragmentMap.get(currentTag);

        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction(); //开始一个事务
            Fragment lastFragment = fragmentManager.findFragmentByTag(currentTag);
            if (lastFragment != null && hideTab != null) {
                transaction.hide(lastFragment);
            }
            // An already attached fragment is found by tag first. The map's fragment is added
            // under main_container only when none is attached and the tab has not yet been
            // initialized.
            currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);

            if (currentFragment == null && fragmentMap.get(fragmentTag) != null && showTab != null && !fragmentMap.get(fragmentTag).isInitialized()) {
                currentFragment = fragmentMap.get(fragmentTag).getFragment();
                transaction.add(R.id.main_container, currentFragment, fragmentTag);
                showTab.setInitialized(true);
            } else if (currentFragment != null && currentFragment.isHidden()) {
                transaction.show(currentFragment);
            }
            transaction.commit(); //提交事务

            // Playback is released, the menu item checked and currentTag moved only when a
            // fragment was found or added. Otherwise the previous tab stays recorded as current.
            if (currentFragment != null && showTab != null) {
                GSYVideoManager.releaseAllVideos();
                highlightMenuItem(fragmentTag);
                currentTag = fragmentTag;
            }
        } catch (Exception e) {
            // Any exception in the transaction is logged, and currentTag keeps its old value.
            Logger.errorWithThrowable("replace fragment error!", e);
        }
    }

    @AfterPermissionGranted(RC_LOCATION_CONTACTS_PERM)
    public void locationAndWriteTask() {
        // With permission, the location request starts at once. Otherwise EasyPermissions shows
        // the rationale and asks for PERMISSIONS_LOCATION, and a grant reruns this method through
        // the annotation.
        if (hasLocationPermission()) {
            //开始获取地址
            Logger.errorWithTag(logTag, " request location");
            requestLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location_contacts),
                    RC_LOCATION_CONTACTS_PERM, PERMISSIONS_LOCATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // currentFragment stays null until checkLoginExpiry has switched to a tab, so early
        // resumes skip onVisible.
        if (currentFragment != null) {
            currentFragment.onVisible();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregisterAll();
    }

    /**
     * 重新启动当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Blank blank) {
        Logger.error("MeFragment update");
        // Every tracked activity is finished, then this activity's own intent is restarted with
        // animations suppressed on both the exit and the start. Reusing getIntent keeps its
        // fragmentTag extra, so the restarted screen opens on the same tab.
        ActivityStack.getInstance().finishAll();
        final Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Zero makes the first back press always show the exit hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.info("ViewClickEvent", "\"key_back\" clicked in " + MainActivity.class.getSimpleName());
        // 再按一次退出
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Back presses are swallowed while the video tab is full screen, and they do not count
            // toward the double press to exit.
            if (currentFragment != null && currentFragment instanceof VideoFragment && ((VideoFragment) this.currentFragment).isVideoFullScreen()) {
                return true;
            } else if ((System.currentTimeMillis() - lastBackPressTime) > 5000) {
                ToastUtil.show(this, getString(R.string.quit_again_click));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
