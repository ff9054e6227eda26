/*
 * Callbacks through which the presenter hands results to the shop category screen: a commodity
 * page, the category list, one product for the add sheet, and a signal to stop refresh or
 * load-more indicators.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeClassModel;

import java.util.List;

public interface ShopClassView extends BaseView {
    void onCommodityLoaded(BaseModel<List<ShopCommodityModel>> commodities);

    void onCategoryLoaded(BaseModel<List<ShopHomeClassModel>> classes);

    void onProductLoaded(BaseModel<ShopCommodityModel> product);

    void finishRefreshing();
}
