/*
 * Goods entry for the order list, with a remark that the user edits through the activity and that
 * the adapter uses to colour the row.
 */
package cn.obrenex.news.a_view_new.view.shop.order.item;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class ShopOrderDetailsItem extends ShopGoodsInfo {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
