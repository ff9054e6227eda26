/*
 * Stand-in for XUpdate's ApkInstallUtils (see XUpdate.java): hands a downloaded APK to the system
 * installer. On Android 7+ the file goes through a FileProvider with the authority
 * "<package>.updateFileProvider", which the manifest must declare.
 */
package com.xuexiang.xupdate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class ApkInstallUtils {

    private static final int REQUEST_CODE_INSTALL_APP = 999;

    private ApkInstallUtils() {
    }

    public static boolean install(Context context, File apkFile) throws IOException {
        return install(context, apkFile.getCanonicalPath());
    }

    /**
     * @return whether the installer was started
     */
    public static boolean install(Context context, String filePath) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.exists()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".updateFileProvider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                return false;
            }
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_INSTALL_APP);
            } else {
                context.startActivity(intent);
            }
            return true;
        } catch (RuntimeException e) {
            // No FileProvider for the authority, or no installer to start.
            return false;
        }
    }
}
