/*
 * Pairs a sortName with a uid, both strings that stay null until set; with no equals override, two
 * instances holding the same values are still unequal.
 */
package cn.obrenex.model.home;

public class HomeClassifyListDTO {

    private String sortName;
    private String uid;

    public String getSortName() {
        return sortName;
    }

    public String getUid() {
        return uid;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
