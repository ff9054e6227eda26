/*
 * Carries one post for HomeSayHolder: the avatar URL, time, author name, a list of image URLs, and
 * the view, comment and like counts, all kept as strings. The title the holder shows comes from
 * getTitle, which this class inherits rather than declares.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.model.BaseHomeBean;

import java.util.List;

public class HomeSayBean extends BaseHomeBean {//说客展示

    private String headUrl;
    private String time;
    private String sayName;
    /**
     * HomeSayHolder shows up to three of these images, plus a total badge when there are more than
     * three.
     */
    private List<String> imageUrls;
    /**
     * The counts are strings, so they are displayed as given, with no number formatting.
     */
    private String views;
    private String comments;
    private String likes;

    public String getViews() {
        return views;
    }

    public String getComments() {
        return comments;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getLikes() {
        return likes;
    }

    public String getTime() {
        return time;
    }

    public String getSayName() {
        return sayName;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void ignoreImage(String nullImage){}

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSayName(String sayName) {
        this.sayName = sayName;
    }
}
