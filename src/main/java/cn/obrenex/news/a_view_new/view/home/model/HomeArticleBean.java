/*
 * Carries an article's date, source, cover, author, tag, summary and name as plain strings for the
 * home feed.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.model.BaseHomeBean;

public class HomeArticleBean extends BaseHomeBean {

    /**
     * All fields start null until set, since no constructor fills them.
     */
    private String date;
    private String source;
    private String cover;
    private String author;
    private String tag;
    private String summary;
    private String name;

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor() {
        return author;
    }

    public String getTag() {
        return tag;
    }

    public String getSummary() {
        return summary;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSource(String source) { this.source = source; }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setAuthor(String author) { this.author = author; }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSummary(String summary) { this.summary = summary; }

    /**
     * getName and setName override BaseHomeBean, so calls through a base-class reference read and
     * write this class's own name field.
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
