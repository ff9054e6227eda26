/*
 * Callback the presenter uses to hand a successful real-name reply to the screen.
 */
package cn.obrenex.news.a_view_new.view.user.real;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;

public interface RealNameView extends BaseView {

    void onRealNameResult(BaseModel<Object> result);
}
