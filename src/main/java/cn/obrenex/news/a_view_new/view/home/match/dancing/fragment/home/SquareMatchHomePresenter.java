/*
 * Turns the home fragment's requests into repository calls: a page of a race's teams, a keyword
 * search, and a vote for one team. Each method builds a parameter map and subscribes to the
 * repository call with an ApiObserver. An error message is shown as a toast; on success the view
 * is cast back to SquareMatchHomeView to receive the response, so the view passed in must
 * implement that interface.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.fragment.home;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 广场舞赛事页面P层
 */
public class SquareMatchHomePresenter extends BasePresenter<SquareMatchHomeView> {

    public SquareMatchHomePresenter(SquareMatchHomeView square) {
        super(square);
    }

    /**
     * 获取队伍列表
     *
     * @param pageNumber 页码
     */
    public void loadTeamList(String raceUid, int pageNumber) {

        Map<String, Object> map = new HashMap<>();
        map.put("raceUid", raceUid);
        map.put("currentPage", pageNumber);
        // Each page asks for up to 500 teams; the page number comes from the fragment's counter.
        map.put("pageSize", 500);
        subscribe(repository.getTeamList(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel responseBean) {
                ((SquareMatchHomeView) view).showTeamList(responseBean);
            }
        });
    }

    /**
     * 根据输入搜索队伍
     *
     * @param raceUid   赛事ID
     * @param searchStr 输入值
     */
    public void searchTeams(String raceUid, String searchStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("raceUid", raceUid);
        map.put("keyword", searchStr);
        // A search always asks for the first page, capped at 100 teams, and no later page is ever
        // requested.
        map.put("currentPage", 1);
        map.put("pageSize", 100);
        subscribe(repository.getTeamList(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel responseBean) {
                ((SquareMatchHomeView) view).showSearchResults(responseBean);
            }
        });
    }

    /**
     * 执行投票
     *
     * @param teamUid 队伍ID
     */
    public void voteTeam(String teamUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamUid", teamUid);
        subscribe(repository.voteDanceTeam(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel responseBean) {
                // The reply's data is shown as text before the fragment reloads its list.
                view.showToast(responseBean.getData().toString());
                ((SquareMatchHomeView) view).onVoteSuccess(responseBean);
            }
        });
    }
}
