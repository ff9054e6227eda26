/*
 * Holds the four values a commodity card shows, overriding ShopGoodsInfo's image, name, price and
 * old-price accessors with private fields of its own. setOldPrice stores into originalPrice, which
 * the commodity holder reads through getOldPrice to decide whether the struck-through price shows.
 * Each getter returns the value last set, or null before any set.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class ShopHomeCommodityItem extends ShopGoodsInfo {

    private String imageUrl;
    private String name;
    private String price;
    private String originalPrice;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOldPrice() {
        return originalPrice;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setOldPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void setPrice(String price) {
        this.price = price;
    }
}
