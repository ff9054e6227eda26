/*
 * Extends the shared video fields with an untyped item list and a count, both stored as given.
 * VideoNewHolder reads only the inherited fields.
 */
package cn.obrenex.news.a_view_new.view.video.model;

import java.util.List;

public class VideoSectionList extends VideoItemBase {
    private List<Object> items;
    private int count;

    public List<Object> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
