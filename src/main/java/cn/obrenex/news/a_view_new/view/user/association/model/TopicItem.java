/*
 * Mutable bean with four String fields for one topic member row, all read by TopicViewHolder; an
 * unset field stays null.
 */
package cn.obrenex.news.a_view_new.view.user.association.model;

public class TopicItem {

    private String name;
    private String brief;
    private String imageUrl;
    private String active;

    public String getActive() {
        return active;
    }

    public String getBrief() {
        return brief;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
