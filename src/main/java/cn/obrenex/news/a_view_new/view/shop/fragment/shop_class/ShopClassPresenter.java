package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

/**
 * Loads shop categories and paged commodities and passes each successful result to the view.
 * Errors show a toast; a failed commodity load also ends a pull or load-more.
 */
public class ShopClassPresenter extends BasePresenter<ShopClassView> {
    public ShopClassPresenter(ShopClassView view) {
        super(view);
    }

    public void loadCommodities(int categoryId, int page) {
        // Every request asks for 20 items per page.
        subscribe(repository.getShopCommodityPage(categoryId, page, 20), new ApiObserver(view) {
            @Override
            public void showError(String s) {
                view.showToast(s);
                ShopClassPresenter.this.view.finishRefreshing();
            }

            @Override
            public void onSuccess(BaseModel model) {
                ShopClassPresenter.this.view.onCommodityLoaded(model);
            }
        });
    }

    /**
     * The details screen's product request, for the add sheet of a commodity.
     */
    public void loadCommodity(int prodId) {
        subscribe(repository.getProdInfo(prodId), new ApiObserver(view) {
            @Override
            public void showError(String s) {
                view.showToast(s);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ShopClassPresenter.this.view.onProductLoaded(model);
            }
        });
    }

    public void loadCategories() {
        subscribe(repository.getShopCategoryInfo(), new ApiObserver(view) {
            @Override
            public void showError(String s) {
                view.showToast(s);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ShopClassPresenter.this.view.onCategoryLoaded(model);
            }
        });
    }
}
