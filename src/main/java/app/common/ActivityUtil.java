package app.common;

import android.app.Activity;

public class ActivityUtil {

    /**
     * True while the activity exists and is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
