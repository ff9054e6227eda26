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
 * Holds the views of the contest sign-up form: three edit fields, the division picker, the video
 * picker and the upload button.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText squareSignEditAddress;

  @NonNull
  public final EditText squareSignEditAssoc;

  @NonNull
  public final EditText squareSignEditName;

  @NonNull
  public final LinearLayout squareSignProvince;

  @NonNull
  public final TextView squareSignProvinceTxt;

  @NonNull
  public final Button squareSignUpload;

  @NonNull
  public final RelativeLayout squareSignVideo;

  @NonNull
  public final ImageView squareSignVideoAdd;

  @NonNull
  public final RoundedImageView squareSignVideoImg;

  /**
   * squareSignEditAddress, squareSignEditAssoc and squareSignEditName share a type and sit
   * together, as do bottomLayout and squareSignProvince; a swapped argument compiles, so callers
   * must keep this order.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottomLayout, EditText squareSignEditAddress,
      EditText squareSignEditAssoc, EditText squareSignEditName, LinearLayout squareSignProvince,
      TextView squareSignProvinceTxt, Button squareSignUpload, RelativeLayout squareSignVideo,
      ImageView squareSignVideoAdd, RoundedImageView squareSignVideoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.squareSignEditAddress = squareSignEditAddress;
    this.squareSignEditAssoc = squareSignEditAssoc;
    this.squareSignEditName = squareSignEditName;
    this.squareSignProvince = squareSignProvince;
    this.squareSignProvinceTxt = squareSignProvinceTxt;
    this.squareSignUpload = squareSignUpload;
    this.squareSignVideo = squareSignVideo;
    this.squareSignVideoAdd = squareSignVideoAdd;
    this.squareSignVideoImg = squareSignVideoImg;
  }
}
