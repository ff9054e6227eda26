/*
 * Holds the Application set at startup and reports fixed version values; the context arguments are
 * not read.
 */
package app.common;

import android.app.Application;
import android.content.Context;

public class AppInfo {
    private static Application app = null;
    public static int getVersionCode(Context context) {
        return 341;
    }
    public static String getVersionName(Context context) {
        return "3.4.1";
    }
    public static void setApplication(Application app) {
        AppInfo.app = app;
    }
    /**
     * Returns null until setApplication has been called.
     */
    public static Application getApplication() {
        return app;
    }
}
