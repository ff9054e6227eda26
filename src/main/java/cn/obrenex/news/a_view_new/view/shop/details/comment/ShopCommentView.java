package cn.obrenex.news.a_view_new.view.shop.details.comment;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;

import java.util.List;

/**
 * Adds the loaded page of comments to the callbacks in BaseView.
 */
public interface ShopCommentView extends BaseView {
    void onCommentsLoaded(BaseModel<List<ShopCommentModel>> model);
}
