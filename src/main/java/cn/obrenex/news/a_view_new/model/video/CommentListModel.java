/*
 * Describes one comment with its display data and a list of replies, where each reply uses the
 * nested ReplyListDTO type, which carries a reply list of its own. Data goes in only through the
 * setters and comes out through the getters, with no logic in between. The structure therefore
 * forms a tree whose depth is whatever the supplied lists contain.
 */
package cn.obrenex.news.a_view_new.model.video;

import java.util.List;

public class CommentListModel {

    private String content;
    private String nickName;
    private String photoUrl;
    /**
     * praiseCount and praiseOn are boxed, so they are null when never set; unboxing them to int or
     * boolean would then throw NullPointerException, so callers must check for null first.
     */
    private Integer praiseCount;
    private Boolean praiseOn;
    private String publishTime;
    /**
     * The list reference is stored and returned as given, not copied, so changes made through the
     * getter's result show up in this object and in any other holder of the same list.
     */
    private List<ReplyListDTO> replyList;
    private String uid;
    private String userUid;

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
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

    public List<ReplyListDTO> getReplyList() {
        return replyList;
    }

    public String getUid() {
        return uid;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setReplyList(List<ReplyListDTO> replyList) {
        this.replyList = replyList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Nested static type with the same nine fields as the outer class but its own type, so an
     * outer instance cannot be placed in a replyList. Its replyList holds more ReplyListDTO
     * values, so code that walks replies recursively descends as deep as the data goes. An empty
     * list ends that recursion on its own, while a null one must be checked before iterating.
     */
    public static class ReplyListDTO {

        private String content;
        private String nickName;
        private String photoUrl;
        private Integer praiseCount;
        private Boolean praiseOn;
        private String publishTime;
        private List<ReplyListDTO> replyList;
        private String uid;
        private String userUid;

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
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

        public List<ReplyListDTO> getReplyList() {
            return replyList;
        }

        public String getUid() {
            return uid;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public void setReplyList(List<ReplyListDTO> replyList) {
            this.replyList = replyList;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }
    }
}
