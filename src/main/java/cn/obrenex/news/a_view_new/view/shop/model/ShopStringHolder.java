package cn.obrenex.news.a_view_new.view.shop.model;

import java.util.List;

/**
 * Holder for a tag list. getTags returns null until setTags is called.
 */
public class ShopStringHolder {
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
