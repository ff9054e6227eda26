/*
 * Holds thirty-one values, each with a plain getter and setter, plus a toString that prints them
 * all in declaration order. It has no annotations, so a reflection-based mapper would key each
 * value on its field name as written, odd spellings included. Every field but createTimestamp is
 * an object type and stays null until filled; nothing is checked or derived.
 */
package cn.obrenex.news.a_view_new.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization computes a default serialVersionUID from the class shape, so changing its
 * fields or non-private methods makes earlier serialized copies fail to load; every field value,
 * the list included, must itself be serializable.
 */
public class HomeFragmentBean implements Serializable {
    private String title;
    private Integer oid;
    private Integer clickCount;
    private Integer praiseCount;
    private Integer commentCount;
    /**
     * Times arrive as text while createTimestamp is a number; nothing here keeps the two creation
     * values in step.
     */
    private String updateTime;
    private String publishTime;
    private String uid;
    /**
     * Integer, not boolean: any int value is accepted, and it is null when unset.
     */
    private Integer istop;
    /**
     * Stored and returned as the same reference; setting null is allowed and toString then prints
     * null.
     */
    private List<String> coverImageList;
    private String author;
    private String authorHeadPictureUrl;
    private Integer articleStyle;
    private String jumpUrl;
    private String createTime;
    /**
     * Primitive long, so it reads 0 rather than null when never set or absent from the input, and
     * toString prints 0.
     */
    private long createTimestamp;
    private String adminUid;
    private String baiduPath;
    /**
     * Boolean wrapper: null when unset, so if (getCollectedOn()) throws NullPointerException;
     * Boolean.TRUE.equals handles the null case.
     */
    private Boolean collectedOn;
    private String coverPath;
    private String filingNo;
    /**
     * Spelled foucusOn in the field, getter and setter alike; a reflection-based mapper and bean
     * tools both match on this exact spelling, so correcting it changes the key.
     */
    private Boolean foucusOn;
    private Integer headPicType;
    /**
     * Held as a String, unlike the Boolean flags, so any text value passes through unchanged.
     */
    private String isPublish;
    private String name;
    private String nickName;
    private String photoUrl;
    /**
     * Like collectedOn, null when unset.
     */
    private Boolean praiseOn;
    private Integer sortNo;
    private String uploadTime;
    /**
     * One of three separate id strings alongside uid and adminUid; none is derived from another.
     */
    private String userUid;


    public String getAdminUid() {
        return adminUid;
    }

    public Integer getArticleStyle() {
        return articleStyle;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorHeadPictureUrl() {
        return authorHeadPictureUrl;
    }

    public String getBaiduPath() {
        return baiduPath;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public Boolean getCollectedOn() {
        return collectedOn;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public List<String> getCoverImageList() {
        return coverImageList;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 both for an unset value and an explicit 0; the two cannot be told apart.
     */
    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getFilingNo() {
        return filingNo;
    }

    /**
     * Returns the Boolean as stored, null included.
     */
    public Boolean getFoucusOn() {
        return foucusOn;
    }

    public Integer getHeadPicType() {
        return headPicType;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public Integer getIstop() {
        return istop;
    }

    public String getJumpUrl() {
        return jumpUrl;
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

    public Integer getSortNo() {
        return sortNo;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setArticleStyle(Integer articleStyle) {
        this.articleStyle = articleStyle;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorHeadPictureUrl(String authorHeadPictureUrl) {
        this.authorHeadPictureUrl = authorHeadPictureUrl;
    }

    public void setBaiduPath(String baiduPath) {
        this.baiduPath = baiduPath;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public void setCollectedOn(Boolean collectedOn) {
        this.collectedOn = collectedOn;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverImageList(List<String> coverImageList) {
        this.coverImageList = coverImageList;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimestamp(long createTimestamp) {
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

    public void setIstop(Integer istop) {
        this.istop = istop;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Builds one line listing all thirty-one fields in declaration order; String fields are
     * wrapped in single quotes, while numbers, Booleans and the list are not, and the list prints
     * as [a, b]. For title News, oid 7 and the rest unset it starts HomeFragmentBean{title='News',
     * oid=7, clickCount=null, prints createTimestamp=0 because that field is primitive, and a null
     * String still shows as 'null' inside quotes.
     */
    @Override
    public String toString() {
        // Concatenation calls String.valueOf on each part, so null fields print as null instead of
        // throwing.
        return "HomeFragmentBean{"
                + "title='" + title + '\''
                + ", oid=" + oid
                + ", clickCount=" + clickCount
                + ", praiseCount=" + praiseCount
                + ", commentCount=" + commentCount
                + ", updateTime='" + updateTime + '\''
                + ", publishTime='" + publishTime + '\''
                + ", uid='" + uid + '\''
                + ", istop=" + istop
                + ", coverImageList=" + coverImageList
                + ", author='" + author + '\''
                + ", authorHeadPictureUrl='" + authorHeadPictureUrl + '\''
                + ", articleStyle=" + articleStyle
                + ", jumpUrl='" + jumpUrl + '\''
                + ", createTime='" + createTime + '\''
                + ", createTimestamp=" + createTimestamp
                + ", adminUid='" + adminUid + '\''
                + ", baiduPath='" + baiduPath + '\''
                + ", collectedOn=" + collectedOn
                + ", coverPath='" + coverPath + '\''
                + ", filingNo='" + filingNo + '\''
                + ", foucusOn=" + foucusOn
                + ", headPicType=" + headPicType
                + ", isPublish='" + isPublish + '\''
                + ", name='" + name + '\''
                + ", nickName='" + nickName + '\''
                + ", photoUrl='" + photoUrl + '\''
                + ", praiseOn=" + praiseOn
                + ", sortNo=" + sortNo
                + ", uploadTime='" + uploadTime + '\''
                + ", userUid='" + userUid + '\''
                + '}';
    }
}
