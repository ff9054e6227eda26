/*
 * Abstract data-binding holder for the shop class layout. A concrete subclass supplies the
 * inflated views, and the constructor keeps each one in a final, non-null field. The code uses
 * field names that differ from several layout ids, so look views up by field.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the shop class page: class tabs, commodity list and its empty view.
 */
public abstract class AbstractShopClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tabRecyclerView;  // R.id.classRecView

  @NonNull
  public final LinearLayout emptyLayout;  // R.id.dataNullView

  @NonNull
  public final LinearLayout goShopSearch;  // R.id.goShopSearch

  @NonNull
  public final RecyclerView commodityRecyclerView;  // R.id.recView

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shopClassMore;  // R.id.shopClassMore

  @NonNull
  public final TextView titleText;  // R.id.title

  /**
   * Assignment is by position only. Both RecyclerViews, and the three LinearLayouts emptyLayout,
   * goShopSearch and shopClassMore, share types, so a swapped argument compiles and silently binds
   * the wrong view.
   */
  protected AbstractShopClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tabRecyclerView,
      LinearLayout emptyLayout,
      LinearLayout goShopSearch,
      RecyclerView commodityRecyclerView,
      SmartRefreshLayout refreshLayout,
      LinearLayout shopClassMore,
      TextView titleText) {
    // ViewDataBinding receives the component, root and observed-field count exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecyclerView = tabRecyclerView;
    this.emptyLayout = emptyLayout;
    this.goShopSearch = goShopSearch;
    this.commodityRecyclerView = commodityRecyclerView;
    this.refreshLayout = refreshLayout;
    this.shopClassMore = shopClassMore;
    this.titleText = titleText;
  }
}
