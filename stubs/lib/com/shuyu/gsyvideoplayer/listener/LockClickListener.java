/*
 * Stand-in for GSYVideoPlayer's LockClickListener: told when the fullscreen lock button is tapped.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
