package cn.obrenex.news.a_view_new.view.shop.details.comment;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

/**
 * Presenter for the full comment screen: one page of a product's comments at a time.
 */
public class ShopCommentPresenter extends BasePresenter<ShopCommentView> {
    public ShopCommentPresenter(ShopCommentView baseView) {
        super(baseView);
    }

    /**
     * evaluate -1 asks for every comment, whatever its rating.
     */
    public void loadComments(int evaluate, int prodId, int current, int size) {
        subscribe(repository.getShopComments(evaluate, prodId, current, size), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                ShopCommentPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ShopCommentPresenter.this.view.onCommentsLoaded(model);
            }
        });
    }
}
