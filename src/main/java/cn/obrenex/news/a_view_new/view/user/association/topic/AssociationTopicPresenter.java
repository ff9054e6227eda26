/*
 * Turns each screen action into a repository request and routes the result back to
 * AssociationTopicView. Every method builds a parameter map, subscribes the repository observable
 * with an ApiObserver and forwards success to the matching view callback. Apart from the share
 * picture and clock-in requests, it also shows any error text as a toast. The view and repository
 * used here are inherited from BasePresenter.
 */
package cn.obrenex.news.a_view_new.view.user.association.topic;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class AssociationTopicPresenter extends BasePresenter<AssociationTopicView> {

    public AssociationTopicPresenter(AssociationTopicView v) {
        super(v);
    }

    /**
     * Looks up the system parameter with key ASSOCIATION_SHARE_PICTURE_URL. Errors are swallowed,
     * so a failure simply shows no share dialog.
     */
    public void loadSharePicture() {
        Map<String, Object> data = new HashMap<>();
        data.put("key", "ASSOCIATION_SHARE_PICTURE_URL");
        subscribe(repository.getSysParamByKey(data), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {
                AssociationTopicPresenter.this.view.onShareParamsLoaded(model);
            }

            @Override
            public void showError(String error) {

            }
        });
    }

    /**
     * If this request fails, the user only sees a toast, and the first page of posts is not loaded
     * until a refresh because that load is started from onAssociationDetailsLoaded.
     */
    public void loadAssociationDetails(String associationUid) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", associationUid);
        subscribe(repository.getAssociationDetail(data), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                AssociationTopicPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel model) {
                AssociationTopicPresenter.this.view.onAssociationDetailsLoaded(model);
            }
        });
    }

    /**
     * Requests 10 posts per page; currentPage is 1-based, matching the value refreshData starts
     * from.
     */
    public void loadTopicSays(String associationUid, int currentPage) {
        Map<String, Object> data = new HashMap<>();
        data.put("associationUid", associationUid);
        data.put("currentPage", currentPage);
        data.put("pageSize", 10);
        subscribe(repository.getAssociationTrends(data), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                AssociationTopicPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel model) {
                AssociationTopicPresenter.this.view.onTopicSaysLoaded(model);
            }
        });
    }

    /**
     * Members are requested 20 per page, twice the page size used for posts.
     */
    public void loadTopicMembers(String associationUid, int currentPage) {
        Map<String, Object> data = new HashMap<>();
        data.put("associationUid", associationUid);
        data.put("currentPage", currentPage);
        data.put("pageSize", 20);
        subscribe(repository.getAssociationMembers(data), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                AssociationTopicPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel model) {
                AssociationTopicPresenter.this.view.onMembersLoaded(model);
            }
        });
    }

    /**
     * Errors are ignored here, so a failed sign-in shows nothing; success opens the clock dialog
     * through onClockSuccess.
     */
    public void clockIn(String associationUid) {
        Map<String, Object> data = new HashMap<>();
        data.put("associationUid", associationUid);
        subscribe(repository.signInAssociation(), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {
                AssociationTopicPresenter.this.view.onClockSuccess(model);
            }

            @Override
            public void showError(String error) {

            }
        });
    }

    /**
     * Success goes to onSignOutSuccess, which closes the screen. An error leaves the screen open
     * and shows a toast.
     */
    public void signOut(String associationUid) {
        Map<String, Object> data = new HashMap<>();
        data.put("associationUid", associationUid);
        subscribe(repository.quitAssociation(), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                AssociationTopicPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel model) {
                AssociationTopicPresenter.this.view.onSignOutSuccess(model);
            }
        });
    }
}
