/*
 * Holds one entry's fields as a mutable bean with getters and setters. JoinViewHolder reads
 * imageUrl, number, name and points; logo, tag and intro are only stored and returned.
 */
package cn.obrenex.news.a_view_new.view.user.association.model;

public class JoinItem {

    private String name;
    private String intro;
    private String imageUrl;
    private String tag;
    /**
     * number is an int, so an unset value reads as 0; points is a String and is shown verbatim
     * inside a phrase.
     */
    private int number;
    private String points;
    private String logo;

    public String getLogo() {
        return logo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getTag() {
        return tag;
    }

    public String getPoints() {
        return points;
    }

    public String getIntro() {
        return intro;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
