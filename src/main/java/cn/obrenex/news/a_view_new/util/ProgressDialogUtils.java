/*
 * Keeps one shared horizontal ProgressDialog in a static field. showProgress replaces any existing
 * one, setProgress updates it and closes it once it reaches its max, and dismissProgress closes it
 * on demand.
 */
package cn.obrenex.news.a_view_new.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class ProgressDialogUtils {
    private static ProgressDialog progressDialog;

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    public static void setProgress(int value) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.setProgress(value);
        // With the default max of 100, setProgress(100) closes the dialog and clears the field, so
        // later updates are ignored.
        if (progressDialog.getProgress() >= progressDialog.getMax()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        
    }

    @SuppressLint("NewApi")
    public static void showProgress(Context context, String strMsg, boolean showProgress) {
        // This always leaves the field null, so the check below always builds a fresh dialog.
        dismissProgress();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the dialog closes only through dismissProgress or through
            // progress reaching its max.
            progressDialog.setCancelable(false);
            if (showProgress) {
                // Without this format, the dialog shows its default count text instead of MB
                // values.
                progressDialog.setProgressNumberFormat("%2dMB/%1dMB");
            }
        }
        if (!TextUtils.isEmpty(strMsg)) {
            progressDialog.setMessage(strMsg);
        }
        progressDialog.show();
    }
}
