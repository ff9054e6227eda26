/*
 * Stand-in for GSYVideoPlayer's GSYVideoProgressListener: progress and buffer in percent (0-100),
 * position and duration in milliseconds.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
