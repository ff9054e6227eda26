/*
 * Marker interface for the order screen view that declares no methods of its own.
 */
package cn.obrenex.news.a_view_new.view.user.existing.order;

import cn.obrenex.news.a_view_new.base.BaseView;

public interface OrderView extends BaseView {
}
