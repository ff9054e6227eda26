/*
 * Holds the details of one video as plain fields with getters and setters and no logic between
 * them. Every field carries a Gson SerializedName equal to its own name. This fixes the JSON key,
 * so renaming a field in Java does not change the key that Gson reads or writes. Implementing
 * Serializable lets an instance be written with Java serialization, since every field type is
 * String, Integer or Boolean, and each of these is serializable.
 */
package cn.obrenex.news.a_view_new.model.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping a field changes it and makes bytes written by the earlier shape fail to deserialize.
 */
public class VideoDetailsModel implements Serializable {

    @SerializedName("adminUid")
    private String adminUid;
    @SerializedName("baiduPath")
    private String baiduPath;
    /**
     * collectedOn, praiseOn and the other Boolean and Integer fields stay null when the JSON omits
     * their key, so unboxing them needs a null check first.
     */
    @SerializedName("collectedOn")
    private Boolean collectedOn;
    @SerializedName("commentCount")
    private Integer commentCount;
    @SerializedName("coverPath")
    private String coverPath;
    /**
     * Gson reads this into a 32-bit Integer, so a JSON number above 2147483647, such as a 13-digit
     * millisecond count, makes parsing fail with an exception instead of storing a value.
     */
    @SerializedName("createTimestamp")
    private Integer createTimestamp;
    @SerializedName("filingNo")
    private String filingNo;
    /**
     * The field name, its JSON key and its accessors all use the spelling foucusOn, so a JSON key
     * spelled any other way is not mapped here and the field stays null.
     */
    @SerializedName("foucusOn")
    private Boolean foucusOn;
    @SerializedName("headPicType")
    private Integer headPicType;
    /**
     * isPublish is a String rather than a Boolean, so its value has to be compared as text; its
     * getter keeps the is prefix as getIsPublish.
     */
    @SerializedName("isPublish")
    private String isPublish;
    @SerializedName("name")
    private String name;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("oid")
    private Integer oid;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("praiseCount")
    private Integer praiseCount;
    @SerializedName("praiseOn")
    private Boolean praiseOn;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("screenType")
    private Integer screenType;
    @SerializedName("sortNo")
    private Integer sortNo;
    @SerializedName("uid")
    private String uid;
    @SerializedName("uploadTime")
    private String uploadTime;
    @SerializedName("userUid")
    private String userUid;

    public String getAdminUid() {
        return adminUid;
    }

    public String getBaiduPath() {
        return baiduPath;
    }

    public Boolean getCollectedOn() {
        return collectedOn;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public Integer getCreateTimestamp() {
        return createTimestamp;
    }

    public String getFilingNo() {
        return filingNo;
    }

    public Boolean getFoucusOn() {
        return foucusOn;
    }

    public Integer getHeadPicType() {
        return headPicType;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getOid() {
        return oid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Integer getPraiseCount() {
        return praiseCount;
    }

    public Boolean getPraiseOn() {
        return praiseOn;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Integer getScreenType() {
        return screenType;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getUid() {
        return uid;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setBaiduPath(String baiduPath) {
        this.baiduPath = baiduPath;
    }

    public void setCollectedOn(Boolean collectedOn) {
        this.collectedOn = collectedOn;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateTimestamp(Integer createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setFilingNo(String filingNo) {
        this.filingNo = filingNo;
    }

    public void setFoucusOn(Boolean foucusOn) {
        this.foucusOn = foucusOn;
    }

    public void setHeadPicType(Integer headPicType) {
        this.headPicType = headPicType;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPraiseCount(Integer praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseOn(Boolean praiseOn) {
        this.praiseOn = praiseOn;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setScreenType(Integer screenType) {
        this.screenType = screenType;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
