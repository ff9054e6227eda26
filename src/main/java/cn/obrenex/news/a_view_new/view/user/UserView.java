/*
 * Callbacks that UserPresenter uses to hand request results to the user center screen: one per
 * successful response, plus showCachedUserInfo as the fallback when the profile request fails.
 */
package cn.obrenex.news.a_view_new.view.user;

import cn.obrenex.model.me.MeUserTotal;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface UserView extends BaseView {
    void showCachedUserInfo();

    void onUserInfoLoaded(BaseModel<UserInfoDTO> response);

    void onUserTotalLoaded(BaseModel<MeUserTotal> response);

    void onAssociationLoaded(BaseModel<XieHuiDTO> response);

    void onResponsiblePersonSubmitted(BaseModel<Object> response);
}
