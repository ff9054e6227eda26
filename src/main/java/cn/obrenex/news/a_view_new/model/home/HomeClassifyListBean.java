/*
 * Holds eight values with plain getters and setters, no annotations and no logic; the wrapper
 * types leave each field null until filled.
 */
package cn.obrenex.news.a_view_new.model.home;

public class HomeClassifyListBean {

    private Integer clickCount;
    /**
     * Typed as Object, so if Gson binds it, this holds whatever the JSON carries: a String,
     * Double, Boolean, List or Map, and callers must check the runtime type before casting.
     */
    private Object content;
    /**
     * Times are kept as text, so ordering by them compares characters, not instants.
     */
    private String createTime;
    private Integer sort;
    private String sortName;
    private Integer status;
    private String uid;
    private String updateTime;

    public Integer getClickCount() {
        return clickCount;
    }

    public Object getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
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

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
