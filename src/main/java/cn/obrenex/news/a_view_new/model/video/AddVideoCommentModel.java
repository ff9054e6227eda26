/*
 * Holds the six text values of one comment submission as plain fields, each read and written
 * through its own getter and setter. Nothing checks or links the values, so a new instance has
 * every field null until it is set, and any field may still be empty or null when the object is
 * passed on.
 */
package cn.obrenex.news.a_view_new.model.video;

public class AddVideoCommentModel {

    private String content;
    private String mobile;
    private String source;
    private String toUid;
    private String toUserUid;
    private String videoUid;

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSource() {
        return source;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToUserUid() {
        return toUserUid;
    }

    public String getVideoUid() {
        return videoUid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUserUid(String toUserUid) {
        this.toUserUid = toUserUid;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }
}
