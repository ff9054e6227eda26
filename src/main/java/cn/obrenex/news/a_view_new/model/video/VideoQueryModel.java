/*
 * Collects the paging and filter values for a video list query. Callers either use the no-arg
 * constructor and setters, or the four-argument constructor, which leaves keyword null.
 */
package cn.obrenex.news.a_view_new.model.video;

public class VideoQueryModel {

    /**
     * resourceSortUid : 资源排序标签id
     * areasCode : 地域code
     * currentPage : number
     * pageSize : 页面条数
     */

    private String resourceSortUid;
    private String areasCode;
    private Integer currentPage;
    private Integer pageSize;
    /**
     * keyword has no constructor parameter, so it is null unless setKeyword is called; currentPage
     * and pageSize are boxed, so either path can also leave them null.
     */
    private String keyword;

    /**
     * Leaves every field null, for building the query with setters.
     */
    public VideoQueryModel() {
    }

    public String getAreasCode() {
        return areasCode;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getResourceSortUid() {
        return resourceSortUid;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setResourceSortUid(String resourceSortUid) {
        this.resourceSortUid = resourceSortUid;
    }

    public VideoQueryModel(String resourceSortUid, String areasCode, Integer currentPage, Integer pageSize) {
        this.resourceSortUid = resourceSortUid;
        this.areasCode = areasCode;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
