package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of a form screen with three edit fields, a class menu button and a logo.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final Button classMenu;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView poetryDelete;

  @NonNull
  public final RoundedImageView topContactLogo;

  /**
   * firstEdit, secondEdit and thirdEdit share a type and sit together, as do bottomLayout and
   * parentLayout; a swapped argument compiles, so callers must keep this order.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottomLayout, EditText firstEdit, EditText secondEdit,
      EditText thirdEdit, LinearLayout parentLayout, TextView leftText, Button classMenu,
      RelativeLayout titleLayout, ImageView poetryDelete, RoundedImageView topContactLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.parentLayout = parentLayout;
    this.leftText = leftText;
    this.classMenu = classMenu;
    this.titleLayout = titleLayout;
    this.poetryDelete = poetryDelete;
    this.topContactLogo = topContactLogo;
  }
}
