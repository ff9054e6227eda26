/*
 * Sends the request that sets the current user's tag to 4 and hands the result to
 * ResponsiblePersonView, showing any error as a toast.
 */
package cn.obrenex.news.a_view_new.view.user.responsible;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class ResponsiblePersonPresenter extends BasePresenter<ResponsiblePersonView> {

    public ResponsiblePersonPresenter(ResponsiblePersonView view) {
        super(view);
    }

    public void submitAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("userTag", 4 + "");
        // The user name sent is the cached phone passed through Md5Utils.replaceDigits, not the
        // phone as stored.
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(map), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                ResponsiblePersonPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel result) {
                // The activity's onAuthSuccess copies the tag change into the local cache.
                ResponsiblePersonPresenter.this.view.onAuthSuccess(result);
            }
        });
    }

}
