/*
 * Holds a totalPraise counter and a list of CommentListEntity rows, each row a flat record of one
 * comment with its author, target and source fields. All accessors are direct field reads and
 * writes. The list is kept by reference, so changes made through getCommentList() show up in this
 * object.
 */
package cn.obrenex.model.me;

import java.util.List;

public class IntegralDTO {

    /**
     * Independent of commentList; it is not computed from the rows and reads 0 when unset.
     */
    private int totalPraise;
    private List<CommentListEntity> commentList;

    public void setTotalPraise(int totalPraise) {
        this.totalPraise = totalPraise;
    }

    public void setCommentList(List<CommentListEntity> commentList) {
        this.commentList = commentList;
    }

    public int getTotalPraise() {
        return totalPraise;
    }

    public List<CommentListEntity> getCommentList() {
        return commentList;
    }

    /**
     * Static nested class, so rows can be created without an IntegralDTO instance.
     */
    public static class CommentListEntity {

        private String createTime;
        /**
         * status and type are the only int fields in a row and read 0 when unset; every other
         * field is a String.
         */
        private int status;
        private String uid;
        private String updateTime;
        /**
         * user, toUser, blog, toComment and replyList are held as strings rather than nested
         * objects, so any structure inside them is not parsed here.
         */
        private String user;
        private String toUid;
        private String content;
        private String replyList;
        private String userName;
        private String source;
        private int type;
        private String userUid;
        private String videoUid;
        private String blogUid;
        private String toComment;
        private String blog;
        private String toUser;
        /**
         * firstCommentUid, toUid and toUserUid are separate strings; nothing here keeps them
         * consistent with toUser or toComment.
         */
        private String firstCommentUid;
        private String toUserUid;
        private String sourceName;
        private String toUserName;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Takes the replies as one string; setting it does not touch any other field.
         */
        public void setReplyList(String replyList) {
            this.replyList = replyList;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setVideoUid(String videoUid) {
            this.videoUid = videoUid;
        }

        public void setBlogUid(String blogUid) {
            this.blogUid = blogUid;
        }

        public void setToComment(String toComment) {
            this.toComment = toComment;
        }

        public void setBlog(String blog) {
            this.blog = blog;
        }

        public void setToUser(String toUser) {
            this.toUser = toUser;
        }

        public void setFirstCommentUid(String firstCommentUid) {
            this.firstCommentUid = firstCommentUid;
        }

        public void setToUserUid(String toUserUid) {
            this.toUserUid = toUserUid;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        /**
         * Getters hand back stored values unchanged; String fields are null until their setter
         * runs.
         */
        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUser() {
            return user;
        }

        public String getToUid() {
            return toUid;
        }

        public String getContent() {
            return content;
        }

        public String getReplyList() {
            return replyList;
        }

        public String getUserName() {
            return userName;
        }

        public String getSource() {
            return source;
        }

        /**
         * Returns 0 both for an explicit 0 and for a row whose type was never set.
         */
        public int getType() {
            return type;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getVideoUid() {
            return videoUid;
        }

        public String getBlogUid() {
            return blogUid;
        }

        public String getToComment() {
            return toComment;
        }

        public String getBlog() {
            return blog;
        }

        public String getToUser() {
            return toUser;
        }

        public String getFirstCommentUid() {
            return firstCommentUid;
        }

        public String getToUserUid() {
            return toUserUid;
        }

        public String getSourceName() {
            return sourceName;
        }

        /**
         * Returns the stored name as is; it is not derived from toUserUid.
         */
        public String getToUserName() {
            return toUserName;
        }
    }
}
