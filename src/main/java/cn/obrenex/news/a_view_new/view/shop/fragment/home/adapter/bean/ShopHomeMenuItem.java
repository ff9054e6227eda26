/*
 * Overrides only ShopGoodsInfo's image URL getter and setter with a private field, leaving every
 * other accessor as ShopGoodsInfo defines it.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class ShopHomeMenuItem extends ShopGoodsInfo {

    private String imageUrl;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
