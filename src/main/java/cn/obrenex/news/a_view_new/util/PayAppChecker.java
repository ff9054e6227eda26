/*
 * Reports whether WeChat or Alipay is installed by looking up a fixed package name through the
 * PackageManager; both public checks share one helper.
 */
package cn.obrenex.news.a_view_new.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the payment apps are installed, by their package names.
 */
public class PayAppChecker {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra info. The lookup throws NameNotFoundException when no such
            // package is found, and that becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
