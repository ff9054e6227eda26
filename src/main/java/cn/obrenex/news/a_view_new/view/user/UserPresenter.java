/*
 * Runs the four requests behind the user center and routes each result back to UserView. Each
 * method subscribes a repository call with an ApiObserver built on the view, and success goes to
 * the matching view callback. Failures show a toast, except the profile request, which falls back
 * to cached data. The chaining of loadUserTotal into loadAssociation happens in the fragment, not
 * here.
 */
package cn.obrenex.news.a_view_new.view.user;

import cn.obrenex.model.me.MeUserTotal;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class UserPresenter extends BasePresenter<UserView> {

    public UserPresenter(UserView view) {
        super(view);
    }

    public void loadAssociation() {
        subscribe(repository.getUserAsAssociation(), new ApiObserver<XieHuiDTO>(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<XieHuiDTO> response) {
                UserPresenter.this.view.onAssociationLoaded(response);
            }
        });
    }

    public void loadUserInfo() {
        subscribe(repository.selectUserByUid(), new ApiObserver<UserInfoDTO>(view) {
            @Override
            public void showError(String msg) {
                // A failed profile refresh is not shown as an error; the view redraws from the
                // cached login instead.
                UserPresenter.this.view.showCachedUserInfo();
            }

            @Override
            public void onSuccess(BaseModel<UserInfoDTO> response) {
                UserPresenter.this.view.onUserInfoLoaded(response);
            }
        });
    }

    public void loadUserTotal() {
        subscribe(repository.getUserDetailsAll(), new ApiObserver<MeUserTotal>(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<MeUserTotal> response) {
                UserPresenter.this.view.onUserTotalLoaded(response);
            }
        });
    }

    public void submitResponsibleApply() {
        Map<String, String> map = new HashMap<>();
        // Tag 4 is the value UserFragment treats as a responsible-person application awaiting
        // review.
        map.put("userTag", 4 + "");
        // The user name sent is the cached phone after Md5Utils.replaceDigits; success goes to
        // onResponsiblePersonSubmitted.
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(map), new ApiObserver<Object>(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {
                UserPresenter.this.view.onResponsiblePersonSubmitted(response);
            }
        });
    }
}
