/*
 * Holds the list that HomeBallDateHolder hands to BallDateRecAdapter; this class has no setter for
 * it.
 */
package cn.obrenex.news.a_view_new.view.home.model;

import java.util.List;

public class HomeBallDateListBean {

    private List<Object> items;

    public List<Object> getItems() {
        return items;
    }
}
