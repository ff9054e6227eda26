package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

import java.util.List;

/**
 * Like-on-post message holding an image list. Nothing in this class assigns images, so getImages
 * returns null unless it is filled another way.
 */
public class LinkSayItem extends MessageItem {
    private List<String> images;
    private String time;
    private String url;

    public List<String> getImages() {
        return images;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setImages(String images) {
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
