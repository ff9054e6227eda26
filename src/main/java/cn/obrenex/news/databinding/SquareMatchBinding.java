/*
 * Holds final, typed references to the contest screen's views. They are set once through the
 * protected constructor, after ViewDataBinding has received the binding component, root view and
 * local field count. The four RadioButtons are separate fields; this class does not group them or
 * record which one is checked.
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
 * Views of the contest screen (js server): title bar with back and share, fragment frame and the
 * four tabs; the root view is squareMatchLayout.
 */
public abstract class SquareMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;  // R.id.share

  @NonNull
  public final LinearLayout squareMatchLayout;  // the root view

  @NonNull
  public final RadioButton squareMatchExplain;

  /**
   * The frame is only a view reference here; placing fragments in it is up to the code using this
   * binding.
   */
  @NonNull
  public final FrameLayout squareMatchFrame;

  @NonNull
  public final RadioButton squareMatchHome;

  @NonNull
  public final RadioButton squareMatchLuck;

  @NonNull
  public final RadioButton squareMatchSign;

  /**
   * Argument order decides the mapping. back and share are both ImageViews and the tabs are all
   * RadioButtons, so a misordered call still compiles.
   */
  protected SquareMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView share,
      LinearLayout squareMatchLayout,
      RadioButton squareMatchExplain,
      FrameLayout squareMatchFrame,
      RadioButton squareMatchHome,
      RadioButton squareMatchLuck,
      RadioButton squareMatchSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.share = share;
    this.squareMatchLayout = squareMatchLayout;
    this.squareMatchExplain = squareMatchExplain;
    this.squareMatchFrame = squareMatchFrame;
    this.squareMatchHome = squareMatchHome;
    this.squareMatchLuck = squareMatchLuck;
    this.squareMatchSign = squareMatchSign;
  }
}
