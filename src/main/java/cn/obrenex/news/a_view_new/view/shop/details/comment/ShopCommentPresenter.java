package cn.obrenex.news.a_view_new.view.shop.details.comment;

import cn.obrenex.news.a_view_new.base.BasePresenter;

/**
 * Presenter for the full comment screen. It declares no requests of its own.
 */
public class ShopCommentPresenter extends BasePresenter<ShopCommentView> {
    public ShopCommentPresenter(ShopCommentView baseView) {
        super(baseView);
    }
}
