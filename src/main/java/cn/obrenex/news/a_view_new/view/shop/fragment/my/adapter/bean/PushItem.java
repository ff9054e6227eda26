/*
 * Row type for pushed goods; all of its data comes from ShopGoodsInfo.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean;

import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;

public class PushItem extends ShopGoodsInfo {
}
