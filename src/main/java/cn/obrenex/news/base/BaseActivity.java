/*
 * Base activity that fixes a startup order: onCreate is final and calls the subclass's
 * getLayoutId, initViews and initData in turn around inflation, screen-size recording, status-bar
 * coloring, EventBus registration for Marker activities and registration of a connectivity
 * receiver; the EventBus registration and the receiver are released in onDestroy. Font size is
 * forced from the user's chosen size type, through the base context on newer systems and through
 * getResources on older ones. It also supplies keyboard hiding, phone and password format checks,
 * permission forwarding to EasyPermissions and static helpers for a common dialog.
 */
package cn.obrenex.news.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.obrenex.news.R;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.util.AppUtils;
import cn.obrenex.ui.dialog.CommonDialog;
import cn.obrenex.util.loader.AsyncTaskHolder;

import app.common.Logger;
import app.common.util.toast.ToastUtil;

import java.util.List;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Core class for all activities.
 */
public abstract class BaseActivity extends FragmentActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Set when a receiver sees no usable network and cleared on the first restoration notice, so
     * only the change from offline back to online produces the connection-type toast. Being
     * static, it is shared by all activities and every receiver instance.
     */
    public static boolean wasOffline;
    protected static final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    protected static final String[] PERMISSIONS_CALL_PHONE = {Manifest.permission.CALL_PHONE};

    /**
     * Obtained at the start of onCreate; hideSoftKeyboard returns false while it is null.
     */
    protected InputMethodManager inputMethodManager;

    /**
     * Must return a non-zero layout resource; zero makes onCreate throw IllegalArgumentException,
     * which its catch block does not handle.
     */
    protected abstract @LayoutRes int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only above API 24 (Android 7.0) is the font scale applied by wrapping the base context
        // in one built from the adjusted configuration; on 7.0 and below getResources applies it
        // instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            //应用用户选择的字体大小
            configuration.fontScale = getFontScale();
            Context context = newBase.createConfigurationContext(configuration); //获取设置了字体大小的资源
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }

    }

    /**
     * Maps the cached size type to a scale: 3 gives 1.3, 2 gives 1.0 and any other value gives
     * 0.8.
     */
    private float getFontScale() {
        int sizeType = AppInfoCache.getInstance().getSizeType();
        if (sizeType == 3) {//大号字
            return 1.3f;
        } else if (sizeType == 2) {//中号字
            return 1.0f;
        } else { //小号字
            return 0.8f;
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();

        // On API 24 and below the scale is written into the resources' configuration on every
        // call, so the current size type is applied whenever resources are requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {//Android 7.0及以下
            //应用用户选择的字体大小
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = getFontScale();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    /**
     * Final so every subclass gets the same order: views are inflated and bound before initViews,
     * the screen size is recorded before initData, and the network receiver is registered last.
     */
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Only a missing class, running out of memory or a missing resource during setup is
        // caught; the activity is then finished and the rest of onCreate is skipped, so the
        // receiver is never registered.
        try {
            this.inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getLayoutId() == 0) {
                throw new IllegalArgumentException("contentView must be not search_empty!");
            }
            setContentView(getLayoutId());
            // Binding follows setContentView so the annotated fields find their views, and
            // precedes initViews, which can then use them.
            ButterKnife.bind(this);  //butterknife
            initViews();
        } catch (NoClassDefFoundError | OutOfMemoryError | Resources.NotFoundException ex) {
            Logger.errorWithThrowable("error when inflating layout, class is " + getActivityName(),
                    ex);
            finishActivity();
            return;
        }

        // 记录屏幕宽高
        if (ApiUrls.screenWidth == 0) {
            // Only the first activity created in a process while the shared width is still 0 fills
            // these static values; later activities reuse them.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);
            ApiUrls.screenWidth = dm.widthPixels;
            ApiUrls.screenHeight = dm.heightPixels;
        }

        initData();

        applyStatusBarColor();

        // Only activities implementing Marker are registered, matching the same check in
        // onDestroy.
        if (this instanceof Marker) {
            EventBusHelper.getInstance().register(this);
        }

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
        // Recorded so onDestroy unregisters only a receiver that was actually registered.
        networkReceiverRegistered = true;
    }

    private void applyStatusBarColor() {
        // A subclass returning 0 from getStatusBarColor keeps the system status-bar color; any
        // other value is treated as a color resource id.
        if (getStatusBarColor() == 0) {
            return;
        }

        // Android 5.0及以上设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    getStatusBarColor()));
        }
    }

    /**
     * Returns a color resource id, not a color value; override it to change the bar color or
     * return 0 to leave the bar as it is.
     */
    protected int getStatusBarColor() {
        return R.color.color_f14646;
    }

    @Override
    public void onBackPressed() {
        // Goes through finishActivity instead of the default handling, so the keyboard is hidden
        // and the custom exit animation is used.
        finishActivity();
        /*
        * 埋点
        * */
        Logger.info("ViewClickEvent", "\"key_back\" clicked in " + getClass().getSimpleName());
    }

    /**
     * Hides the keyboard first, then finishes with the custom transition; any exception from
     * finish or the transition is swallowed.
     */
    public void finishActivity() {
        hideSoftKeyboard();
        try {
            finish();
            overridePendingTransition(R.anim.tran_pre_in, R.anim.tran_pre_out);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    protected String getActivityName() {
        return this.getClass().getSimpleName();
    }



    protected boolean hasCallPhonePermission() {

        return EasyPermissions.hasPermissions(this, PERMISSIONS_CALL_PHONE);

    }

    protected boolean hasLocationPermission() {
        return EasyPermissions.hasPermissions(this, PERMISSIONS_LOCATION);

    }


    /**
     * Returns what the input manager reports for hiding the keyboard, or false when the manager is
     * missing.
     */
    protected boolean hideSoftKeyboard() {//隐藏键盘
        if (inputMethodManager != null) {
            return inputMethodManager.hideSoftInputFromWindow(
                    getWindow().getDecorView().getWindowToken(), 0
            );
        }
        return false;
    }

    // 校验手机号：1开头，第二位3-9，共11位
    public boolean isPhoneNumber(String phone) {
        // Requires 1, then a digit from 3 to 9, then nine more digits: 13812345678 passes,
        // 12812345678 fails on its second digit and a ten-digit value fails on length. A null
        // phone throws NullPointerException.
        return Pattern.compile("^[1]([3-9])[0-9]{9}$", Pattern.CASE_INSENSITIVE).matcher(phone).matches();
    }

    // 校验密码：8-20位，须同时包含数字、大写字母和小写字母
    public boolean isPasswordValid(String password) {
        // Each lookahead needs a digit, an uppercase and a lowercase letter somewhere; the whole
        // string must then be 8 to 20 characters of any kind. Abcdefg1 passes, abcdefg1 fails for
        // lack of an uppercase letter, and Ab1 fails on length.
        return password.matches("^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,20}$");
    }

    /**
     * The body is empty and super is not called, so nothing, view state included, is written to
     * outState by this activity.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debugWithTag("DebugReport", ">>> " + this.getClass().getName() + " onResumed <<<");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which reports back through this class's granted,
        // denied and rationale callbacks; here those only log.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debugWithTag("DebugReport", ">>> " + this.getClass().getName() + " onPaused <<<");

        try {
            ActivityManager mActivityManager =
                    (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningTaskInfo> forgroundAppList =
                    mActivityManager.getRunningTasks(1);
            if (forgroundAppList != null) {
                ActivityManager.RunningTaskInfo forgroundApp = forgroundAppList.get(0);
                String packageName = forgroundApp.topActivity.getPackageName();
                if (packageName.equalsIgnoreCase("自身应用包名")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("警告");
                    builder.setPositiveButton("检测到窗口被劫持", null);
                    builder.show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    @Override
    protected void onDestroy() {
        // Cancels the async tasks registered under this activity's simple class name.
        AsyncTaskHolder.getInstance(getApplicationContext())
                .cancelAsyncTask(this.getClass().getSimpleName());
        if (this instanceof  Marker) {
            EventBusHelper.getInstance().unregister(this);
        }
        // An activity closed by a failed inflation never registered it.
        if (networkReceiverRegistered) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The foreground, launcher and lock-screen checks run on a new thread; the toast shows
        // only when the app is not in front, the home screen is not on top and the device is not
        // locked.
        new Thread(() -> {
            boolean inFront = AppUtils.isAppInForeground(getApplicationContext());
            boolean isLauncherTop = AppUtils.isHomeLauncherOnTop(getApplicationContext());
            boolean isKeyBoardLock = AppUtils.isKeyguardLocked(getApplicationContext());
            if (!inFront && !isLauncherTop && (!isKeyBoardLock)) {
                // ToastUtil posts it to the main thread, so this thread ends here.
                ToastUtil.show(getApplicationContext(), "已切换至后台运行！");
            }
        }).start();

    }


    @Override
    public void onRationaleAccepted(int requestCode) {
        Logger.debug("onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Logger.debug("onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        Logger.debug("onPermissionsGranted:" + requestCode + ":" + perms.size());

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Logger.debug("onRationaleDenied:" + requestCode);
    }


    private boolean networkReceiverRegistered;

    /**
     * Runs on each connectivity broadcast. With a usable network it returns early unless the last
     * state seen was offline; after an outage it clears the flag and names Wi-Fi or mobile data,
     * while any other network type gets no toast. With no usable network it marks offline and
     * shows the no-connection toast on every such broadcast.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The manager comes from the enclosing activity, not from the context argument.
            ConnectivityManager mConnectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()) {
                // 只在从无网络恢复时提示
                if (!wasOffline) {
                    return;
                }
                wasOffline = false;

                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // 当前使用无线网络
                    ToastUtil.show(context, "正在使用wifi上网");
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // 当前使用2G/3G/4G网络
                    ToastUtil.show(context, "正在使用2G/3G/4G网络");
                }
            } else {
                // 请检查网络
                wasOffline = true;
                ToastUtil.show(context, "当前无网络连接");
            }
        }
    };



    /**
     * Same as showDialogCancelable with the dialog made cancelable.
     */
    public static void showDialog(Context context, String title, String msg, String okTxt, String cancelTxt, CommonDialog.DialogCallback callback) {

        showDialogCancelable(context, true, title, msg, okTxt, cancelTxt, callback);
    }

    public static void showDialogCancelable(Context context, boolean isCancelable, String title, String msg, String okTxt, String cancelTxt, CommonDialog.DialogCallback callback) {

        // A null title keeps the dialog's own title; a null okTxt or cancelTxt leaves that button
        // without text or listener from here, and a null callback makes both button listeners do
        // nothing. The content is set even when msg is null.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setCancelable(isCancelable);
        if (title != null) {
            dialog.setTitle(title);
        }

        dialog.setContent(msg);

        if (okTxt != null) {
            dialog.setConfirmText(okTxt);
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }

        if (cancelTxt != null) {
            dialog.setLaterText(cancelTxt);
            dialog.setLaterListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onLater();
                    }
                }
            });
        }

        dialog.show();
    }

}
