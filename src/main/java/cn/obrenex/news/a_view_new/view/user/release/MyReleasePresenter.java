/*
 * Presenter for the release menu; it only passes its view to BasePresenter and adds no requests.
 */
package cn.obrenex.news.a_view_new.view.user.release;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class MyReleasePresenter extends BasePresenter<MyReleaseView> {

    public MyReleasePresenter(MyReleaseView view) {
        super(view);
    }
}
