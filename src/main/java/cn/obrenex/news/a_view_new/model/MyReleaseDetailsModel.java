/*
 * Holds one entry of the user's published items as plain fields, each with a getter and setter,
 * and no logic. Being Serializable, it can be passed whole in an Intent extra or Bundle.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

/**
 * 我的发布. type: 1 文章, 2 视频, 3 说说, 4 协会说说.
 */
public class MyReleaseDetailsModel implements Serializable {

    /**
     * This is a primitive int, so an unset type reads as 0, which matches none of the codes in the
     * class comment.
     */
    private int type;
    private String uid;
    /**
     * This is a primitive int, unlike the Integer oid in MessageDetailsModel, so an unset value
     * reads as 0 and cannot be told apart from a real 0.
     */
    private int oid;
    private String photoUrl;
    private String nickName;
    private String title;
    private String content;
    private String coverImage;

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getOid() {
        return oid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
