/*
 * Sends two independent requests for the ranking screen. One is the paged association list, made
 * through the same repository call as the join search but with no name parameter. The other is the
 * share config, read from a system parameter.
 */
package cn.obrenex.news.a_view_new.view.user.association.ranking;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class AssociationRankingPresenter extends BasePresenter<AssociationRankingView> {

    public AssociationRankingPresenter(AssociationRankingView view) {
        super(view);
    }

    /**
     * The page size is fixed at 20 as a string. On failure it shows a toast and calls
     * onRankingFailed so the activity can undo its page change.
     */
    public void loadRanking(int page) {
        Map map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", "20");
        subscribe(repository.getAssociationList(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                AssociationRankingPresenter.this.view.showToast(msg);
                AssociationRankingPresenter.this.view.onRankingFailed();
            }

            @Override
            public void onSuccess(BaseModel model) {
                AssociationRankingPresenter.this.view.onRankingLoaded(model);
            }
        });
    }

    public void loadShareConfig() {
        // Reads the config under a fixed key. Errors are ignored, so the share parameters keep
        // their empty defaults.
        Map<String, Object> map = new HashMap<>();
        map.put("key", "ASSOCIATION_RANKING_SHARE_CONFIG");
        subscribe(repository.getSysParamByKey(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                // 配置加载失败时静默处理
            }

            @Override
            public void onSuccess(BaseModel model) {
                AssociationRankingPresenter.this.view.onShareConfigLoaded(model);
            }
        });
    }
}
