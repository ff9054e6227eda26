/*
 * Holds four RadioButton references and one FrameLayout reference, handed in once by a generated
 * subclass and final afterwards.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class ShopBinding extends ViewDataBinding {
  public final RadioButton shopCart;

  public final RadioButton shopClass;

  public final FrameLayout shopFragment;

  public final RadioButton shopHome;

  public final RadioButton shopMy;

  /**
   * The four RadioButton parameters differ only by position: cart and class come first, then home
   * and my after the frame.
   */
  protected ShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton shopCart, RadioButton shopClass, FrameLayout shopFragment, RadioButton shopHome,
      RadioButton shopMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCart = shopCart;
    this.shopClass = shopClass;
    this.shopFragment = shopFragment;
    this.shopHome = shopHome;
    this.shopMy = shopMy;
  }
}
