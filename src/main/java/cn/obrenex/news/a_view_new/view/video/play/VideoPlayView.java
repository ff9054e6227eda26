/*
 * Callbacks the presenter calls on the playback screen when each network request finishes: follow,
 * praise, comment, detail and next-video results, plus the real-name redirect.
 */
package cn.obrenex.news.a_view_new.view.video.play;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.video.VideoDetailsModel;

public interface VideoPlayView extends BaseView {
    void goRealNameAuth(BaseModel<Object> bean);
    void updateFollowState(boolean isFollow);
    void onPraiseResult(boolean success);
    void onCommentResult(boolean success);
    void onVideoDetailsLoaded(BaseModel<VideoDetailsModel> bean);
    void onVideoInfoLoaded(BaseModel<VideoDetailsModel> bean);
}
