/*
 * Runs the app's main screen: three bottom tabs whose fragments are made on first use and then
 * hidden or shown, a location flow that picks the city whose area data is loaded, and an app
 * update check. At startup initBinding checks whether the login has expired, then initView asks
 * for location permissions, shows the home tab and asks the presenter for update info. Location
 * goes from permission to a GPS check, a single Tencent location fix, an optional city-switch
 * dialog and then presenter.switchCity, whose reply arrives in onAddressInfo and is posted on the
 * event bus. Every fallback path stores 北京市 as the selected city and switches to it, and the
 * chosen city is shared through AppInfoCache.
 */
package cn.obrenex.news.a_view_new.view;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.ActivityStack;
import app.common.AppInfo;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.UpdateAppModel;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.util.ProgressDialogUtils;
import cn.obrenex.news.a_view_new.view.home.HomeFragmentNews;
import cn.obrenex.news.a_view_new.view.user.UserFragment;
import cn.obrenex.news.a_view_new.view.video.VideoFragmentNews;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.MainBinding;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.Blank;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.ui.dialog.CommonDialog;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import vendor.permission.core.PermissionCallback;
import vendor.permission.core.PermissionNames;
import vendor.permission.core.PermissionRequest;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 说明：主界面
 */
public class MainActivityNew extends BaseDataBindingActivity<MainBinding, MainPresenter> implements MainView, Marker {

    private String logTag = "MainActivityNew -- >";

    private FragmentTransaction fragmentTransaction;
    /**
     * Slots 0, 1 and 2 hold the home, video and user fragments; a slot stays null until its tab is
     * first shown, and after that the same instance is reused.
     */
    private Fragment[] fragments = new Fragment[3];
    private FragmentManager fragmentManager;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet, so
     * the first press always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }


    /**
     * Asks for one fresh location fix and runs the callback on the main looper, so the dialogs it
     * may open are built on the UI thread.
     */
    private void requestLocation() {
        // 获取实例
        TencentLocationManager locationManager = TencentLocationManager.getInstance(getApplicationContext());

        // 请求定位
        locationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                Log.e(logTag, " " + location.getCity() + " - " + error + " - " + reason);
                reason.equals("ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF");

                //获取地址
                String last_selected_city = AppInfoCache.getInstance().getLocation();
                String cur_selected_city = AppInfoCache.getInstance().getSelectedCity();
                final String locationCity = location.getCity();
                Logger.errorWithTag("---------locationCity------->", " " + locationCity);
                if (null != locationCity) {
                    AppInfoCache.getInstance().setLocation(locationCity);
                    //不在缓存中，并且定位城市不等于当前所在城市，就提示是否切换
                    if (!locationCity.equals(cur_selected_city) && !locationCity.equals(last_selected_city)) {
                        showCitySwitchDialog(locationCity);
                    }
                } else {
                    // When the fix has no city, the default is applied only if no city was ever
                    // chosen, so an earlier choice is kept.
                    if (TextUtils.isEmpty(cur_selected_city)) {
                        AppInfoCache.getInstance().setSelectedCity("北京市");
                        presenter.switchCity("北京市");
                    }
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        }, Looper.getMainLooper());
    }

    private void showLocationPermissionDialog() {
        // The dialog cannot be cancelled; confirming opens the system location settings, and the
        // return from there is handled in onActivityResult under code 101.
        BaseDataBindingActivity.showCommonDialog(this, false, "获取定位需要开启定位服务", "是否开启定位服务", "确定", "取消", new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                // 打开GPS设置页面
                openLocationSettings();
            }

            @Override
            public void onLater() {
                // 处理取消操作
                showToast("定位服务未打开，使用默认地址");
                AppInfoCache.getInstance().setSelectedCity("北京市");
                presenter.switchCity("北京市");
            }
        });
    }

    private void showCitySwitchDialog(final String city) {
        // Confirming stores the located city and loads its area data; declining keeps the current
        // choice and falls back to the default only when none exists yet.
        BaseDataBindingActivity.showCommonDialog(this, false, "当前定位 " + city, "是否切换成当前城市", "确定", "取消", new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                AppInfoCache.getInstance().setSelectedCity(city);
                presenter.switchCity(city);
            }

            @Override
            public void onLater() {
                //从未选择过城市，就显示北京
                if (TextUtils.isEmpty(AppInfoCache.getInstance().getSelectedCity())) {
                    AppInfoCache.getInstance().setSelectedCity("北京市");
                    presenter.switchCity("北京市");
                }
            }
        });
    }

    //下载安装包
    private void downloadApk(String downloadUrl) {
        // 获取存储卡的路径
        String path = Environment.getExternalStorageDirectory() +
                "/ShenBao/";
        //构建配置
        UpdateManager.Builder builder = XUpdate.newBuild(this);
        // Packages go to a ShenBao folder at the external storage root, and the progress dialog
        // follows onStart, onProgress and the end callbacks.
        builder.apkCacheDir(path);
        builder.build().download(downloadUrl, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                ProgressDialogUtils.showProgress(MainActivityNew.this, "下载进度", false);
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogUtils.dismissProgress();
                Log.e(logTag, "apk下载失败", throwable);
                showToast("安装包下载失败，请稍后重试");
            }

            @Override
            public boolean onCompleted(final File file) {

                // The progress dialog is closed first, whichever branch follows.
                ProgressDialogUtils.dismissProgress();

                // 申请安装应用权限
                if (PermissionRequest.isGranted(MainActivityNew.this, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                    // If the install permission is already held, the method returns here and does
                    // not call startInstallApk itself.
                    return true;
                }
                // If the permission is missing, it is requested and the package is installed only
                // from onGranted; the method returns true at once, without waiting for the answer.
                PermissionRequest request = PermissionRequest.with(MainActivityNew.this);
                request.permission("android.permission.REQUEST_INSTALL_PACKAGES");
                request.request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        _XUpdate.startInstallApk(MainActivityNew.this, file);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNever) {
                        // isNever marks a permanent denial, which the user can only lift in the
                        // system settings, so the hint differs.
                        if (isNever) {
                            showToast("被永久拒绝授权，请手动授予安装应用权限");
                        } else {
                            showToast("获取安装应用权限失败");
                        }
                    }
                });

                Log.e("---------------->", "apk下载完毕，文件路径：" + file.getPath());
                return true;
            }

            @Override
            public void onProgress(final float v, long l) {
                // v is the fraction downloaded; 0.456 becomes Math.round(45.6) = 46 percent.
                int progress = Math.round(v * 100);
                ProgressDialogUtils.setProgress(progress);
            }
        });
    }

    @Override
    public void onUpdateInfo(BaseModel<UpdateAppModel> response) {

        String versionName = AppInfo.getVersionName(this);
        // Versions are compared by string equality, not by order, so any server version that
        // differs from the installed one opens the dialog, older or newer; for example 1.2.0
        // installed against 1.3.0.
        if (!response.getData().getLatestVersion().equals(versionName)) {
            // Only the choice "Update" starts the download, which is moved onto the UI thread.
            AppDialogManager.INSTANCE.showUpdateDialog(this, response.getData().getLatestVersion(), response.getData().getUpdateRemark(), (choice) -> {
                if (choice.equals("Update")) {
                    runOnUiThread(() -> downloadApk(response.getData().getDownLoadUrl()));
                }
            });
            // The update details are also kept in static AppConfig fields, and isFirstLaunch is
            // true only when an update was offered.
            AppConfig.isFirstLaunch = true;
            AppConfig.latestVersion = response.getData().getLatestVersion();
            AppConfig.updateRemark = response.getData().getUpdateRemark();
            AppConfig.downloadUrl = response.getData().getDownLoadUrl();
        } else {
            AppConfig.isFirstLaunch = false;
        }

        Log.e("--------------->", Environment.getExternalStorageDirectory() +
                "/ShenBao/");
    }

    @Override
    protected void initView() {
        //申请定位相关权限
        if (UserInfoCache.getInstance().isShown()) {
            // Permissions are asked for only while the isShown flag is set; a denial clears it, so
            // later launches skip the request.
            PermissionRequest request = PermissionRequest.with(this);
            request.permission("android.permission.ACCESS_FINE_LOCATION");
            request.permission("android.permission.ACCESS_COARSE_LOCATION");
            request.permission(PermissionNames.Group.BASIC);
            request.request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean isAll) {
                    // 获取当前所在地址
                    if (isGpsEnabled()) {
                        // A location fix is attempted only when GPS is on; otherwise the user is
                        // asked to open the location settings.
                        requestLocation();
                    } else {
                        showLocationPermissionDialog();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean isNever) {
                    UserInfoCache.getInstance().setShown(false);
                    if (isNever) {
                        showToast("被永久拒绝授权，请手动授予安装应用权限");
                    } else {
                        showToast("权限未授予,使用默认地址显示信息");
                    }
                    // Any denial, permanent or not, falls back to the default city.
                    AppInfoCache.getInstance().setSelectedCity("北京市");
                    presenter.switchCity("北京市");
                }
            });
        }
        //显示第一个fragment
        showFragment(0);

        //检查应用更新
        presenter.loadUpdateInfo();
    }

    @Override
    public void onAddressInfo(BaseModel<AddressListDTO> response) {
        // The city code is cached before the address is posted, so subscribers that read the cache
        // see the new code.
        AppInfoCache.getInstance().setSelectedCityCode(response.getData().getCode());
        AddressListDTO addressListDTO = response.getData();
        AddressHolder holder = new AddressHolder();
        holder.setAddress(addressListDTO);
        // The address reaches the tabs through the event bus, wrapped in an AddressHolder, instead
        // of through direct calls.
        EventBusHelper.getInstance().post(holder);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        // All three tab buttons report to onClick.
        setClickListeners(binding.mainHome, binding.mainVideo, binding.mainMe);
        //获取fragmentManager
        fragmentManager = getSupportFragmentManager();

        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();

        //登录已过期时清空登录信息并重新登录
        if (loginDTO != null) {
            // A validity time of 0 is treated as never expiring; any other value earlier than the
            // current time in milliseconds counts as expired.
            if (loginDTO.getValidityTime() != 0 && loginDTO.getValidityTime() < System.currentTimeMillis()) {
                //清空登陆信息
                UserInfoCache.getInstance().clearLoginInfo();

                //用户登录过期,刷新用户信息
                EventBusHelper.getInstance().postSticky(new Reserve());
                ToastUtil.show(MainActivityNew.this, "由于长时间未登录,请重新登录。");
                // The Reserve event above is sticky, so subscribers that register later still
                // receive it; one-key login then starts with this activity as both arguments.
                OneKeyLogin.INSTANCE.start(this, this);
            }
        }

    }

    /**
     * 选择fragment
     */
    public void showFragment(int index) {

        // 开启一个Fragment事务
        fragmentTransaction = fragmentManager.beginTransaction();

        // 隐藏所有已添加的fragment
        for (Fragment mFragment : fragments) {
            // Hiding every existing fragment first leaves only the target visible once the
            // transaction is committed.
            if (mFragment != null)
                fragmentTransaction.hide(mFragment);
        }

        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
        if (fragments[index] == null) {
            // 如果之前没有添加过
            switch (index) {
                case 0:
                    fragments[index] = new HomeFragmentNews();
                    break;
                case 1:
                    fragments[index] = new VideoFragmentNews();
                    break;
                case 2:
                    fragments[index] = new UserFragment();
                    break;
            }
            // A fragment is added to the mainFragment container only once; later visits use show,
            // so its state survives tab switches.
            fragmentTransaction.add(R.id.mainFragment, fragments[index]);
        } else {
            // 如果之前添加过
            fragmentTransaction.show(fragments[index]);
        }
        // commit schedules the transaction instead of running it at once, and the shared
        // fragmentTransaction field is replaced on every call.
        fragmentTransaction.commit();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with only network location turned on
        // counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 101 ties this launch to its branch in onActivityResult.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings, GPS is checked again; if it is still off, the default city
        // is used.
        if (requestCode == 101) {
            if (isGpsEnabled()) {
                requestLocation();
            } else {
                showToast("定位服务未打开，使用默认地址");
                AppInfoCache.getInstance().setSelectedCity("北京市");
                presenter.switchCity("北京市");
            }
        }

        // For code 1002, any result other than 1 closes this activity; a result of 1 only logs the
        // result extra.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                // 处理登录成功后的逻辑
                Log.e("-------------1---登陆成功：", data.getStringExtra("result"));
            } else {
                // 处理登录取消后的逻辑
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to slots as home 0, video 1 and me 2, which is not the order of the cases
        // below.
        switch (v.getId()) {
            //首页
            case R.id.mainHome:
                showFragment(0);
                break;
            //我的
            case R.id.mainMe:
                showFragment(2);
                break;
            //视频
            case R.id.mainVideo:
                showFragment(1);
                break;

            default:
                break;
        }
    }


    /**
     * On a Blank event, every activity on the stack is finished and this one is restarted with its
     * own intent; transitions set to 0 and the no-animation flag keep the restart from animating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Blank holder) {
        Logger.error("MainActivityNew update");
        ActivityStack.getInstance().finishAll();
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.info("ViewClickEvent", "\"key_back\" clicked in " + MainActivityNew.class.getSimpleName());

        // Back is consumed while the home tab plays video or the video tab is full screen, leaving
        // those cases to the fragments.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 首页正在播放视频时拦截返回键
            if (fragments[0] != null && fragments[0] instanceof HomeFragmentNews) {

                HomeFragmentNews fragment = (HomeFragmentNews) fragments[0];
                if (fragment != null && fragment.isVideoPlaying()) {
                    return true; // 返回 true 表示事件已处理
                }
            }

            if (fragments[1] != null && fragments[1] instanceof VideoFragmentNews) {
                VideoFragmentNews fragment = (VideoFragmentNews) fragments[1];
                if (fragment != null && fragment.isFullScreen()) {
                    return true; // 返回 true 表示事件已处理
                }
            }


            // A first press, or one more than 5000 ms after the last hint, shows the hint and is
            // consumed; with presses at 0 s and 3 s, the second gives 3000 ≤ 5000 and goes to
            // super.
            if (System.currentTimeMillis() - lastBackPressTime > 5000) {
                // 提示再次点击退出
                ToastUtil.show(MainActivityNew.this, getString(R.string.quit_again_click));
                lastBackPressTime = System.currentTimeMillis();
                return true; // 返回 true 表示事件已处理
            }
        }
        // 调用 super 处理其他事件
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
