/*
 * Adds a selected flag to the shop goods data of a cart row; checked starts false, as any new
 * boolean field does.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.bean;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class CartItem extends ShopGoodsInfo {

   private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
