/*
 * Integral goods entry: a ShopGoodsInfo with its own class so IntegralAdapter can give it view
 * type 0.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class IntegralItem extends ShopGoodsInfo {
}
