/*
 * Describes one classification entry with a title, a uid, an int required value and a close flag.
 * Three constructors set nothing, the title only, or the title together with close.
 */
package cn.obrenex.news.a_view_new.model;

public class HomeFragmentClassifyBean {

    private int required;
    private String title;
    private String uid;
    /**
     * close is public while the other fields are private, so it can be written directly as well as
     * through setClose.
     */
    public boolean close;


    public int getRequired() {
        return required;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public HomeFragmentClassifyBean() {
    }

    public HomeFragmentClassifyBean(String title, boolean close) {
        this.title = title;
        this.close = close;
    }

    /**
     * uid stays null, while required and close keep their defaults of 0 and false.
     */
    public HomeFragmentClassifyBean(String title) {
        this.title = title;
    }
}
