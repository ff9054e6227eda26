/*
 * Shared data bean for video list entries, extended by VideoRankingOne, VideoRankingOther and
 * VideoSectionList. The holders read its getters to fill texts, images, counts and toggle icons.
 * The getters and setters only store and return values, with no validation or conversion. Strings
 * start as null, counts at zero and flags at false, which the holders show as the text "null", the
 * digit "0" and the unselected icons.
 */
package cn.obrenex.news.a_view_new.view.video.model;

public class VideoItemBase{
    private String category;
    private String imageUrl;
    private String title;
    private String subtitle;
    private String userName;
    private String userTime;
    private String videoUrl;

    /**
     * These four fields drive the collection, comment and like widgets in VideoNewHolder.
     */
    private boolean isCollected;
    private int commentCount;
    private boolean isLiked;
    private int likeCount;

    /**
     * VideoNewHolder shows filingNo only when it is non-empty. It loads coverUrl into the user
     * avatar, while the player's cover image comes from imageUrl.
     */
    private String filingNo;
    private String coverUrl;
    private String summary;
    /**
     * isFollowed decides the follow label text and the follow icon's visibility in VideoNewHolder.
     */
    private boolean isFollowed;
    private boolean isRecommended;



    public void setTag(String tag) {
    }

    public void setCreateTime(String createTime) {
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDuration(String duration) {

    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCategory() {
        return category;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getFilingNo() {
        return filingNo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getUserTime() {
        return userTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public boolean isRecommended() {
        return isRecommended;
    }


    public void setCategory(String category) {
        this.category = category;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setFilingNo(String filingNo) {
        this.filingNo = filingNo;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
