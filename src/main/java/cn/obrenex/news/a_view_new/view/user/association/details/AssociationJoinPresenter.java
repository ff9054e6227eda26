/*
 * Sends the join-association request: it builds a parameter map with the association uid and a
 * fixed associationType of "2", and runs the repository's applyAssociation call. Errors are shown
 * through the view's toast, and successful responses go to the view's onJoinResult.
 */
package cn.obrenex.news.a_view_new.view.user.association.details;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class AssociationJoinPresenter extends BasePresenter<AssociationJoinView> {

    public AssociationJoinPresenter(AssociationJoinView view) {
        super(view);
    }

    public void joinAssociation(String associationUid){
        Map<String,String> params = new HashMap<>();
        params.put("associationUid",associationUid);
        params.put("associationType","2");

        // subscribe pairs the repository call with an ApiObserver, which routes the outcome to
        // showError or onSuccess.
        subscribe(repository.applyAssociation(params), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                view.showToast(error);
            }

            // The raw BaseModel is handed on without checking its payload; the view decides
            // success from whether getData() is null.
            @Override
            public void onSuccess(BaseModel model) {
                ((AssociationJoinView)(view)).onJoinResult(model);
            }
        });
    }
}
