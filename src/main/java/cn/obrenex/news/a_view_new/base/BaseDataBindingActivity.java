/*
 * Base activity that inflates a data-binding layout, creates the presenter and serves as the
 * BaseView that its observers drive. onCreate is final and fixes the order: status bar color,
 * inflation into binding, createPresenter, initBinding, screen size capture, loading dialog,
 * initView, initData, then event bus and network receiver registration. onDestroy undoes these
 * steps and detaches the presenter. It also drops touches that arrive within 800 ms of the last
 * accepted one, scales fonts from a cached size setting, forwards permission results to
 * EasyPermissions, and shows toasts on connectivity changes and when the app leaves the
 * foreground.
 */
package cn.obrenex.news.a_view_new.base;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.util.AppUtils;
import app.common.ActivityStack;
import app.common.Logger;
import app.common.util.toast.ToastUtil;
import cn.obrenex.ui.dialog.CommonDialog;
import cn.obrenex.util.loader.AsyncTaskHolder;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDataBindingActivity<BD extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener, BaseView {

    protected P presenter;
    protected InputMethodManager inputMethodManager;
    protected BD binding;

    private LoadingDialog loadingDialog;
    protected boolean loadingEnabled = false;

    /**
     * Starts at construction time, so a touch within 800 ms of the activity object being created
     * is dropped as well.
     */
    protected long lastClickTime = System.currentTimeMillis();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the ACTION_DOWN that starts a gesture is throttled; a rejected down is consumed by
        // returning true so no view receives it, while move and up events always pass through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isNotFastClick()) {
                return super.dispatchTouchEvent(ev);
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 过滤800毫秒内的重复点击
     */
    protected boolean isNotFastClick() {
        // e.g. with the last touch accepted at t=1000, a touch at 1500 is rejected and leaves
        // lastClickTime unchanged, and one at 1800 is accepted and moves it to 1800.
        if (System.currentTimeMillis() - lastClickTime < 800) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 布局ID
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Views
     */
    protected abstract void initView();

    /**
     * 初始化Data
     */
    protected abstract void initData();

    protected abstract void initBinding();

    /**
     * 创建presenter
     *
     * @return P
     */
    protected abstract P createPresenter();

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity, so the keyboard is hidden and the custom transition
        // runs instead of the default back handling.
        closeActivity();
        Logger.info("ViewClickEvent", "\"key_back\" clicked in " + getClass().getSimpleName());
    }

    protected void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    protected void openActivityWithBundle(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityStack.getInstance().startActivityWithTransition(this, intent);
    }

    /**
     * 执行关闭Activity操作,并关闭键盘
     */
    public void closeActivity() {
        hideKeyboard();
        try {
            this.finish();
            overridePendingTransition(R.anim.tran_pre_in, R.anim.tran_pre_out);
        } catch (Exception e) {
            String m = e.getMessage();
        }
    }

    protected boolean hideKeyboard() {
        if (inputMethodManager != null) {
            // Null before onCreate assigns it; in that case nothing is hidden and false is
            // returned.
            return inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        return false;
    }

    /**
     * 设置点击监听setOnClickListener
     *
     * @param views
     */
    protected void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 校验手机号格式
     */
    public boolean isMobileNumber(String phone) {
        // Requires exactly 11 digits, a leading 1, then a digit from 3 to 9; e.g. an 11-digit
        // number beginning 13 matches, while one beginning 12 or one with 10 digits does not.
        return Pattern.compile("^[1]([3-9])[0-9]{9}$", Pattern.CASE_INSENSITIVE).matcher(phone).matches();
    }

    @Override
    public void showLoading() {
        // Shown only when a subclass sets loadingEnabled; the dialog exists only after onCreate
        // builds it, so calls made before then do nothing.
        if (loadingEnabled && loadingDialog != null) {
            loadingDialog.setLoadingText("正在加载数据...");
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this is not gated by loadingEnabled.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(int progress) {

    }

    protected String getActivityName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.debug("onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logger.debug("onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Logger.debug("onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Logger.debug("onRationaleDenied:" + requestCode);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 24 the font scale goes into a new configuration context before attaching. At
        // 24 and below, getResources patches the configuration on every call instead, so exactly
        // one of the two paths runs on a given device.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.fontScale = getFontScale();
            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            // Mutates the Resources configuration in place each time resources are requested.
            configuration.fontScale = getFontScale();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, metrics);
        }
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private float getFontScale() {
        // Maps the cached size type: 0 gives 0.8, 2 gives 1.0, 3 gives 1.3, and any other value
        // gives 0.8.
        switch (AppInfoCache.getInstance().getSizeType()) {
            case 0:
                return 0.8f;
            case 2:
                return 1.0f;
            case 3:
                return 1.3f;
        }
        return 0.8f;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void applyStatusBarColor() {
        int color = getStatusBarColor();
        // 0 means no color, so a subclass returning 0 keeps the window's own status bar color; any
        // other value is a color resource id resolved through ContextCompat.
        if (color == 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
    }

    protected int getStatusBarColor() {
        return R.color.color_f14646;
    }

    /**
     * Becomes true only at the end of onCreate, after every earlier step has run.
     */
    private boolean networkReceiverRegistered;

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // networkLost is static and shared, and each live activity gets the broadcast. When
            // the network drops, every live activity shows a toast. When it returns, the first
            // receiver clears the flag and the others return early, so the connected toast shows
            // once.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                if (!networkLost) {
                    return;
                }
                networkLost = false;
                // Only mobile and Wi-Fi types get a toast; any other type clears the flag without
                // one.
                int type = activeNetworkInfo.getType();
                if (type == ConnectivityManager.TYPE_MOBILE) {
                    ToastUtil.show(context, "正在使用2G/3G/4G网络");
                } else if (type == ConnectivityManager.TYPE_WIFI) {
                    ToastUtil.show(context, "正在使用wifi上网");
                }
            } else {
                networkLost = true;
                ToastUtil.show(context, "当前无网络连接");
            }
        }
    };

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        try {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // A layout id of 0 throws IllegalArgumentException, which is not among the caught
            // types, so it propagates out of onCreate.
            if (getLayoutId() == 0) {
                throw new IllegalArgumentException("contentView must be not search_empty!");
            } else {
                binding = DataBindingUtil.setContentView(this, getLayoutId());
            }
            // createPresenter runs after binding is set, and initBinding runs after the presenter
            // exists, so each may rely on what comes before it.
            presenter = createPresenter();
            initBinding();

        } catch (NoClassDefFoundError | OutOfMemoryError | Resources.NotFoundException e) {
            // On failure the activity finishes and returns before initView, initData and the
            // registrations, so onDestroy must cope with a null binding and an unregistered
            // receiver.
            Logger.errorWithThrowable("error when inflating layout, class is " + getActivityName(), e);
            closeActivity();
            return;
        }

        // Captured by the first activity created while the static values are 0; later activities
        // keep those values, even after rotation.
        if (ApiUrls.screenWidth == 0) {
            DisplayMetrics metric = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metric);
            int width = metric.widthPixels;  // 屏幕宽度（像素）
            int height = metric.heightPixels;   // 屏幕高度（像素）
            ApiUrls.screenWidth = width;
            ApiUrls.screenHeight = height;
        }

        // Built after inflation and before initView, so subclasses may call showLoading from
        // initView or initData.
        loadingDialog = new LoadingDialog(this);

        //初始化各控件
        initView();
        initData();

        EventBusHelper.getInstance().register(this);

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
        networkReceiverRegistered = true;

    }

    @Override
    protected void onDestroy() {
        // Tasks are keyed by the class's simple name, so all instances of the same activity class
        // share one key.
        AsyncTaskHolder.getInstance(getApplicationContext()).cancelAsyncTask(getClass().getSimpleName());
        EventBusHelper.getInstance().unregister(this);
        // An activity closed by a failed inflation never registered it.
        if (networkReceiverRegistered) {
            unregisterReceiver(networkReceiver);
        }

        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroy();

        // Runs after super.onDestroy; detachView nulls the presenter's view and disposes its
        // subscriptions.
        if (presenter != null) {
            presenter.detachView();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        Logger.debugWithTag("DebugReport", ">>> " + getClass().getName() + " onPaused <<<");
        try {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && tasks.get(0).topActivity.getPackageName().equalsIgnoreCase("自身应用包名")) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("警告");
                dialog.setPositiveButton("检测到窗口被劫持", null);

                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debugWithTag("DebugReport", ">>> " + getClass().getName() + " onResumed <<<");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The checks run off the main thread; ToastUtil posts the toast to the main thread, so
        // this thread ends once they are done.
        new Thread(() -> {
            // The toast needs all three checks to be false: app not in the foreground, home
            // launcher not on top, and screen not locked.
            boolean isAppForeground = AppUtils.isAppInForeground(getApplicationContext());
            boolean isHomePage = AppUtils.isHomeLauncherOnTop(getApplicationContext());
            boolean isLockScreen = AppUtils.isKeyguardLocked(getApplicationContext());
            if (!isAppForeground && !isHomePage && !isLockScreen) {
                ToastUtil.show(BaseDataBindingActivity.this.getApplicationContext(), "已切换至后台运行！");
            }
        }).start();
    }

    /**
     * Shared by all activities of this base; it starts false, so the first connected broadcast
     * after launch shows no toast.
     */
    public static boolean networkLost = false;

    /**
     * @param activity           context
     * @param cancelable         是否可取消
     * @param title              标题
     * @param content            内容
     * @param confirmText        确定按钮文字
     * @param cancelText         取消按钮文字
     * @param dialogCustomerCall dialog提交回调
     */
    public static void showCommonDialog(Context activity, boolean cancelable, String title, String content, String confirmText, String cancelText,
                                        CommonDialog.DialogCallback dialogCustomerCall) {
        // Title, confirm text and cancel text are applied only when non-null, so a null button
        // text leaves that button's text and listener unset here; content is always set.
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setCancelable(cancelable);

        if (title != null) {
            dialog.setTitle(title);
        }

        dialog.setContent(content);
        if (confirmText != null) {
            dialog.setConfirmText(confirmText);
            // The callback may be null; the listeners check it on each click, not when the dialog
            // is built.
            dialog.setConfirmListener(v -> {
                if (dialogCustomerCall != null) {
                    dialogCustomerCall.onConfirm();
                }
            });
        }
        if (cancelText != null) {
            dialog.setLaterText(cancelText);
            dialog.setLaterListener(v -> {
                if (dialogCustomerCall != null) {
                    dialogCustomerCall.onLater();
                }
            });
        }
        dialog.show();
    }
}
