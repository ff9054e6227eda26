/*
 * Callbacks BindTelPresenter uses to report a completed bind, a sent code, or a code request that
 * failed.
 */
package cn.obrenex.news.a_view_new.view.login.bind;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface BindTelView extends BaseView {

    void onBindSuccess(BaseModel<LoginDTO> responseBody);
    void onCodeSent();
    void onCountdownReset();

}
