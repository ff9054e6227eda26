/*
 * Callbacks the presenter uses to pass results back to the video screen: the loaded detail, a
 * successful vote, and the real-name check that leads to the real-name screen.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.video;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchVideoPlayDetailModel;

public interface SquareMatchVideoPlayView extends BaseView {

    void onRealNameRequired(BaseModel<Object> result);//实名

    void onVideoDetailLoaded(BaseModel<SquareMatchVideoPlayDetailModel> result);//加载短视频信息

    void onVoteSuccess(BaseModel<Object> result);//投票成功

}
