/*
 * Holds a back ImageView, an empty-state LinearLayout and a RecyclerView inside a
 * SmartRefreshLayout as public final fields of a ViewDataBinding, each set once by the protected
 * constructor.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNullView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each parameter has its own type, so swapping two of them fails to compile.
   */
  protected RecViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout dataNullView, RecyclerView recView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataNullView = dataNullView;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
  }
}
