package cn.obrenex.news.a_view_new.js.view.sign;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;

/**
 * 报名页面V层
 */
public interface SquareMatchSignJsView extends BaseView {

    //参赛视频上传成功（在主线程回调）
    void onVideoUploaded(MeUploadHeadDTO.DataEntity video);

    //视频上传或报名失败（在主线程回调）
    void onSignFailed(String msg);

    //报名成功
    void onSignSuccess(BaseModelJs<Object> model);
}
