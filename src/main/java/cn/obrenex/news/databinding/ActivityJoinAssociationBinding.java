/*
 * Keeps typed references to the join-association screen's views, handed in by a subclass through
 * the protected constructor and kept in final fields. Several field names differ from their layout
 * ids, as the trailing notes show, so reach a view here by its field name, not by its id.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the join-association screen: search box, list and its empty view.
 */
public abstract class ActivityJoinAssociationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;  // R.id.back

  @NonNull
  public final LinearLayout emptyView;  // R.id.dataNullView

  @NonNull
  public final EditText joinEdit;

  @NonNull
  public final ImageView joinEditClose;

  @NonNull
  public final LinearLayout matchHomeEditLin;

  @NonNull
  public final RecyclerView joinRec;  // R.id.recView

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Argument order must match the field order below. The three LinearLayouts and the two
   * ImageViews share types, so a swap would still compile.
   */
  protected ActivityJoinAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      LinearLayout emptyView,
      EditText joinEdit,
      ImageView joinEditClose,
      LinearLayout matchHomeEditLin,
      RecyclerView joinRec,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.emptyView = emptyView;
    this.joinEdit = joinEdit;
    this.joinEditClose = joinEditClose;
    this.matchHomeEditLin = matchHomeEditLin;
    this.joinRec = joinRec;
    this.refreshLayout = refreshLayout;
  }
}
