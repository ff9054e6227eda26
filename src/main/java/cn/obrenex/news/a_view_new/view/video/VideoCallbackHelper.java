/*
 * Static register and unregister hooks for VideoActionManager result callbacks; both method bodies
 * are empty.
 */
package cn.obrenex.news.a_view_new.view.video;

public final class VideoCallbackHelper {
    public static void registerCallback(VideoActionManager.ResultCallback callback) {
    }

    public static void unregisterCallback(VideoActionManager.ResultCallback callback) {
    }
}
