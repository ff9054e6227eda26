/*
 * Groups viewed products under one time label. Only items has a setter here, and the holder shows
 * a group only when items is non-empty.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean;

import java.util.List;

public class FootprintDate {

    private String time;
    private List<Object> items;

    public List<Object> getItems() {
        return items;
    }

    public String getTime() {
        return time;
    }

    public void setItems(List<Object> items){
        this.items = items;
    }
}
