/*
 * Has no fields; its type alone marks a row as view type 0 in ShopCommentClassAdapter.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment.model;

public class CommentClassItem {
}
