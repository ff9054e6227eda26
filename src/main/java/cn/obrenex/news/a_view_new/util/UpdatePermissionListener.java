/*
 * Handles the result of the storage permission request made from the update dialog. It calls the
 * confirm listener with "Update" when permission is granted, and shows a toast when it is denied.
 */
package cn.obrenex.news.a_view_new.util;

import android.content.Context;

import app.common.util.toast.ToastUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

class UpdatePermissionListener implements OnPermissionCallback {
    final AppDialogManager.OnConfirmListener listener;
    final Context context;

    /**
     * The AppDialogManager argument is accepted but not stored.
     */
    UpdatePermissionListener(AppDialogManager appDialogManager, AppDialogManager.OnConfirmListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // On permanent denial the message is shown first, then the settings page opens for the
        // denied permissions.
        if (never) {
            ToastUtil.show(context, "被永久拒绝授权，请手动授予文件操作权限");
            XXPermissions.startPermissionActivity(context, permissions);
        } else {
            ToastUtil.show(context, "权限未授予，无法下载最新版本");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // This runs whenever onGranted is called, whatever the all flag says.
        listener.onConfirm("Update");
    }
}
