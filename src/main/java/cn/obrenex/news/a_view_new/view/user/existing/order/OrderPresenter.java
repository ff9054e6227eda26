/*
 * Order screen presenter that only passes its view to the base constructor.
 */
package cn.obrenex.news.a_view_new.view.user.existing.order;

import cn.obrenex.news.a_view_new.base.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderView>{
    public OrderPresenter(OrderView view) {
        super(view);
    }
}
