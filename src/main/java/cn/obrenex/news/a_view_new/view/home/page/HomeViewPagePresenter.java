/*
 * Fetches home list pages and the classify dictionary from the repository and hands the results
 * back to a HomeViewPageView. A list failure shows a toast and calls detachView so the view can
 * stop its spinners, while a classify failure only shows a toast.
 */
package cn.obrenex.news.a_view_new.view.home.page;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class HomeViewPagePresenter extends BasePresenter<HomeViewPageView> {
    public HomeViewPagePresenter(HomeViewPageView view) {
        super(view);
    }

    /**
     * Sends a fixed page size of 10. currentPage and createTime come from the caller, so all pages
     * of one refresh share a timestamp. The secondClassify parameter carries the view's current
     * classify value.
     */
    public void loadHomeList(String blogSortUid, String areasCode, int currentPage, long createTime, String secondClassify) {
        Map<String, Object> map = new HashMap<>();
        map.put("blogSortUid", blogSortUid);
        map.put("areasCode", areasCode);
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        map.put("createTime", createTime);
        map.put("secondClassify", secondClassify);
        subscribe(
                repository.getArticleByBlogSortUid(map)
                , new ApiObserver(view) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // The BaseModel is passed on as received, and the view reads its data as a
                        // list of HomeFragmentBean.
                        HomeViewPagePresenter.this.view.showHomeList(model);
                    }

                    @Override
                    public void showError(String msg) {
                        HomeViewPagePresenter.this.view.showToast(msg);
                        HomeViewPagePresenter.this.view.detachView();
                    }
                }
        );
    }

    public void loadClassify() {
        subscribe(
                repository.getShuhuaClassify()
                , new ApiObserver(view) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        HomeViewPagePresenter.this.view.showClassify(model);
                    }

                    @Override
                    public void showError(String msg) {
                        HomeViewPagePresenter.this.view.showToast(msg);
                    }
                }
        );
    }
}
