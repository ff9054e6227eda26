/*
 * Static methods that take a VideoPlayView; the playback activity forwards next-video results here
 * through showVideoInfo.
 */
package cn.obrenex.news.a_view_new.view.video.play;

import cn.obrenex.news.a_view_new.model.BaseModel;

public final class VideoPlayViews {
    public static void setLoadingState(VideoPlayView view, boolean loading) {
    }

    public static void setFollowState(VideoPlayView view, boolean follow) {
    }

    public static void showVideoInfo(VideoPlayView v, BaseModel bean) {
    }

    public static void setPraiseState(VideoPlayView view, boolean praise) {
    }
}
