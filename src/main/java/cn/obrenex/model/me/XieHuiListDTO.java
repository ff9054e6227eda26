/*
 * Groups a list of XieHuiDTO records with int fields current, size and total, an orders list of
 * unspecified element type, and two boolean flags. Getters and setters store and return references
 * as given.
 */
package cn.obrenex.model.me;

import java.util.List;

public class XieHuiListDTO {

    private int current;
    private boolean isSearchCount;
    private boolean optimizeCountSql;
    /**
     * Because orders is List<?>, callers can read its elements only as Object, and setOrders
     * accepts a list of any element type.
     */
    private List<?> orders;
    private List<XieHuiDTO> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public List<XieHuiDTO> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The getter is named isIsSearchCount so JavaBeans introspection reports the property as
     * isSearchCount; renaming it to isSearchCount would expose searchCount instead.
     */
    public boolean isIsSearchCount() {
        return isSearchCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setIsSearchCount(boolean isSearchCount) {
        this.isSearchCount = isSearchCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * setRecords keeps the list reference, and nothing checks that its length matches size or
     * total.
     */
    public void setRecords(List<XieHuiDTO> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
