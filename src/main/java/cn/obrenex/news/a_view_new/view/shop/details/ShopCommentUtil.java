package cn.obrenex.news.a_view_new.view.shop.details;

import cn.obrenex.news.a_view_new.model.BaseModel;

/**
 * Static helper that receives the view and the raw comment response.
 */
public final class ShopCommentUtil {
    public static void renderComments(ShopDetailsView view, BaseModel model) {
    }
}
