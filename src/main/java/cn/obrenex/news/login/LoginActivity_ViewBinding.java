/*
 * Connects LoginActivity's annotated view fields to the views of its layout, and clears them
 * again. The constructor looks up each id in source, casts the view where a subclass is expected,
 * and assigns the field on target; unbind then nulls the same fields and drops target. One
 * instance supports one bind and one unbind, since a second unbind throws once target is null.
 */
package cn.obrenex.news.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null value to detect a
   * repeat call.
   */
  private LoginActivity target;

  /**
   * Each findRequired lookup throws with the quoted field name if the id is missing from source,
   * so the layout must contain every one of these views; viewPwd and viewCode are plain Views and
   * need no cast.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.viewPwd = Utils.findRequiredView(source, R.id.view_pwd, "field 'viewPwd'");
    target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.viewCode = Utils.findRequiredView(source, R.id.view_code, "field 'viewCode'");
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivOpenPwd = Utils.findRequiredViewAsType(source, R.id.iv_open_pwd, "field 'ivOpenPwd'", ImageView.class);
    target.layoutEtPwd = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd, "field 'layoutEtPwd'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.layoutEtCode = Utils.findRequiredViewAsType(source, R.id.layout_et_code, "field 'layoutEtCode'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", AppCompatCheckBox.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so after this the binding holds no reference
    // to the activity.
    this.target = null;

    target.ivClose = null;
    target.tvPwd = null;
    target.viewPwd = null;
    target.layoutPwd = null;
    target.tvCode = null;
    target.viewCode = null;
    target.layoutCode = null;
    target.etPhone = null;
    target.etPwd = null;
    target.ivOpenPwd = null;
    target.layoutEtPwd = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.layoutEtCode = null;
    target.check = null;
    target.tvContent = null;
    target.btnNext = null;
    target.tvForget = null;
    target.tvRegister = null;
  }
}
