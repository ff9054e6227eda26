/*
 * Holds one title string, set once in the constructor and read back through getTitle.
 */
package cn.obrenex.news.a_view_new.view.home.page.holder;

public class HomeTitleHolder {

    private String title;

    public HomeTitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
