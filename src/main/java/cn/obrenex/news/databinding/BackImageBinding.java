/*
 * Abstract binding that exposes one image view; a subclass finds the view in its layout and passes
 * it, with the root, to the constructor.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackImageBinding extends ViewDataBinding {
  public final ImageView backImage;

  protected BackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
  }
}
