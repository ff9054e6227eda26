package cn.obrenex.news.a_view_new.view.shop.bot.addclass.model;

import java.util.List;

/**
 * Row model that AddClassAdapter renders as view type 0: one spec's name and its values.
 */
public class AddClassItem {
  private String title;
  private List<Object> classList;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<Object> getClassList() {
    return classList;
  }

  public void setClassList(List<Object> list) {
    this.classList = list;
  }
}
