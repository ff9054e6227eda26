/*
 * Marker interface for the login screen, adding nothing to BaseView.
 */
package cn.obrenex.news.a_view_new.view.login;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface LoginView extends BaseView {
}
