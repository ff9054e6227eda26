/*
 * Holds one like or favourite entry as plain fields, each with a getter and setter, and no logic.
 * Being Serializable, an instance can be passed whole in an Intent extra or Bundle.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

/**
 * 点赞/收藏消息. type: 1 文章, 2 视频, 3 说说, 4 协会说说, 5 视频评论.
 */
public class MessageDetailsModel implements Serializable {

    /**
     * This is a primitive int, so an unset type reads as 0, which is none of the codes the class
     * comment lists.
     */
    private int type;
    private String uid;
    /**
     * This is a boxed Integer, unlike type, so an entry whose oid was never set keeps null rather
     * than 0. Callers unboxing getOid into an int must check for null first.
     */
    private Integer oid;
    private String photoUrl;
    private String nickName;
    private String coverImage;
    private String title;
    private String videoUid;
    private String content;

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Integer getOid() {
        return oid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUid() {
        return videoUid;
    }

    public String getContent() {
        return content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
