/*
 * Callbacks the publish presenter uses to return upload and publish results to the screen,
 * alongside BaseView methods such as showToast.
 */
package cn.obrenex.news.a_view_new.view.publish.say;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.List;

public interface PublishSayView extends BaseView {
    void onUploadSuccess(BaseModel<List<MeUploadHeadDTO.DataEntity>> dto);

    void onPublishSuccess(BaseModel<Object> dto2);

    void onPublishResult(BaseModel<Object> dto1);
}
