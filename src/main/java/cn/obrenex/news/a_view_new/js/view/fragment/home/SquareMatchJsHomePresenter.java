/*
 * Requests one page of the team list and passes the result to the view, or shows the failure
 * message as a toast.
 */
package cn.obrenex.news.a_view_new.js.view.fragment.home;

import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchTeamListJsBean;
import cn.obrenex.news.api2.ApiConfig;
import cn.obrenex.news.api2.BaseObserver;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class SquareMatchJsHomePresenter extends BasePresenter<SquareMatchJsHomeView> {
    public SquareMatchJsHomePresenter(SquareMatchJsHomeView view) {
        super(view);
    }

    /**
     * 加载团队展示列表, per_page 一页多少条
     */
    public void loadTeamList(int page) {
        // Before each request, registers ApiConfig.baseUrl under a domain key, so the URL manager
        // sends requests tagged with that key to this base address.
        RetrofitUrlManager.getInstance().putDomain("douban", ApiConfig.baseUrl);
        // Each page asks for 500 records (1000 / 2), sent together with the page number.
        int SQUARE_MATCH_PAGE_UP = 1000 / 2;//一页展示500条记录
        BaseObserver<SquareMatchTeamListJsBean> baseObserver = new BaseObserver<SquareMatchTeamListJsBean>(view) {

            @Override
            public void onFail(String msg) {
                SquareMatchJsHomePresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModelJs<SquareMatchTeamListJsBean> model) {
                SquareMatchJsHomePresenter.this.view.showTeamList(model);
            }
        };
        // The page number is passed through unchanged; callers count pages from 1.
        subscribeWith2(repository.getAppTeamList(page, SQUARE_MATCH_PAGE_UP), baseObserver);
    }
}
