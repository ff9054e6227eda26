/*
 * Plain holder for a title, an author and an untyped item list. VideoBookPaintHolder displays only
 * the title. All three fields stay null until their setters run.
 */
package cn.obrenex.news.a_view_new.view.video.model;

import java.util.List;

public class VideoGroup {
    private List<Object> items;
    private String title;
    private String author;

    public List<Object> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
