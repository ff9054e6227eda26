/*
 * Handles the requests for the release list screen: each method builds its parameters, subscribes
 * through the base class, and passes the result to MyReleaseDetailsView. Errors only show a toast;
 * a successful response goes unchanged to one view callback.
 */
package cn.obrenex.news.a_view_new.view.user.release.details;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class MyReleaseDetailsPresenter extends BasePresenter<MyReleaseDetailsView> {
    public MyReleaseDetailsPresenter(MyReleaseDetailsView view) {
        super(view);
    }

    /**
     * type is the 0 to 2 code chosen by the activity and currentPage is one-based; each request
     * asks for ten records per page.
     */
    public void loadList(int type, int currentPage) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);

        subscribe(repository.getMyPublish(params), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                MyReleaseDetailsPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel result) {
                MyReleaseDetailsPresenter.this.view.showList(result);
            }
        });

    }

    /**
     * Sends the uid in a parameter map to the content delete endpoint; the activity uses it for
     * every non-video item.
     */
    public void deleteComment(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        subscribe(repository.deleteContent(params), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                MyReleaseDetailsPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel result) {
                MyReleaseDetailsPresenter.this.view.onCommentDeleted(result);
            }
        });
    }

    /**
     * Unlike deleteComment, the uid is passed straight to the repository rather than in a map.
     */
    public void deleteVideo(String uid) {
        subscribe(repository.deleteStudyVideoBatch(uid), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                MyReleaseDetailsPresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel result) {
                MyReleaseDetailsPresenter.this.view.onVideoDeleted(result);
            }
        });
    }
}
