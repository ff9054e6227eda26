/*
 * Mutable holder pairing a list of RecordsBean entries with a separate int total that nothing ties
 * to the list's length, so each must be set on its own.
 */
package cn.obrenex.model.video;

import java.util.List;

public class VideoClassifyDTO {

    private List<RecordsBean> records;
    private int total;

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Declared static, so instances can be created without any enclosing VideoClassifyDTO.
     */
    public static class RecordsBean {
        private String sortName;
        private String uid;

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUid() {
            return uid;
        }
    }
}
