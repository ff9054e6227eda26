/*
 * Adapts a video record to the list getters the feed uses: getTitleText, getThumbImage, getAddress
 * and getTime return name, coverPath, nickName and publishTime respectively. The setters take the
 * record's own field names. setBaiduPath passes the video address up to VideoItemBase through
 * setVideoUrl, so this class does not store it.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.view.video.model.VideoItemBase;

/**
 * 视频
 */
public class HomeVideoItemBean extends VideoItemBase {

    /**
     * cover and subtitle2 have only getters in this class.
     */
    private String cover;
    private String subtitle2;

    //视频名称
    private String name;
    //发布者昵称
    private String nickName;
    //发布时间
    private String publishTime;
    //封面
    private String coverPath;
    /**
     * The flags and the praise count are boxed types, so they are null until their setters run,
     * rather than false or zero; this class gives them setters but no getters.
     */
    private Boolean foucusOn;
    private Boolean followOn;
    private Boolean praiseOn;
    private Integer praiseCount;
    private Boolean collectedOn;
    private String adminUid;
    private String userUid;
    private String userNickName;
    private String photoUrl;
    private String publish;

    public String getSubtitle2() {
        return subtitle2;
    }

    public String getCover() {
        return cover;
    }

    public void ignoreCover(String nullCover){}

    /**
     * 列表中显示的标题，即视频名称
     */
    public String getTitleText() {
        return name;
    }

    /**
     * 封面图
     */
    public String getThumbImage() {
        return coverPath;
    }

    /**
     * 标题下方显示发布者
     */
    public String getAddress() {
        return nickName;
    }

    /**
     * Returns publishTime unchanged, with no date parsing or formatting here, so a null value
     * passes through as null.
     */
    public String getTime() {
        return publishTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    /**
     * 视频地址
     */
    public void setBaiduPath(String baiduPath) {
        setVideoUrl(baiduPath);
    }

    public void setFoucusOn(Boolean foucusOn) {
        this.foucusOn = foucusOn;
    }

    public void setFollowOn(Boolean followOn) {
        this.followOn = followOn;
    }

    public void setPraiseOn(Boolean praiseOn) {
        this.praiseOn = praiseOn;
    }

    public void setPraiseCount(Integer praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setCollectedOn(Boolean collectedOn) {
        this.collectedOn = collectedOn;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }
}
