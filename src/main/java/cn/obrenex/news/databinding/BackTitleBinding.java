/*
 * Holds the back ImageView of a title layout, passed in once by a generated subclass.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackTitleBinding extends ViewDataBinding {
  public final ImageView back;

  protected BackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }
}
