/*
 * Presenter for the home screen that runs two repository requests and hands their results to the
 * HomeDataView. loadSortList shows a failure as a toast and passes success to onBlogSortLoaded,
 * while loadUserInfo turns a failure into onRequestFinished instead of a toast.
 */
package cn.obrenex.news.a_view_new.view.home;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.BlogSortListNewModel;

public class HomePresenter extends BasePresenter<HomeDataView> {

    public HomePresenter(HomeDataView view) {
        super(view);
    }

    public void loadSortList() {
        subscribe(repository.getBlogSortList(), new ApiObserver<BlogSortListNewModel>(view) {
            @Override
            public void showError(String errorMsg) {
                HomePresenter.this.view.showToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<BlogSortListNewModel> model) {
                HomePresenter.this.view.onBlogSortLoaded(model);
            }
        });
    }

    public void loadUserInfo() {
        subscribe(repository.selectUserByUid(), new ApiObserver<UserInfoDTO>(view) {
            @Override
            public void showError(String errorMsg) {
                // The error text is not shown; the view moves on to the responsible-person screen
                // instead.
                HomePresenter.this.view.onRequestFinished();
            }

            @Override
            public void onSuccess(BaseModel<UserInfoDTO> model) {
                HomePresenter.this.view.onUserInfoLoaded(model);
            }
        });
    }

}
