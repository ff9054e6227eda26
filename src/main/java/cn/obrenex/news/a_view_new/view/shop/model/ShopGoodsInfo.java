package cn.obrenex.news.a_view_new.view.shop.model;

/**
 * Goods record whose prices are kept as strings, exactly as set. Unset text fields stay null and
 * itemId stays 0. itemId is the product id; relation is the product a banner entry links to.
 */
public class ShopGoodsInfo {
    private String name;
    private String imageUrl;
    private String oldPrice;
    private String price;
    private int itemId;
    private Integer relation;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getItemId() {
        return itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }
}
