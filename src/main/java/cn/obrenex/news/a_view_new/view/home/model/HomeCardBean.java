/*
 * Carries a home card's image URL, name and text content, plus a highlighted flag that defaults to
 * false until set.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.model.BaseHomeBean;

public class HomeCardBean extends BaseHomeBean {

    private String imageUrl;
    private String name;
    private String content;
    private boolean highlighted;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }

    /**
     * The name accessors override BaseHomeBean, so the name lives in this class's field even when
     * accessed through the base type.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

}
