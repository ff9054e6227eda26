/*
 * Callbacks the ranking screen implements for its presenter: list page loaded, list load failed,
 * and share config loaded, each called from a request observer.
 */
package cn.obrenex.news.a_view_new.view.user.association.ranking;

import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SysParamsModel;

public interface AssociationRankingView extends BaseView {

    void onRankingLoaded(BaseModel<XieHuiListDTO> model);

    void onRankingFailed();

    void onShareConfigLoaded(BaseModel<SysParamsModel> model);

}
