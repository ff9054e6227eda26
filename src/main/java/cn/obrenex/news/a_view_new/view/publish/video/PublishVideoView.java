package cn.obrenex.news.a_view_new.view.publish.video;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

/**
 * Cover upload, video upload (progress goes to onProgress) and publish results. All of them are
 * called on the main thread.
 */
public interface PublishVideoView extends BaseView {
    void onCoverUploaded(MeUploadHeadDTO response, String path);

    void onVideoUploaded(String url);

    void onUploadFailed(String error);

    void onPublishSuccess(BaseModel<Object> response);
}
