/*
 * Holds five views of a titled list screen as public final fields: a back ImageView, a title
 * TextView, an empty-state LinearLayout, and a RecyclerView inside a SmartRefreshLayout, each
 * stored once by the protected constructor.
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

public abstract class RecViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNullView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * title comes last, although the subclass reads it from slot 2; the parameter order, not the
   * slot order, decides which view lands in which field.
   */
  protected RecViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout dataNullView, RecyclerView recView,
      SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataNullView = dataNullView;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }
}
