/*
 * Binds CheckTimeDialog's exit text view by ID, failing at bind time if it is missing or not a
 * TextView. It clears the view on unbind, which throws if called a second time.
 */
package cn.obrenex.news.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class CheckTimeDialog_ViewBinding implements Unbinder {
  private CheckTimeDialog target;

  public CheckTimeDialog_ViewBinding(CheckTimeDialog target, View source) {
    this.target = target;

    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;
  }
}
