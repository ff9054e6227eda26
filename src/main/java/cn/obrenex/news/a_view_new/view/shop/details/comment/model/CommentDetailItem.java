/*
 * A marker subtype of ShopStringHolder that ShopCommentAdapter maps to view type 1 and
 * CommentViewHolder.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment.model;

import cn.obrenex.news.a_view_new.view.shop.model.ShopStringHolder;

public class CommentDetailItem extends ShopStringHolder {
}
