package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header with back and title views, a content layout and an action text.
 */
public abstract class SimpleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView actionView;

  /**
   * titleView and actionView are both TextView, so their order must match callers.
   */
  protected SimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView titleView, LinearLayout contentLayout, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.actionView = actionView;
  }
}
