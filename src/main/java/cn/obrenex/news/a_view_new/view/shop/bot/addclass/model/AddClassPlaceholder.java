/*
 * Empty marker type with no fields or methods.
 */
package cn.obrenex.news.a_view_new.view.shop.bot.addclass.model;

public class AddClassPlaceholder {
}
