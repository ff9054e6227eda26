/*
 * Callbacks a ShopHomePresenter uses to deliver shop home data to a fragment: banners, categories,
 * one page of products and a single product, plus hideRefreshState to end a pull or load-more when
 * a request fails.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeBannerModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeClassModel;

import java.util.List;

public interface ShopHomeView extends BaseView {

    void showBanners(BaseModel<List<ShopHomeBannerModel>> baseModel);

    void showClasses(BaseModel<List<ShopHomeClassModel>> baseModel);

    void showCommodities(BaseModel<List<ShopCommodityModel>> baseModel);

    void showCommodity(BaseModel<ShopCommodityModel> baseModel);

    void hideRefreshState();
}
