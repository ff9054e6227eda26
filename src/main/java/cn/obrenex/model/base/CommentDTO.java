/*
 * Holds one page of comments: a total count and the page's records. Each record carries two string
 * ids, the text and a nested commenter with an avatar address and a nickname. All three classes
 * are Serializable beans made of plain fields with getters and setters, so a page can be put into
 * an Intent or a Bundle whole.
 */
package cn.obrenex.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * 一页评论: records 为评论, total 为评论总数.
 */
public class CommentDTO implements Serializable {

    /**
     * Per the class comment, total is the overall comment count, not the size of records.
     */
    private int total;
    private List<RecordsEntity> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsEntity> getRecords() {
        return records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    /**
     * 一条评论
     */
    public static class RecordsEntity implements Serializable {

        private String uid;
        private String userUid;
        private String content;
        /**
         * Stays null until setUser is called or a deserialiser fills it, so readers must check it
         * before reaching the photo or nickname.
         */
        private UserEntity user;

        public String getUid() {
            return uid;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getContent() {
            return content;
        }

        public UserEntity getUser() {
            return user;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }
    }

    /**
     * 评论人
     */
    public static class UserEntity implements Serializable {

        /**
         * Only the address string is stored; nothing here loads the image.
         */
        private String photoUrl;
        private String nickName;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
