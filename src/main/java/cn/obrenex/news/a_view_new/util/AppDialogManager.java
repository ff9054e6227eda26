/*
 * Builds and shows two app dialogs: a real-name prompt and an update notice. Each call creates its
 * own Dialog, inflates a layout and wires the buttons to the caller's OnConfirmListener. The
 * real-name dialog shares the static counter num across calls and resets the register flag in
 * UserInfoCache to 0 on every way out except confirm. The update dialog's confirm path asks for
 * storage permission, and UpdatePermissionListener calls the listener only once that permission is
 * granted.
 */
package cn.obrenex.news.a_view_new.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.api.ApiClient;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * Single enum instance; each dialog and its view are kept in locals, so the fields stay unset.
 */
public enum AppDialogManager {
    INSTANCE;
    private Dialog dialog;
    private View dialogView;

    AppDialogManager(){
        // Runs once, when the enum instance is first initialized; the returned service is
        // discarded.
        ApiClient.getInstance().getApiService();
    }

    public interface OnConfirmListener {
        void onConfirm(String account);
    }

    /**
     * Public and static, so it is shared by every caller. This class only increments it, in
     * showRealNameDialog.
     */
    public static int num = 0;
    public void showRealNameDialog(Context context, OnConfirmListener listener) {
        Dialog dialog = new Dialog(context);
        // A freshly built dialog is not yet showing, so only num decides the branch. After the
        // first call num is 1, and later calls take the else branch until num is set back to 0.
        if (!dialog.isShowing() && num == 0){
            num++;
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_show_real_name, null);
            TextView textView2 = dialogView.findViewById(R.id.dialogBack);
            TextView textView1 = dialogView.findViewById(R.id.dialogConfirm);
            Window window = dialog.getWindow();
            dialog.setContentView(dialogView);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // On an outside touch, register is set to 0 before the dialog closes. Returning false
            // lets the event go on to normal handling.
            window.getDecorView().setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_OUTSIDE:
                        UserInfoCache.getInstance().setRegister(0);
                        dialog.dismiss();
                        break;
                }
                return false;
            });
            // Covers cancel paths that bypass the button and key handlers, so register still ends
            // at 0.
            dialog.setOnCancelListener(d -> UserInfoCache.getInstance().setRegister(0));

            //对话框监听事件
            dialog.setOnKeyListener((d, keyCode, event) -> {
                // Checking getRepeatCount() == 0 handles only the first back-key event of a press,
                // not auto-repeats.
                if (keyCode ==  KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){

                    //返回键关闭对话框
                    UserInfoCache.getInstance().setRegister(0);
                    // Dismisses the dialog built in this call.
                    dialog.dismiss();
                    return true;
                }
                return false;
            });

            dialog.show();

            // Confirm is the only exit that leaves register unchanged. It passes the fixed string
            // "ok" instead of any account value.
            textView1.setOnClickListener(v -> {
                listener.onConfirm("ok");
                dialog.dismiss();
            });

            textView2.setOnClickListener(v -> {
                UserInfoCache.getInstance().setRegister(0);
                dialog.dismiss();
            });
        }else {
            dialog.dismiss();
        }
    }

    /**
     * Unlike the real-name dialog, this one has no counter, so every call shows a new dialog.
     */
    public void showUpdateDialog(Context context, String version, String remark, OnConfirmListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update_app, null);
        TextView textVersion = dialogView.findViewById(R.id.dialogUpdateAppVersion);
        TextView textRemark = dialogView.findViewById(R.id.dialogUpdateAppRemark);
        TextView textUpdate = dialogView.findViewById(R.id.dialogUpdateApp);
        TextView textCancel = dialogView.findViewById(R.id.dialogUpdateAppCancel);
        textVersion.setText("v "+version);
        // Turns the two-character sequence backslash plus n into real line breaks. For example, a
        // remark "Fix A\nFix B" shows as two lines.
        textRemark.setText(remark.replace("\\n","\n"));
        Window window = dialog.getWindow();
        dialog.setContentView(dialogView);
        window.setGravity(Gravity.CENTER);
        // The transparent background together with WRAP_CONTENT width lets the layout's own shape
        // define the visible dialog.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        dialog.show();

        textUpdate.setOnClickListener(v -> {
            dialog.dismiss();
            // Dismisses before the permission request; the listener is then called from
            // UpdatePermissionListener.onGranted.
            XXPermissions.with(context).permission(Permission.Group.STORAGE).request(new UpdatePermissionListener(this, listener, context));
        });

        // Cancel only closes the dialog: the listener is not called and no permission is
        // requested.
        textCancel.setOnClickListener(v -> dialog.dismiss());
    }

}
