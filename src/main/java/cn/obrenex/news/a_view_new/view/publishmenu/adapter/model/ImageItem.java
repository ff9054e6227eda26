package cn.obrenex.news.a_view_new.view.publishmenu.adapter.model;

/**
 * One image tile: a picked local file (imagePath, PublishSayAdapter) or an uploaded picture
 * (imageUrl, SayDetailsAdapter).
 */
public class ImageItem {

    private String imagePath;

    private String imageUrl;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
