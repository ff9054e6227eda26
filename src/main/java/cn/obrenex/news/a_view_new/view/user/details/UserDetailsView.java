/*
 * Callback contract for a user details screen: implementers receive user info, a feed list and
 * generic results, and toggle loading and empty indicators.
 */
package cn.obrenex.news.a_view_new.view.user.details;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;

import java.util.List;

public interface UserDetailsView extends BaseView {
    void onUserInfo(BaseModel<UserInfoDTO> model);
    void onHomeList(BaseModel<List<HomeFragmentBean>> homeBean);
    void onResult(BaseModel<Object> model);
    void showLoading3(boolean b);
    void showEmpty(boolean b);
}
