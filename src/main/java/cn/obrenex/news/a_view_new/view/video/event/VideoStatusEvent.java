/*
 * Mutable carrier for one video's follow, like and comment state. The list fragment copies these
 * values into its current row only when videoUid equals the uid it was told to track.
 */
package cn.obrenex.news.a_view_new.view.video.event;

public class VideoStatusEvent {
    private boolean focusOn;
    private boolean praiseOn;
    private int praiseCount;
    private int commentCount;
    /**
     * Compared against the fragment's target uid with equals, so it must be non-null when the
     * event is posted.
     */
    private String videoUid;

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isFocusOn() {
        return focusOn;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getVideoUid() {
        return videoUid;
    }

    public boolean isPraiseOn() {
        return praiseOn;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setPraiseOn(boolean praiseOn) {
        this.praiseOn = praiseOn;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }
}
