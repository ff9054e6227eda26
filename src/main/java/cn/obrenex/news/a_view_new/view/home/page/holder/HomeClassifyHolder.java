/*
 * Wraps a list of classify beans as one item. The list passed in is stored and returned as the
 * same reference, not a copy.
 */
package cn.obrenex.news.a_view_new.view.home.page.holder;

import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;

import java.util.List;

public class HomeClassifyHolder {

    private List<HomeFragmentClassifyBean> classifies;

    public HomeClassifyHolder(List<HomeFragmentClassifyBean> classifies) {
        this.classifies = classifies;
    }

    public List<HomeFragmentClassifyBean> getClassifies() {
        return classifies;
    }
}
