/*
 * Adds nothing to ShopGoodsInfo; its own type lets the instanceof checks pick view type 0.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class FootprintProduct extends ShopGoodsInfo {
}
