package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the welcome screen's background image, countdown text, go button layout and skip text.
 */
public abstract class SimpleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView welcomeNewDown;

  @NonNull
  public final LinearLayout welcomeNewGo;

  @NonNull
  public final TextView welcomeNewSkip;

  /**
   * welcomeNewDown and welcomeNewSkip are both TextView, so their order must match callers.
   */
  protected SimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, TextView welcomeNewDown, LinearLayout welcomeNewGo,
      TextView welcomeNewSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.welcomeNewDown = welcomeNewDown;
    this.welcomeNewGo = welcomeNewGo;
    this.welcomeNewSkip = welcomeNewSkip;
  }
}
