/*
 * Carries a text-and-image feed entry for HomeTextImgHolder: the cover URL, time, name, browse
 * count and address, all as strings. The holder's title comes from an inherited getTitle. getName
 * and setName override BaseHomeBean to keep the name in this class's own field.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.model.BaseHomeBean;

public class HomeTextImgBean extends BaseHomeBean {

    private String imageUrl;
    private String time;
    private String name;
    private String browse;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getBrowse() {
        return browse;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
