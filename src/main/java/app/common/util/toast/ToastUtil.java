package app.common.util.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from any thread: a call off the main thread is posted to it. A null context shows
 * nothing. show is short, showLong long.
 */
public class ToastUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void show(Context context, String text) {
        makeToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        makeToast(context, text, Toast.LENGTH_LONG);
    }

    private static void makeToast(final Context context, final String text, final int duration) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}
