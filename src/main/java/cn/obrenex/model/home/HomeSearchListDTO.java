/*
 * Holds one page of search results: four paging numbers and a list of BlogListEntity rows, each
 * row a flat set of strings and integers. Every accessor reads or writes a single field with no
 * checks or conversion. As a result, the paging numbers need not agree with one another or with
 * the list length. BlogListEntity is a non-static inner class, so each row is tied to an enclosing
 * HomeSearchListDTO instance.
 */
package cn.obrenex.model.home;

import java.util.List;

public class HomeSearchListDTO {

    /**
     * Each paging value is stored as given and none is derived from the others, e.g. total 45 with
     * pageSize 10 does not set totalPage to 5 here. Unset values read as 0.
     */
    private int currentPage;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Null until setBlogList; the same list reference is kept and handed back, so edits made
     * through getBlogList() change this object.
     */
    private List<BlogListEntity> blogList;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setBlogList(List<BlogListEntity> blogList) {
        this.blogList = blogList;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<BlogListEntity> getBlogList() {
        return blogList;
    }

    /**
     * Being an inner class, creating a row in code needs an outer instance, as in page.new
     * BlogListEntity(), and each row keeps a reference to that page.
     */
    public class BlogListEntity {

        /**
         * Identifiers such as adminUid, blogSortUid, fileUid, tagUid and uid are plain strings;
         * nothing here checks their form.
         */
        private String adminUid;
        private String articlesPart;
        private String author;
        private String blogSort;
        private String blogSortName;
        private String blogSortUid;
        /**
         * The counters are ints, so an absent value reads as 0; clickCount and commentCount are
         * ints here, while HomeListDTO.RecordsBean holds them as strings.
         */
        private int clickCount;
        private int collectCount;
        /**
         * comments, photoList, tagList and areasCodeList are each held as a single string, not a
         * list, so any splitting is up to the caller.
         */
        private String comments;
        private int commentCount;
        private String content;
        private String copyright;
        private String createTime;
        private String fileUid;
        /**
         * isOriginal, isPublish and openComment are strings, not booleans, so a test has to
         * compare text rather than read a flag.
         */
        private String isOriginal;
        private String isPublish;
        private int level;
        /**
         * oid is an int here but a String in HomeListDTO.RecordsBean, so values cannot be copied
         * between the two without conversion.
         */
        private int oid;
        private String openComment;
        private String outsideLink;
        private String photoList;
        private String photoUrl;
        private int praiseCount;
        private int sort;
        private int status;
        private String summary;
        private String tagList;
        private String tagUid;
        private String title;
        /**
         * type is a String here, unlike the int type of HomeListDTO.RecordsBean.
         */
        private String type;
        private String uid;
        private String updateTime;
        private String areasCodeList;

        /**
         * Setters store values as given; passing null clears a String field, while the int fields
         * have no unset state.
         */
        public void setAdminUid(String adminUid) {
            this.adminUid = adminUid;
        }

        public void setArticlesPart(String articlesPart) {
            this.articlesPart = articlesPart;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBlogSort(String blogSort) {
            this.blogSort = blogSort;
        }

        public void setBlogSortName(String blogSortName) {
            this.blogSortName = blogSortName;
        }

        public void setBlogSortUid(String blogSortUid) {
            this.blogSortUid = blogSortUid;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileUid(String fileUid) {
            this.fileUid = fileUid;
        }

        public void setIsOriginal(String isOriginal) {
            this.isOriginal = isOriginal;
        }

        public void setIsPublish(String isPublish) {
            this.isPublish = isPublish;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Accepts any int, including negatives; no range is enforced.
         */
        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setOpenComment(String openComment) {
            this.openComment = openComment;
        }

        public void setOutsideLink(String outsideLink) {
            this.outsideLink = outsideLink;
        }

        public void setPhotoList(String photoList) {
            this.photoList = photoList;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTagList(String tagList) {
            this.tagList = tagList;
        }

        public void setTagUid(String tagUid) {
            this.tagUid = tagUid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setAreasCodeList(String areasCodeList) {
            this.areasCodeList = areasCodeList;
        }

        /**
         * Getters return the stored references directly; String fields are null until their setter
         * runs.
         */
        public String getAdminUid() {
            return adminUid;
        }

        public String getArticlesPart() {
            return articlesPart;
        }

        public String getAuthor() {
            return author;
        }

        public String getBlogSort() {
            return blogSort;
        }

        public String getBlogSortName() {
            return blogSortName;
        }

        public String getBlogSortUid() {
            return blogSortUid;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public String getComments() {
            return comments;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileUid() {
            return fileUid;
        }

        public String getIsOriginal() {
            return isOriginal;
        }

        public String getIsPublish() {
            return isPublish;
        }

        /**
         * level, sort and status come back as raw ints; this class attaches no meaning to their
         * values.
         */
        public int getLevel() {
            return level;
        }

        public int getOid() {
            return oid;
        }

        public String getOpenComment() {
            return openComment;
        }

        public String getOutsideLink() {
            return outsideLink;
        }

        public String getPhotoList() {
            return photoList;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getSummary() {
            return summary;
        }

        public String getTagList() {
            return tagList;
        }

        public String getTagUid() {
            return tagUid;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the type text exactly as stored, with no mapping to a number.
         */
        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns all codes as one string; the caller splits it if needed.
         */
        public String getAreasCodeList() {
            return areasCodeList;
        }
    }
}
