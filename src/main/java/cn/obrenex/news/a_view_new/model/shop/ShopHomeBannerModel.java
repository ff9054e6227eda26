/*
 * Holds one banner entry that Gson binds from JSON, keeping its Integer codes and its upload time
 * exactly as received; boxed fields stay null when a key is missing.
 */
package cn.obrenex.news.a_view_new.model.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopHomeBannerModel implements Serializable {

    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("relation")
    private Integer relation;
    /**
     * Stored as given; nothing here sorts banners by this value, so any ordering is left to the
     * caller.
     */
    @SerializedName("seq")
    private Integer seq;
    @SerializedName("type")
    private Integer type;
    @SerializedName("uploadTime")
    private String uploadTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getRelation() {
        return relation;
    }

    public Integer getSeq() {
        return seq;
    }

    public Integer getType() {
        return type;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
