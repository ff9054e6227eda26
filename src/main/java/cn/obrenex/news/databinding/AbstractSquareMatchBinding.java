/*
 * Abstract data-binding holder for the square-dance contest layout. The subclass passes the
 * inflated views, and the constructor stores them in final, non-null fields. squareMatchBackground
 * is the same object as the binding's root view.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the square-dance contest screen: title bar, fragment frame and the four tabs. The
 * root view is squareMatchBackground.
 */
public abstract class AbstractSquareMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout squareMatchBackground;  // the root view

  @NonNull
  public final RadioButton squareMatchExplain;

  @NonNull
  public final FrameLayout squareMatchFrame;

  @NonNull
  public final RadioButton squareMatchHome;

  @NonNull
  public final RadioButton squareMatchLuck;

  @NonNull
  public final RadioButton squareMatchSign;

  /**
   * Parameters are taken by position. The four RadioButton tabs and the two ImageViews share
   * types, so a swapped argument still compiles but attaches handlers to the wrong tab or button.
   */
  protected AbstractSquareMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView share,
      LinearLayout squareMatchBackground,
      RadioButton squareMatchExplain,
      FrameLayout squareMatchFrame,
      RadioButton squareMatchHome,
      RadioButton squareMatchLuck,
      RadioButton squareMatchSign) {
    // The component, root and local field count go straight to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.share = share;
    this.squareMatchBackground = squareMatchBackground;
    this.squareMatchExplain = squareMatchExplain;
    this.squareMatchFrame = squareMatchFrame;
    this.squareMatchHome = squareMatchHome;
    this.squareMatchLuck = squareMatchLuck;
    this.squareMatchSign = squareMatchSign;
  }
}
