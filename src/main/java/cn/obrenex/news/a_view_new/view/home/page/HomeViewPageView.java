/*
 * Callback contract between HomeViewPagePresenter and the home page fragment, covering list
 * results, cleanup after a failed list request and classify results.
 */
package cn.obrenex.news.a_view_new.view.home.page;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.ShuhuaClassifyModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;

import java.util.List;

public interface HomeViewPageView extends BaseView {
    void showHomeList(BaseModel<List<HomeFragmentBean>> model);

    void detachView();

    void showClassify(BaseModel<ShuhuaClassifyModel> model);
}
