/*
 * Abstract binding that holds an item's icon, container layout and two text views in final fields,
 * which a subclass constructor sets once.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout itemLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText are adjacent TextViews, so a subclass that swaps them still
   * compiles.
   */
  protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout itemLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
