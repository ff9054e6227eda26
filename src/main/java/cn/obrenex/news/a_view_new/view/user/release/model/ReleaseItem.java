/*
 * Data holder shared by SayItem, ArticleItem and VideoItem. It carries the avatar and cover URLs,
 * id, name, title, type text and an integer kind. Fields stay null or 0 until their setters run;
 * the view holders read them through the getters.
 */
package cn.obrenex.news.a_view_new.view.user.release.model;

public class ReleaseItem {

    private String headUrl;
    private String id;
    private String imageUrl;
    /**
     * The adapter picks a row layout from the subclass, not from this value.
     */
    private int kind;
    private String name;
    private String title;
    private String type;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
