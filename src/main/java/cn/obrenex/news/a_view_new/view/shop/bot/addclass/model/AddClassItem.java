package cn.obrenex.news.a_view_new.view.shop.bot.addclass.model;

import java.util.List;

/**
 * Row model that AddClassAdapter renders as view type 0.
 */
public class AddClassItem {

  public void setClassList(List<Object> list) {
  }
}
