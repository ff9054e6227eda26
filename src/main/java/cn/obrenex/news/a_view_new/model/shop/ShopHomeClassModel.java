/*
 * Holds one shop category as four fields with plain getters and setters and no logic; pic and
 * categoryName stay null when unset.
 */
package cn.obrenex.news.a_view_new.model.shop;

import java.io.Serializable;

/**
 * 商城商品分类
 */
public class ShopHomeClassModel implements Serializable {

    /**
     * Both ids are boxed Integers, so an unset id stays null, and unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer categoryId;
    private Integer parentId;
    private String pic;
    private String categoryName;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getPic() {
        return pic;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
