/*
 * Holds only an image URL, which HomeYinCardHolder loads; this class has no setter for it.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.model.BaseHomeBean;

public class HomeYinCardBean extends BaseHomeBean {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
