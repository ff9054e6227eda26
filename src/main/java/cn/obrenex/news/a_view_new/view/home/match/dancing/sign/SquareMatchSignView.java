package cn.obrenex.news.a_view_new.view.home.match.dancing.sign;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

/**
 * 广场舞报名页面V层
 */
public interface SquareMatchSignView extends BaseView {

    //参赛视频上传成功（在主线程回调）
    void onVideoUploaded(MeUploadHeadDTO.DataEntity video);

    //视频上传或报名失败（在主线程回调）
    void onSignFailed(String msg);

    //报名成功
    void onSignSuccess(BaseModel<Object> model);
}
