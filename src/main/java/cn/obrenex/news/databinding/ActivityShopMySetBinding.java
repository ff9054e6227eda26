/*
 * Gives typed access to the shop settings screen's views. A subclass passes each view to the
 * protected constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding and then fills the final fields. This class sets no listeners or text; that is
 * left to the code using the binding.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of the shop settings screen: user row, address, telephone and passenger rows.
 */
public abstract class ActivityShopMySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout shopMySetAddress;

  @NonNull
  public final LinearLayout shopMySetPassenger;

  @NonNull
  public final LinearLayout shopMySetTel;

  /**
   * Typed as RoundedImageView, not ImageView, so callers get that view's corner-rounding setters.
   */
  @NonNull
  public final RoundedImageView shopMySetUserHead;

  @NonNull
  public final LinearLayout shopMySetUserInfo;

  @NonNull
  public final TextView shopMySetUserName;

  @NonNull
  public final TextView shopMySetUserTel;

  /**
   * Three of the arguments are LinearLayout rows, and their order here decides which row each
   * field refers to.
   */
  protected ActivityShopMySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout shopMySetAddress,
      LinearLayout shopMySetPassenger,
      LinearLayout shopMySetTel,
      RoundedImageView shopMySetUserHead,
      LinearLayout shopMySetUserInfo,
      TextView shopMySetUserName,
      TextView shopMySetUserTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.shopMySetAddress = shopMySetAddress;
    this.shopMySetPassenger = shopMySetPassenger;
    this.shopMySetTel = shopMySetTel;
    this.shopMySetUserHead = shopMySetUserHead;
    this.shopMySetUserInfo = shopMySetUserInfo;
    this.shopMySetUserName = shopMySetUserName;
    this.shopMySetUserTel = shopMySetUserTel;
  }
}
