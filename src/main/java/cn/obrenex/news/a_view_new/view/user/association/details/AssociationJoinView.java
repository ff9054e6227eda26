/*
 * Callback through which the join presenter hands the server response to the screen.
 */
package cn.obrenex.news.a_view_new.view.user.association.details;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface AssociationJoinView extends BaseView {

    /**
     * The only implementation treats a null payload as a failed join.
     */
    void onJoinResult(BaseModel<UserInfoDTO> userInfoDTO);
}
