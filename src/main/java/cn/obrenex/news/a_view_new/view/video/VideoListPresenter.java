/*
 * Runs the video screen's backend requests through BasePresenter.subscribe and the shared
 * repository, each with an ApiObserver bound to the view. It forwards the results to VideoListView
 * methods: the user details, the category list, and a user-tag update whose success leads to the
 * real-name screen. All three requests report errors through showError: one opens a screen, the
 * other two show a toast.
 */
package cn.obrenex.news.a_view_new.view.video;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class VideoListPresenter extends BasePresenter<VideoListView> {

    public VideoListPresenter(VideoListView view) {
        super(view);
    }

    public void loadUserInfo() {
        subscribe(repository.selectUserByUid(), new ApiObserver(view) {
            @Override
            public void showError(String errorMsg) {
                // A failed user lookup opens the responsible-person screen instead of showing the
                // error message.
                VideoListPresenter.this.view.showResponsiblePerson();
            }

            @Override
            public void onSuccess(BaseModel model) {
                VideoListPresenter.this.view.onUserInfoLoaded(model);
            }
        });
    }

    public void loadClassifyList() {
        subscribe(repository.getVideoClassifyList(), new ApiObserver(view) {
            @Override
            public void showError(String errorMsg) {
                VideoListPresenter.this.view.showToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                // The BaseModel arrives as a raw type and is passed on unchecked as
                // BaseModel<VideoClassifyListModel>.
                VideoListPresenter.this.view.onClassifyLoaded(model);
            }
        });
    }

    /**
     * Sends the same userTag and userName fields as VideoActionManager.checkRealName, but through
     * the Rx repository. Errors appear as a toast.
     */
    public void applyAsResponsible() {
        Map<String, String> map = new HashMap<>();
        map.put("userTag", 4 + "");
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(map), new ApiObserver(view) {
            @Override
            public void showError(String errorMsg) {
                VideoListPresenter.this.view.showToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                VideoListPresenter.this.view.showRealNameAuth(model);
            }
        });
    }
}
