package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a stats list screen: back button, title, four item text fields and a refreshable list.
 */
public abstract class StatsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView listRec;

  /**
   * title and the four item TextViews are adjacent, so a swapped argument still compiles and puts
   * text in the wrong view.
   */
  protected StatsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout contentLayout, SmartRefreshLayout refreshLayout, TextView title,
      TextView itemTitle, TextView itemSubtitle, TextView itemPrice, TextView itemCount,
      RecyclerView listRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemPrice = itemPrice;
    this.itemCount = itemCount;
    this.listRec = listRec;
  }
}
