/*
 * Stores nine view references for an order list screen as public final fields, copied once by the
 * protected constructor after ViewDataBinding has received the binding component, root and local
 * field count. A subclass resolves the views and passes them in the declared order. The class has
 * no methods, so it holds no state besides these references.
 */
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
 * Holds the shop order list screen: back button, five order-type tabs and a refreshable list.
 */
public abstract class StatsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNullView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shopMyOrderAll;

  @NonNull
  public final TextView shopMyOrderBeComplete;

  @NonNull
  public final TextView shopMyOrderBeEvaluate;

  @NonNull
  public final TextView shopMyOrderBePaid;

  @NonNull
  public final TextView shopMyOrderBeReceived;

  /**
   * Declared last, after the five tabs, and passed last to the constructor to match.
   */
  @NonNull
  public final RecyclerView listRec;

  /**
   * The five tab TextViews are adjacent, so a swapped argument still compiles and puts text in the
   * wrong view.
   */
  protected StatsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout dataNullView, SmartRefreshLayout refreshLayout,
      TextView shopMyOrderAll, TextView shopMyOrderBeComplete, TextView shopMyOrderBeEvaluate,
      TextView shopMyOrderBePaid, TextView shopMyOrderBeReceived,
      RecyclerView listRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataNullView = dataNullView;
    this.refreshLayout = refreshLayout;
    this.shopMyOrderAll = shopMyOrderAll;
    this.shopMyOrderBeComplete = shopMyOrderBeComplete;
    this.shopMyOrderBeEvaluate = shopMyOrderBeEvaluate;
    this.shopMyOrderBePaid = shopMyOrderBePaid;
    this.shopMyOrderBeReceived = shopMyOrderBeReceived;
    this.listRec = listRec;
  }
}
