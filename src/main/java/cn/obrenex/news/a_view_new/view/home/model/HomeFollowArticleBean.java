/*
 * Carries one article in the follow list: time and date strings, summary, cover, source, author,
 * tag, name and a follow flag.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.model.BaseHomeBean;

public class HomeFollowArticleBean extends BaseHomeBean {//关注列表

    /**
     * time and date are separate strings, and nothing here combines or parses them.
     */
    private String time;
    private String date;
    private String summary;
    private String cover;
    private String source;
    private String author;
    private String tag;
    private String name;
    private boolean follow;

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() { return author; }

    public String getTag() {
        return tag;
    }

    /**
     * getName overrides BaseHomeBean, so the name is stored in this class's own field, paired with
     * the overriding setName below.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDate(String date) { this.date = date; }

    /**
     * isFollow and setFollow also override the base class. follow starts false until setFollow is
     * called, and reads through a BaseHomeBean reference see this field.
     */
    @Override
    public boolean isFollow() {
        return follow;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

}
