/*
 * Callbacks the video list screen gives VideoPresenter: results for videos and for classify data,
 * a load-failure hook, and the new follow, like and collect state after a toggle succeeds.
 */
package cn.obrenex.news.a_view_new.view.video.page;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.ShuhuaClassifyModel;
import cn.obrenex.news.a_view_new.model.video.VideoFragmentModel;

import java.util.List;

public interface VideoView2 extends BaseView {
    void showVideos(BaseModel<List<VideoFragmentModel>> videoModels);

    void onFocusChanged(boolean focusOn);

    void onLoadError();

    void onPraiseChanged(boolean success);

    void onCollectChanged(boolean isCollected);

    void showClassify(BaseModel<List<ShuhuaClassifyModel>> classifyModels);
}
