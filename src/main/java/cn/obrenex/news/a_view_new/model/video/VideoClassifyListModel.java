/*
 * Carries one page of records, each a RecordsDTO, together with the paging values that come with
 * them: current, size, total and the two flags. The class only stores and returns values. It never
 * computes total from records or checks that records has at most size entries, so any relation
 * between these numbers is up to whoever fills the object.
 */
package cn.obrenex.news.a_view_new.model.video;

import java.util.List;

public class VideoClassifyListModel {

    private Integer current;
    private Boolean optimizeCountSql;
    /**
     * Typed with a wildcard, so elements read back come out as Object and must be cast by the
     * caller; the setter accepts a list of any element type.
     */
    private List<?> orders;
    private List<RecordsDTO> records;
    /**
     * The field is named isSearchCount while its accessors are getSearchCount and setSearchCount,
     * so a mapper that works from fields sees the property isSearchCount, while one that works
     * from accessors sees searchCount.
     */
    private Boolean isSearchCount;
    private Integer size;
    private Integer total;

    public Integer getCurrent() {
        return current;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<?> getOrders() {
        return orders;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return isSearchCount;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        isSearchCount = searchCount;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class RecordsDTO {

        /**
         * clickCount, fileUid and photoList are typed Object, so they hold whatever value was set,
         * of any type or null; readers need instanceof checks before casting.
         */
        private Object clickCount;
        private String content;
        private String createTime;
        private Object fileUid;
        private Object photoList;
        /**
         * sort and status are boxed Integers that stay null when unset, so unboxing them needs a
         * null check first.
         */
        private Integer sort;
        private String sortName;
        private Integer status;
        private String uid;
        private String updateTime;

        public Object getClickCount() {
            return clickCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getFileUid() {
            return fileUid;
        }

        public Object getPhotoList() {
            return photoList;
        }

        public Integer getSort() {
            return sort;
        }

        public String getSortName() {
            return sortName;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setClickCount(Object clickCount) {
            this.clickCount = clickCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileUid(Object fileUid) {
            this.fileUid = fileUid;
        }

        public void setPhotoList(Object photoList) {
            this.photoList = photoList;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
