/*
 * Callbacks through which the presenter hands each response to the screen: association details, a
 * page of posts, a page of members, the sign-in result, the share picture parameter and the
 * sign-out result. The list callbacks each receive one page, and the implementer decides how an
 * empty page is shown.
 */
package cn.obrenex.news.a_view_new.view.user.association.topic;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SysParamsModel;
import cn.obrenex.news.a_view_new.model.association.AssociationDetailsModel;
import cn.obrenex.news.a_view_new.model.association.AssociationMemberModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;

import java.util.List;

public interface AssociationTopicView extends BaseView {
    void onAssociationDetailsLoaded(BaseModel<AssociationDetailsModel> model);

    void onTopicSaysLoaded(BaseModel<List<HomeFragmentBean>> model);

    void onMembersLoaded(BaseModel<List<AssociationMemberModel>> model);

    void onClockSuccess(BaseModel<Object> model);

    void onShareParamsLoaded(BaseModel<SysParamsModel> model);

    void onSignOutSuccess(BaseModel<Object> model);
}
