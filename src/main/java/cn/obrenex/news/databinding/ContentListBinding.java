package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of a content list screen; divider, separator and right are typed only as View.
 */
public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout nullView;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView listRec;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View right;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Three parameters are plain View and four are LinearLayout, so a caller that swaps positions
   * still compiles; keep this order in step with each caller.
   */
  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottomLayout, LinearLayout leftLayout, View divider,
      LinearLayout nullView, View separator, RecyclerView listRec, LinearLayout topLayout,
      View right, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.leftLayout = leftLayout;
    this.divider = divider;
    this.nullView = nullView;
    this.separator = separator;
    this.listRec = listRec;
    this.topLayout = topLayout;
    this.right = right;
    this.refreshLayout = refreshLayout;
  }
}
