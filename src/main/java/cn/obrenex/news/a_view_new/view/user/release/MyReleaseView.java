/*
 * View contract for the release menu; it adds nothing to BaseView.
 */
package cn.obrenex.news.a_view_new.view.user.release;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface MyReleaseView extends BaseView {

}
