package cn.obrenex.news.a_view_new.model;

public class BaseHomeBean {
    private String adminUid;
    private String coverUrl;
    /**
     * follow is a primitive boolean, so it can never be null, and under the JavaBeans naming rule
     * for booleans its getter is isFollow rather than getFollow.
     */
    private boolean follow;
    private String headImg;
    private String name;
    private String oid;
    private String title;
    private String uid;

    public String getAdminUid() {
        return this.adminUid;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getName() {
        return this.name;
    }

    public String getOid() {
        return this.oid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUid() {
        return this.uid;
    }

    public boolean isFollow() {
        return this.follow;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
