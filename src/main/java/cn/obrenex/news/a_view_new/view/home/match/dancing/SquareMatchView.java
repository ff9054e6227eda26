/*
 * Contract for the race screen: beyond BaseView, it receives the loaded race model through
 * showMatch.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchModel;

public interface SquareMatchView extends BaseView {
    void showMatch(BaseModel<SquareMatchModel> object);
}
