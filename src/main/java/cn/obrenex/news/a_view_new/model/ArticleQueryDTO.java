/*
 * Carries the inputs of a paged article query: an area code, a sort uid, the page number and size,
 * and a timestamp. Values are set through one of the three constructors or the setters and read
 * back through the getters. Nothing here checks or defaults them, so a query built with the
 * no-argument constructor keeps null fields until each is set.
 */
package cn.obrenex.news.a_view_new.model;

public class ArticleQueryDTO {
   private String areasCode;
   private String blogSortUid;
   /**
    * currentPage and pageSize are boxed Integers, so they can be null, and unboxing a null one
    * into an int throws.
    */
   private Integer currentPage;
   private Integer pageSize;

    /**
     * createTimestamp is a primitive long, so it is 0 unless it is set by the five-argument
     * constructor or by setcreateTimestamp.
     */
    private long createTimestamp;

    public String getAreasCode() {
        return areasCode;
    }

    public String getBlogSortUid() {
        return blogSortUid;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public long getcreateTimestamp() {
        return createTimestamp;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setBlogSortUid(String blogSortUid) {
        this.blogSortUid = blogSortUid;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setcreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    /**
     * This constructor leaves createTimestamp at 0.
     */
    public ArticleQueryDTO(String areasCode, String blogSortUid, Integer currentPage, Integer pageSize) {
        this.areasCode = areasCode;
        this.blogSortUid = blogSortUid;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public ArticleQueryDTO(String areasCode, String blogSortUid, Integer currentPage, Integer pageSize, long createTimestamp) {
        this.areasCode = areasCode;
        this.blogSortUid = blogSortUid;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.createTimestamp = createTimestamp;
    }

    public ArticleQueryDTO() {
    }
}
