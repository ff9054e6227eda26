/*
 * Presenter for LoginView that adds nothing beyond BasePresenter's constructor wiring.
 */
package cn.obrenex.news.a_view_new.view.login;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }
}
