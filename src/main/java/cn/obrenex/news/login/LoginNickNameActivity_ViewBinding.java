/*
 * Connects the three views a LoginNickNameActivity uses to its fields, and later clears them
 * through unbind.
 */
package cn.obrenex.news.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class LoginNickNameActivity_ViewBinding implements Unbinder {
  private LoginNickNameActivity target;

  /**
   * Finds the close icon, password field and next button in source and stores them on target; a
   * missing view or a view of the wrong type fails here, and the quoted field name appears in that
   * error.
   */
  public LoginNickNameActivity_ViewBinding(LoginNickNameActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    LoginNickNameActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared before the view fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etPwd = null;
    target.btnNext = null;
  }
}
