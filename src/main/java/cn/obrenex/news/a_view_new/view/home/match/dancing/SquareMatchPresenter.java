/*
 * Fetches a race's data for SquareMatchView. loadMatch passes the parameter map to the
 * repository's getDanceTeamIndex and subscribes with an ApiObserver. A failure message is shown as
 * a toast, and on success the whole BaseModel goes to view.showMatch. Both repository and
 * subscribe come from BasePresenter.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.Map;

public class SquareMatchPresenter extends BasePresenter<SquareMatchView> {

    public SquareMatchPresenter(SquareMatchView view) {
        super(view);
    }

    public void loadMatch(Map<String, Object> param) {
        subscribe(
                repository.getDanceTeamIndex(param),
                new ApiObserver(view) {
                    @Override
                    public void showError(String msg) {
                        SquareMatchPresenter.this.view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel object) {
                        SquareMatchPresenter.this.view.showMatch(object);
                    }
                }
        );
    }
}
