/*
 * Keeps ten view references of a list screen as public final fields, assigned once by the
 * protected constructor after the superclass is set up with the binding component, root and local
 * field count. Each of the LinearLayout tabs orderWhole, orderNeed and orderComplete has a plain
 * View field with a matching name, and the RecyclerView listRec sits beside a SmartRefreshLayout
 * and the empty-state nullView.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the silver-age order list screen: three tabs, each with an indicator typed
 * only as View.
 */
public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout orderNeed;

  @NonNull
  public final LinearLayout orderComplete;

  @NonNull
  public final View orderCompleteView;

  @NonNull
  public final LinearLayout nullView;

  @NonNull
  public final View orderNeedView;

  @NonNull
  public final RecyclerView listRec;

  @NonNull
  public final LinearLayout orderWhole;

  @NonNull
  public final View orderWholeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters interleave tabs and their Views, and the three View parameters accept any view,
   * so misplacing one of them is not a compile error.
   */
  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout orderNeed, LinearLayout orderComplete, View orderCompleteView,
      LinearLayout nullView, View orderNeedView, RecyclerView listRec, LinearLayout orderWhole,
      View orderWholeView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.orderNeed = orderNeed;
    this.orderComplete = orderComplete;
    this.orderCompleteView = orderCompleteView;
    this.nullView = nullView;
    this.orderNeedView = orderNeedView;
    this.listRec = listRec;
    this.orderWhole = orderWhole;
    this.orderWholeView = orderWholeView;
    this.refreshLayout = refreshLayout;
  }
}
