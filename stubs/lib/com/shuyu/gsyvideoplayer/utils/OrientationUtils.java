/*
 * Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity to landscape or back to
 * portrait for a player, on a click (resolveByClick/backToProtVideo) or, while enabled and the
 * system's auto-rotate is on, when the device is turned.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private OrientationEventListener orientationEventListener;
    private boolean enable = true;
    /**
     * 0 portrait, 1 landscape.
     */
    private int isLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                boolean autoRotate = Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                if (!enable || !autoRotate || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (isLand > 0) {
                        setPortrait();
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (isLand == 0) {
                        setLandscape();
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (orientationEventListener == null) {
            return;
        }
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Turns to landscape when in portrait and back to portrait when in landscape.
     */
    public void resolveByClick() {
        if (isLand == 0) {
            setLandscape();
        } else {
            setPortrait();
        }
    }

    /**
     * Goes back to portrait.
     *
     * @return the delay (ms) to wait for the turn, 0 when already in portrait
     */
    public int backToProtVideo() {
        if (isLand > 0) {
            setPortrait();
            return 500;
        }
        return 0;
    }

    public void releaseListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }

    private void setLandscape() {
        isLand = 1;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void setPortrait() {
        isLand = 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
