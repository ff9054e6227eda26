/*
 * Empty row model; the order adapter casts each list element to it.
 */
package cn.obrenex.news.a_view_new.view.user.existing.order.adapter;

public class OrderItem {
}
