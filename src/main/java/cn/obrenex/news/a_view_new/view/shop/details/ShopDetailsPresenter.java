/*
 * Loads a product, and then a short comment preview, through the repository. Each successful
 * BaseModel is forwarded to ShopDetailsView, and each error message is shown as a toast. The
 * activity calls loadComments from onCommodityLoaded, so the two requests run one after the other.
 */
package cn.obrenex.news.a_view_new.view.shop.details;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsView> {
    public ShopDetailsPresenter(ShopDetailsView baseView) {
        super(baseView);
    }

    public void loadCommodity(int prodId) {
        // The response BaseModel is raw here and is passed unchecked into the typed callback.
        subscribe(repository.getProdInfo(prodId), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                ShopDetailsPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ShopDetailsPresenter.this.view.onCommodityLoaded(model);
            }
        });
    }

    public void loadComments(int prodId) {
        // Requests page 1 with a size of 3, so the preview shows at most three comments. The first
        // argument is 0 here, while the full comment screen passes -1.
        subscribe(repository.getShopComments(0, prodId, 1, 3), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                ShopDetailsPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ShopDetailsPresenter.this.view.onCommentsLoaded(model);
            }
        });
    }
}
