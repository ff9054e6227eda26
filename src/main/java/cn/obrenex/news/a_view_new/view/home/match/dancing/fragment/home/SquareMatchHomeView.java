package cn.obrenex.news.a_view_new.view.home.match.dancing.fragment.home;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchHomeListModel;

import java.util.List;

/**
 * 广场舞赛事页面V层
 */
public interface SquareMatchHomeView extends BaseView {

    //显示队伍列表
    void showTeamList(BaseModel<List<SquareMatchHomeListModel>> model);

    //显示搜索结果
    void showSearchResults(BaseModel<List<SquareMatchHomeListModel>> model);

    //投票成功
    void onVoteSuccess(BaseModel<Object> model);
}
