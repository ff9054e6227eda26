/*
 * Callbacks MyReleaseDetailsPresenter invokes on success: one with a fetched page of records, and
 * one for each kind of delete.
 */
package cn.obrenex.news.a_view_new.view.user.release.details;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.MyReleaseDetailsModel;

import java.util.List;

public interface MyReleaseDetailsView extends BaseView {
    void showList(BaseModel<List<MyReleaseDetailsModel>> result);
    void onVideoDeleted(BaseModel<Object> result);
    void onCommentDeleted(BaseModel<Object> result);
}
