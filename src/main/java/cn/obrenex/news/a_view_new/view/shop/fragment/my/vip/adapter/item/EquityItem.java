/*
 * Empty model for one equity cell; EquityAdapter picks the cell type by this class.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item;

public class EquityItem {
}
