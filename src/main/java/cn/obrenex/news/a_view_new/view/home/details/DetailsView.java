/*
 * Callbacks that DetailsPresenter drives. The show methods receive BaseModel responses typed per
 * request, such as a CommentDTO page, comment records, a HomeFragmentBean list or untyped Object.
 * setFollowed, setLiked and showLikeSuccess take booleans, while onDeleted and refreshComments
 * carry nothing. showToast, used for errors, comes from BaseView.
 */
package cn.obrenex.news.a_view_new.view.home.details;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.base.SaveAndLikeDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;

import java.util.List;

public interface DetailsView extends BaseView {

    void showSaveAndLike(BaseModel<List<SaveAndLikeDTO>> result);

    void showUserInfo(BaseModel<Object> result);

    void showCheckin(BaseModel<Object> result);

    void setFollowed(boolean followed);

    void onDeleted();

    void showCommentReply(BaseModel<Object> result);

    void refreshComments();

    void showBlogList(BaseModel<List<HomeFragmentBean>> result);

    void setLiked(boolean liked);

    void showLikeSuccess(boolean success);

    void showComments(BaseModel<CommentDTO> result);

    void showCommentRecords(BaseModel<CommentDTO.RecordsEntity> result);
}
