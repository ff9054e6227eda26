/*
 * Category goods entry that adds a display label to the shared goods info, which the category cell
 * holder reads.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.commodity;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class ShopClassCommodity extends ShopGoodsInfo {
    private String label;

    public String getLabel() {
        return label;
    }
}
