/*
 * Callbacks the article publish presenter uses to report a finished publish and each image
 * upload's success or failure.
 */
package cn.obrenex.news.a_view_new.view.publish.article;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface ArticlePublishView extends BaseView {
    void onPublishSuccess(BaseModel<Object> response);

    void onUploadFailed(String error);

    void onImageUploaded(MeUploadHeadDTO response,String path,int type );
}
