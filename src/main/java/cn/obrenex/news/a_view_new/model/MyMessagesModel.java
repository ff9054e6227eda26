/*
 * Holds one assistant message as nine plain fields, each with a getter and setter, and no logic.
 * Being Serializable, it can be passed whole in an Intent extra or Bundle.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

/**
 * 深报小助手消息. type: 1/3 文章, 2 视频, 4 带跳转链接的通知.
 */
public class MyMessagesModel implements Serializable {

    /**
     * This is a primitive int, so an unset type reads as 0, which is none of the listed codes;
     * code branching on it should keep a default branch.
     */
    private int type;
    private String uid;
    private String photoUrl;
    private String nickName;
    private String remark;
    private String coverImgUrl;
    private String content;
    private String title;
    /**
     * This is a plain string with no check. It stays null for any message whose jump address was
     * never set, so null-check it before opening it.
     */
    private String jumpUrl;

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
