/*
 * Turns each repository request for the shop home into a call on ShopHomeView: subscribe runs the
 * request with an ApiObserver, whose onSuccess passes the model on and whose showError receives
 * the error text. The presenter chains nothing itself; the fragment's showBanners calls
 * loadClasses and its showClasses calls loadCommodities, so a home loads in that order.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

/**
 * Each request hands its result to the matching view method. A failed list load shows a toast and
 * ends a pull or load-more, and the banner, category and commodity chain stops at that step.
 */
public class ShopHomePresenter extends BasePresenter<ShopHomeView> {

    public ShopHomePresenter(ShopHomeView view) {
        super(view);
    }

    public void loadBanners() {
        subscribe(repository.getShopBanners(), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                ShopHomePresenter.this.view.showToast(error);
                ShopHomePresenter.this.view.hideRefreshState();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                // The raw BaseModel is passed on unchecked; showBanners expects a list of
                // ShopHomeBannerModel as its data.
                ShopHomePresenter.this.view.showBanners(baseModel);
            }
        });
    }

    public void loadClasses() {
        subscribe(repository.getShopCategoryInfo(), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                ShopHomePresenter.this.view.showToast(error);
                ShopHomePresenter.this.view.hideRefreshState();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                ShopHomePresenter.this.view.showClasses(baseModel);
            }
        });
    }

    public void loadCommodities(int page) {
        // Requests 20 products per page; the view's page counter chooses which page.
        subscribe(repository.getLastedProds(page,20), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                ShopHomePresenter.this.view.showToast(error);
                ShopHomePresenter.this.view.hideRefreshState();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                ShopHomePresenter.this.view.showCommodities(baseModel);
            }
        });
    }

    /**
     * The details screen's product request, for the add sheet of a product row.
     */
    public void loadCommodity(int prodId) {
        subscribe(repository.getProdInfo(prodId), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                // Only a toast: this request starts from a tap on a row, not from a pull or
                // load-more, so there is no refresh state to end.
                ShopHomePresenter.this.view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                ShopHomePresenter.this.view.showCommodity(baseModel);
            }
        });
    }
}
