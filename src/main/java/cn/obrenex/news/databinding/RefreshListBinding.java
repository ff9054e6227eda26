package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list screen views: back button, refresh container, list, add-address button and the
 * layout shown for an empty list.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public final ImageView back;

  public final LinearLayout emptyLayout;

  public final SmartRefreshLayout refreshLayout;

  public final TextView shopAddAddress;

  public final RecyclerView recyclerView;

  /**
   * back and emptyLayout precede refreshLayout. Subclasses must pass views in exactly this
   * order.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout,
      TextView shopAddAddress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.shopAddAddress = shopAddAddress;
    this.recyclerView = recyclerView;
  }
}
