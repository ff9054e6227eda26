/*
 * Holds one system parameter record: a key, a name, a type, a value, a remark, a sort order, a
 * status, a uid, and creation and update times. Every value is kept exactly as received. In
 * particular paramsValue is always a String whatever paramsType holds, so callers must convert it
 * to the type they need.
 */
package cn.obrenex.news.a_view_new.model;

public class SysParamsModel {

    /**
     * createTime and updateTime are plain Strings and are not parsed into dates here.
     */
    private String createTime;
    private String paramsKey;
    private String paramsName;
    /**
     * paramsType, sort and status are boxed Integers that stay null until set. Unboxing a null
     * one, for example while sorting by sort, throws.
     */
    private Integer paramsType;
    private String paramsValue;
    private String remark;
    private Integer sort;
    private Integer status;
    private String uid;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getParamsKey() {
        return paramsKey;
    }

    public String getParamsName() {
        return paramsName;
    }

    public Integer getParamsType() {
        return paramsType;
    }

    public String getParamsValue() {
        return paramsValue;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSort() {
        return sort;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setParamsKey(String paramsKey) {
        this.paramsKey = paramsKey;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public void setParamsType(Integer paramsType) {
        this.paramsType = paramsType;
    }

    public void setParamsValue(String paramsValue) {
        this.paramsValue = paramsValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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
