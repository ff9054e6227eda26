/*
 * Binds AgreementDialog's three text views from a root view by ID and clears them again on unbind.
 * Each lookup fails at bind time if its view is missing or of the wrong type. Unbind can run only
 * once, because a second call throws.
 */
package cn.obrenex.news.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvExit = null;
    target.tvAgree = null;
  }
}
