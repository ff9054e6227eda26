/*
 * Holds the same 22 fields as VideoDetailsModel, with getters and setters and no logic, but as a
 * separate type. Neither class converts into the other, so a value must be copied field by field
 * to move between them. Implementing Serializable lets an instance be written with Java
 * serialization, since all its field types are serializable themselves.
 */
package cn.obrenex.news.a_view_new.model.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class's fields, so changing them
 * makes bytes written by the earlier shape fail to deserialize.
 */
public class VideoFragmentModel implements Serializable {
    /**
     * Only oid and screenType carry SerializedName. Every other field's JSON key comes from Gson's
     * field naming, which is the field name under the default policy but changes if the Gson
     * instance uses another FieldNamingPolicy. The two annotated keys stay fixed either way.
     */
    private String adminUid;
    private String baiduPath;
    private Boolean collectedOn;
    private Integer commentCount;
    private String coverPath;
    /**
     * A 32-bit Integer, so a JSON number above 2147483647, such as a 13-digit millisecond count,
     * makes Gson parsing fail here.
     */
    private Integer createTimestamp;
    private String filingNo;
    /**
     * The key and accessors use the spelling foucusOn, so a JSON key spelled otherwise leaves this
     * field null.
     */
    private Boolean foucusOn;
    private Integer headPicType;
    /**
     * Boxed and String fields here all stay null when unset; unboxing collectedOn, praiseOn or any
     * Integer field needs a null check first.
     */
    private String isPublish;
    private String name;
    private String nickName;
    @SerializedName("oid")
    private Integer oid;
    private String photoUrl;
    private Integer praiseCount;
    private Boolean praiseOn;
    private String publishTime;
    @SerializedName("screenType")
    private Integer screenType;
    private Integer sortNo;
    private String uid;
    private String uploadTime;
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
