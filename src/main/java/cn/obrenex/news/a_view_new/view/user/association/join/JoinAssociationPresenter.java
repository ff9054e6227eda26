/*
 * Builds the paged query for the association list and passes the outcome to the view. On success
 * it calls onJoinListLoaded; on error it shows a toast and then calls showEmpty.
 */
package cn.obrenex.news.a_view_new.view.user.association.join;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class JoinAssociationPresenter extends BasePresenter<JoinAssociationView> {

    public JoinAssociationPresenter(JoinAssociationView view) {
        super(view);
    }

    /**
     * currentPage is the activity's 1-based page, pageSize is fixed at 20, and name carries
     * keyword as it is, even when null, which HashMap accepts.
     */
    public void loadList(int page, String keyword){
        Map map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", "20");
        map.put("name", keyword);
        subscribe(repository.getAssociationList(map), new ApiObserver(view) {

            @Override
            public void showError(String msg) {
                JoinAssociationPresenter.this.view.showToast(msg);
                JoinAssociationPresenter.this.view.showEmpty();
            }

            @Override
            public void onSuccess(BaseModel model) {
                JoinAssociationPresenter.this.view.onJoinListLoaded(model);
            }
        });
    }

}
