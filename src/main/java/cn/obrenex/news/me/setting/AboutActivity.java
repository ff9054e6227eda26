/*
 * Shows the about screen: an action bar title, rows for a service phone call, the user agreement
 * and the privacy policy, the installed version name, and an update entry. initViews wires every
 * clickable view to the single onClick switch. That switch routes taps to finish, callPhone,
 * YinLingActivity or the update dialog. The update path reads shared AppConfig fields and
 * downloads the APK through XUpdate while a progress dialog shows. It then installs the file once
 * the install-packages permission is held.
 */
package cn.obrenex.news.me.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.util.ProgressDialogUtils;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.view.SettingBar;

import app.common.ActivityStack;
import app.common.AppInfo;
import app.common.DensityUtil;
import app.common.util.toast.ToastUtil;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import vendor.permission.core.PermissionCallback;
import vendor.permission.core.PermissionRequest;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.List;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;

    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_phone)
    SettingBar tvPhone;
    @BindView(R.id.tv_me)
    SettingBar tvMe;
    @BindView(R.id.tv_me_privacy)
    SettingBar tvMePrivacy;

    @BindView(R.id.versionUpdate)
    LinearLayout versionUpdate;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.version)
    TextView version;

    /**
     * Called after a permission denial; the toast about phone calls appears for any request code,
     * and the call permission is the only one this class requests through EasyPermissions.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        ToastUtil.show(this, "权限未授予,不能拨打电话");
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("关于我们");
    }

    @Override
    protected void initViews() {
        // Asks for dark status-bar icons, which stay readable on the white bar colour returned by
        // getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A 1dp elevation, converted to pixels for the screen density, draws a thin shadow under
        // the top bar.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1));
        ivActionbarBack.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvMe.setOnClickListener(this);
        tvMePrivacy.setOnClickListener(this);
        versionUpdate.setOnClickListener(this);
        // The version text comes from the installed package via AppInfo, not from AppConfig.
        version.setText(AppInfo.getVersionName(this));

        //判断是否有新版本
        if (AppConfig.isFirstLaunch) {
            // The update marker shows only while AppConfig.isFirstLaunch is true; the same flag
            // gates the dialog in onClick, so the marker and the dialog agree.
            update.setVisibility(View.VISIBLE);
            Log.e("----------->", AppConfig.latestVersion + " - " + AppConfig.updateRemark + " - "
                    + AppConfig.downloadUrl);

        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift
            // between the two states.
            update.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * 拨打电话
     */
    @AfterPermissionGranted(125)
    public void callPhone() {
        // When the permission is missing, the request below uses code 125 to match the annotation,
        // so EasyPermissions calls callPhone again once the user grants it and the call then goes
        // through.
        if (hasCallPhonePermission()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // call-phone permission check guards it.
            intent.setData(Uri.parse("tel:" + "4000000000"));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_callphone), 125, PERMISSIONS_CALL_PHONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each id here belongs to a view given this listener in initViews; other ids fall through
        // untouched.
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;

            case R.id.tv_phone:
                callPhone();
                break;
            case R.id.tv_me:
                // Both agreement rows open the same web page activity and differ only in the URL
                // passed as the webUrl extra.
                Intent intent = new Intent(this, YinLingActivity.class);
                intent.putExtra("webUrl", AppConfig.userAgreementUrl);
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                break;
            case R.id.tv_me_privacy:
                Intent intent1 = new Intent(this, YinLingActivity.class);
                intent1.putExtra("webUrl", AppConfig.privacyPolicyUrl);
                ActivityStack.getInstance().startActivityWithTransition(this, intent1);
                break;

            case R.id.versionUpdate:
                // With the flag false, tapping the update row does nothing.
                if (AppConfig.isFirstLaunch) {
                    AppDialogManager.INSTANCE.showUpdateDialog(this, AppConfig.latestVersion, AppConfig.updateRemark, s -> {
                        // Only the Update result starts a download; any other answer from the
                        // dialog is ignored.
                        if (s.equals("Update")) {
                            // Posting to the UI thread makes the download, and its progress
                            // dialog, start on the main thread whichever thread the dialog
                            // callback runs on.
                            runOnUiThread(()->{
                                downloadApk(AppConfig.downloadUrl);
                            });
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * 下载apk并安装
     */
    private void downloadApk(String url) {


        // A fresh UpdateManager is built for each download and used once for this URL.
        UpdateManager.Builder updateBuilder = XUpdate.newBuild(this);
        // The APK is saved in a folder under the root of external storage rather than in
        // app-private storage.
        updateBuilder.apkCacheDir(Environment.getExternalStorageDirectory() + "/ShenBao/");

        updateBuilder.build().download(url, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                ProgressDialogUtils.showProgress(AboutActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long total) {
                // progress is a fraction of the whole; for example 0.456 becomes Math.round(45.6)
                // = 46 percent on the dialog.
                ProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public boolean onCompleted(final File file) {

                ProgressDialogUtils.dismissProgress();
                // If installing packages is already allowed, the method returns at once. Otherwise
                // it asks for the permission and installs the file itself through
                // _XUpdate.startInstallApk once the permission is granted.
                if (PermissionRequest.isGranted(AboutActivity.this, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                    return true;
                } else {
                    PermissionRequest permissionRequest = PermissionRequest.with(AboutActivity.this);
                    permissionRequest.permission("android.permission.REQUEST_INSTALL_PACKAGES");
                    permissionRequest.request(new PermissionCallback() {
                        @Override
                        public void onDenied(List<String> deniedList, boolean isAllDenied) {
                            // isAllDenied selects the message telling the user to grant the
                            // permission by hand.
                            if (isAllDenied) {
                                ToastUtil.show(AboutActivity.this, "被永久拒绝授权，请手动授予安装应用权限");
                            } else {
                                ToastUtil.show(AboutActivity.this, "获取安装应用权限失败");
                            }
                        }

                        @Override
                        public void onGranted(List<String> grantedList, boolean isAllGranted) {
                            _XUpdate.startInstallApk(AboutActivity.this, file);
                        }
                    });
                }

                Log.e("---------------->", "apk下载完毕，文件路径：" + file.getPath());
                // The permission request is asynchronous, so this returns before the user answers
                // it.
                return true;
            }

            @Override
            public void onError(Throwable e) {

                // The progress dialog is dismissed so it does not stay open after a failed
                // download.
                ProgressDialogUtils.dismissProgress();
                Log.e("---------------->", "apk下载失败", e);
                ToastUtil.show(AboutActivity.this, "下载失败，请稍后重试");

            }
        });
    }
}
