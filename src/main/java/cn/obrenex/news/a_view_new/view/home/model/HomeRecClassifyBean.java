/*
 * Holds one category's name, index and uid; HomeTabHolder shows the name.
 */
package cn.obrenex.news.a_view_new.view.home.model;

public class HomeRecClassifyBean {//推荐标签

    private String sortName;
    private int sortIndex;
    private String uid;

    @Override
    public String toString() {
        // The printed label says HomeRecClassifyListBean and leaves out sortIndex.
        return "HomeRecClassifyListBean{" +
                "sortName='" + sortName + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    public HomeRecClassifyBean(){
    }

    /**
     * uid can only be set here because it has no setter; sortIndex stays 0 until setSortIndex is
     * called.
     */
    public HomeRecClassifyBean(String nwName, String nwId) {
        sortName = nwName;
        uid = nwId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getSortName() {
        return sortName;
    }

    public String getUid() {
        return this.uid;
    }

    public void setSortIndex(int index) { sortIndex = index; }

    public void setSortName(String nwName) { sortName = nwName; }
}
