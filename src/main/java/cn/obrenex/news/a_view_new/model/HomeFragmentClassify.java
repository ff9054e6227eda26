/*
 * Wraps a list of HomeFragmentClassifyBean so that it can be passed wherever a HomeClassifyItem is
 * expected. The list from the constructor or from setList is stored by reference, not copied.
 */
package cn.obrenex.news.a_view_new.model;

import app.common.base.entity.HomeClassifyItem;

import java.util.List;

public class HomeFragmentClassify implements HomeClassifyItem {
    private List<HomeFragmentClassifyBean> list;
    public HomeFragmentClassify(List<HomeFragmentClassifyBean> list) {
        this.list = list;
    }

    public List<HomeFragmentClassifyBean> getList() {
        return list;
    }

    public void setList(List<HomeFragmentClassifyBean> list) {
        this.list = list;
    }
}
