/*
 * Callbacks through which SayDetailsPresenter hands request results back to the details screen;
 * SayDetailsActivity implements them to update its views and its cached copy of the post.
 */
package cn.obrenex.news.a_view_new.view.publish.say.details;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;

public interface SayDetailsView extends BaseView {

    void onBlogDetailLoaded(BaseModel<HomeFragmentBean> data);

    void onCommentsLoaded(BaseModel<CommentDTO> data);

    void onCommentPosted(BaseModel<CommentDTO.RecordsEntity> data);

    void onPraiseSuccess(BaseModel<Object> data);

    void onRealNameRequired(BaseModel<Object> data);

    /**
     * followed carries the state after the request, so the screen stores it as the new current
     * value.
     */
    void onFollowChanged(boolean followed);

    void onCommentDeleted(BaseModel<Object> data);

    void dismissDeleteDialog();

    /**
     * collected is likewise the state after the request.
     */
    void onCollectChanged(boolean collected);

}
