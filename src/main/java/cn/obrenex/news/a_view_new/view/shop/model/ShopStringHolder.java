package cn.obrenex.news.a_view_new.view.shop.model;

import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;

import java.util.List;

/**
 * Holder for a tag list and the comment it shows. getTags returns null until setTags is called,
 * getComment until setComment is.
 */
public class ShopStringHolder {
    private List<String> tags;
    private ShopCommentModel comment;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public ShopCommentModel getComment() {
        return comment;
    }

    public void setComment(ShopCommentModel comment) {
        this.comment = comment;
    }
}
