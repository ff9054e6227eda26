package cn.obrenex.news.a_view_new.view.video.botFragment;

/**
 * What a comment and a reply share: the comment's own uid (used to like, reply to and delete it)
 * and the uid of the user who wrote it (compared with the login to allow deleting).
 */
public class BaseComment {
    private String uid;
    private String userUid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
