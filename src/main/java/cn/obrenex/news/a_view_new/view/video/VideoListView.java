/*
 * Callbacks that VideoListPresenter makes on VideoFragmentNews: loaded user details and
 * categories, and opening the real-name and responsible-person screens.
 */
package cn.obrenex.news.a_view_new.view.video;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.video.VideoClassifyListModel;

public interface VideoListView extends BaseView {
    void showRealNameAuth(BaseModel<Object> model);

    void showResponsiblePerson();

    void onUserInfoLoaded(BaseModel<UserInfoDTO> model);

    void onClassifyLoaded(BaseModel<VideoClassifyListModel> model);
}
