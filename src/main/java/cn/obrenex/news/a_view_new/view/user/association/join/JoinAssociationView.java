/*
 * Callbacks the join screen implements for its presenter: a loaded page, or the failure path
 * handled by showEmpty.
 */
package cn.obrenex.news.a_view_new.view.user.association.join;

import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface JoinAssociationView extends BaseView {

    void onJoinListLoaded(BaseModel<XieHuiListDTO> model);

    void showEmpty();

}
