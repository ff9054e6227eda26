package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

import java.util.Arrays;
import java.util.List;

/**
 * Like-on-post message holding an image list, filled from the cover string by setImages.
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

    /**
     * The say's cover string, comma-separated when it holds several pictures. A null or empty
     * string leaves the list null.
     */
    public void setImages(String images) {
        if (images != null && !images.isEmpty()) {
            this.images = Arrays.asList(images.split(","));
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
