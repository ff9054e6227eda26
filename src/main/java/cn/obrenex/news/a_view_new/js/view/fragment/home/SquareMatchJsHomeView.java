/*
 * Callback through which the presenter delivers one page of teams; the home fragment implements it
 * and appends each page to its list.
 */
package cn.obrenex.news.a_view_new.js.view.fragment.home;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchTeamListJsBean;

public interface SquareMatchJsHomeView extends BaseView {
    /**
     * 显示团队展示信息
     */
    void showTeamList(BaseModelJs<SquareMatchTeamListJsBean> model);
}
