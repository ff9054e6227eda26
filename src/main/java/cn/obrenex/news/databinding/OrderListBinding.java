/*
 * Holds four views of a list screen as public final fields: a back ImageView, an empty-state
 * LinearLayout, and a RecyclerView with its SmartRefreshLayout, each set once by the protected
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

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout nullView;

  @NonNull
  public final RecyclerView orderRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four view parameters all have different types, so swapping two of them fails to compile.
   */
  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout nullView, RecyclerView orderRec,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.nullView = nullView;
    this.orderRec = orderRec;
    this.refreshLayout = refreshLayout;
  }
}
