/*
 * Carries a total count and a list of RecordsBean rows. Each row holds text fields, a selection
 * flag and an item type, and may carry a child list of further rows. Nothing links total to the
 * list size, and lists are stored and returned by reference.
 */
package cn.obrenex.model.home;

import java.util.List;

public class HomeListDTO {

    /**
     * Set independently of records, so it can exceed records.size(), e.g. total 57 with a page of
     * 10 rows.
     */
    private int total;
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be built with new HomeListDTO.RecordsBean() without an
     * outer instance.
     */
    public static class RecordsBean {

        /**
         * Counts are held as strings here, not parsed, so they order as text: "10" comes before
         * "9".
         */
        private String clickCount;
        private String commentCount;
        private String fileUid;
        private String oid;
        private String title;
        private int type;
        private String uid;
        private String updateTime;
        /**
         * False until setCheck(true); the boolean property is exposed as isCheck/setCheck rather
         * than getIsCheck.
         */
        private boolean isCheck;
        /**
         * Defaults to 1 for every new row; only setItemType changes it.
         */
        private int itemType = 1;
        /**
         * Child rows of the same type; null until setList is called.
         */
        private List<RecordsBean> list;

        public void setList(List<RecordsBean> list) {
            this.list = list;
        }

        public List<RecordsBean> getList() {
            return list;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getFileUid() {
            return fileUid;
        }

        public String getOid() {
            return oid;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setFileUid(String fileUid) {
            this.fileUid = fileUid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
