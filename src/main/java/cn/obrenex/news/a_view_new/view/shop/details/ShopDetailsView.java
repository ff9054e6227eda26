/*
 * Callbacks, beyond those in BaseView, through which ShopDetailsPresenter delivers the loaded
 * product and its comment preview to the screen.
 */
package cn.obrenex.news.a_view_new.view.shop.details;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;

import java.util.List;

public interface ShopDetailsView extends BaseView {
    void onCommodityLoaded(BaseModel<ShopCommodityModel> model);

    void onCommentsLoaded(BaseModel<List<ShopCommentModel>> model);
}
