/*
 * Wraps a single video id for a comment query; the only constructor requires it, though it accepts
 * null.
 */
package cn.obrenex.news.a_view_new.model.video;

public class VideoCommentQueryModel {

    private String videoUid;

    public String getVideoUid() {
        return videoUid;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }

    public VideoCommentQueryModel(String videoUid) {
        this.videoUid = videoUid;
    }
}
