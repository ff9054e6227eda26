package cn.obrenex.news.a_view_new.view.shop.details.comment.model;

import cn.obrenex.news.a_view_new.view.shop.model.ShopStringHolder;

/**
 * Comment row for view type 0. Its images come from ShopStringHolder's getTags.
 */
public class CommentWithImagesItem extends ShopStringHolder {
}
