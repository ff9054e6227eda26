/*
 * Callback ResponsiblePersonPresenter invokes once the role request succeeds.
 */
package cn.obrenex.news.a_view_new.view.user.responsible;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface ResponsiblePersonView extends BaseView {

    void onAuthSuccess(BaseModel<Object> result);
}
