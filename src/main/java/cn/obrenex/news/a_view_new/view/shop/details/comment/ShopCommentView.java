package cn.obrenex.news.a_view_new.view.shop.details.comment;

import cn.obrenex.news.a_view_new.base.BaseView;

/**
 * Adds no callbacks beyond those in BaseView.
 */
public interface ShopCommentView extends BaseView {
}
