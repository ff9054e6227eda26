package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

/**
 * One cell of the shop home category grid. The picture and the category name are kept in
 * ShopGoodsInfo's imageUrl and name; the ids stay null until set.
 */
public class CategoryItem extends ShopGoodsInfo {

    private Integer categoryId;
    private Integer parentId;

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
