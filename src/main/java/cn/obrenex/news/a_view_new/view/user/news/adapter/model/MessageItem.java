package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

/**
 * Fields every message row shares: who it is from (head picture and name), the message's uid and
 * oid, and the texts and cover the holders show. A field never set reads null.
 */
public class MessageItem {

    private String uid;
    private Integer oid;
    private String headUrl;
    private String name;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * The action of a like or collect row, e.g. "点赞"; the holders append the object, as in
     * "点赞了你的文章".
     */
    private String actionText;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getOid() {
        return oid;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * The sender's head picture, read back through getHeadUrl.
     */
    public void setPhotoUrl(String photoUrl) {
        this.headUrl = photoUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * The sender's nickname, read back through getName.
     */
    public void setNickName(String nickName) {
        this.name = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
