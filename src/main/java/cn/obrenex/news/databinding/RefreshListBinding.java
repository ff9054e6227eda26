package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list screen views: refresh container, list, title and the layout with its image shown
 * for an empty list.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public final ImageView emptyImage;

  public final LinearLayout emptyLayout;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  /**
   * emptyImage and emptyLayout precede refreshLayout. Subclasses must pass views in exactly this
   * order.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout,
      TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
