/*
 * Plain mutable holder for an advert's image address, uid and jump address, with a getter and
 * setter each. Unlike the other models it is not Serializable, so it cannot be put whole into an
 * Intent extra.
 */
package cn.obrenex.news.a_view_new.view.home.model;

/**
 * 广告（赛事活动入口）：图片、活动uid 和跳转地址
 */
public class AdvertItem {

    private String imageUrl;
    private String uid;
    private String jumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
