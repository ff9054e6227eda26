package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Run when an activity is destroyed. InputMethodManager keeps the last focused views in its own
 * fields, which would hold the destroyed activity in memory; those that belong to the activity
 * are cleared. Fields that a platform version does not have, or that it does not let reflection
 * reach, are skipped.
 */
public class ActivityCleaner {
    private static final String[] IMM_VIEW_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    public static void clean(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : IMM_VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // not present or not accessible on this platform version
            }
        }
    }
}
