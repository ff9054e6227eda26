/*
 * Reports home and recent-apps key presses by listening for the system-dialogs-closing broadcast
 * and reading its "reason" extra. setOnHomePressedListener must come before register, and
 * unregister must follow register.
 */
package cn.obrenex.news.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyListener {

    public interface OnHomePressedListener {
        /** Called when home key pressed */
        void onHomePressed();

        /** Called when recent apps key pressed */
        void onRecentAppsPressed();
    }

    private IntentFilter filter;
    private HomeReceiver receiver;
    private Context context;
    private OnHomePressedListener listener;

    public HomeKeyListener(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // Creating the receiver here is what lets register work. Calling this again replaces the
        // receiver object, so a later unregister acts on the new one rather than the one already
        // registered.
        receiver = new HomeReceiver();
    }

    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregister() {
        if (receiver != null) {
            // Android throws IllegalArgumentException when the receiver passed here is not
            // registered.
            context.unregisterReceiver(receiver);
        }
    }

    class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                return;
            }
            String reason = intent.getStringExtra("reason");
            if (reason == null) {
                return;
            }

            // Only the reasons "homekey" and "recentapps" reach the listener; any other reason, or
            // a null listener, ends with no call.
            if (listener != null) {
                if(reason.equals("homekey")) {
                    listener.onHomePressed();
                } else if(reason.equals("recentapps")) {
                    listener.onRecentAppsPressed();
                }
            }
        }
    }
}
