package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one final reference per view of the password login layout, each assigned once in the
 * constructor.
 */
public abstract class PasswordLoginBinding extends ViewDataBinding {
  public final Button loginButton;

  public final AppCompatCheckBox agreeCheckBox;

  public final EditText accountEdit;

  public final EditText passwordEdit;

  public final EditText codeEdit;

  public final ImageView clearAccountImage;

  public final ImageView togglePasswordImage;

  public final LinearLayout inputLayout;

  public final TextView tvContent;

  public final TextView tvGetCode;

  public final TextView tvLogin;

  /**
   * Subclasses pass views by position. accountEdit, passwordEdit and codeEdit are three adjacent
   * EditTexts, and tvContent, tvGetCode and tvLogin are three adjacent TextViews. A swap
   * within either group compiles but routes input or text to the wrong view.
   */
  protected PasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, AppCompatCheckBox agreeCheckBox, EditText accountEdit,
      EditText passwordEdit, EditText codeEdit, ImageView clearAccountImage,
      ImageView togglePasswordImage, LinearLayout inputLayout, TextView tvContent,
      TextView tvGetCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.clearAccountImage = clearAccountImage;
    this.togglePasswordImage = togglePasswordImage;
    this.inputLayout = inputLayout;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }
}
