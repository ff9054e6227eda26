/*
 * Ship address row model holding a name, readable through getName.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean;

public class ShipAddressItem {
    private String name;

    public String getName() {
        return name;
    }
}
