/*
 * Exposes six views of one layout as public final fields on a ViewDataBinding: a TextView, a
 * RecyclerView inside a SmartRefreshLayout, an empty-state LinearLayout and two ImageView buttons.
 * A subclass locates the views and hands them to the protected constructor, which stores each one
 * once.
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

public abstract class AssocRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView assocRankingIntegral;

  @NonNull
  public final RecyclerView assocRankingRec;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout nullView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView share;

  /**
   * back and share are both ImageView, so passing them in swapped order compiles and binds each
   * field to the other view.
   */
  protected AssocRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assocRankingIntegral, RecyclerView assocRankingRec, ImageView back,
      LinearLayout nullView, SmartRefreshLayout refreshLayout, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assocRankingIntegral = assocRankingIntegral;
    this.assocRankingRec = assocRankingRec;
    this.back = back;
    this.nullView = nullView;
    this.refreshLayout = refreshLayout;
    this.share = share;
  }
}
