/*
 * Binds the upload dialog's tip text view by ID, failing at bind time if it is missing or not a
 * TextView. It clears the view on unbind, which throws on a second call.
 */
package cn.obrenex.news.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class UploadFileDialog_ViewBinding implements Unbinder {
  private UploadFileDialog target;

  public UploadFileDialog_ViewBinding(UploadFileDialog target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFileDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
  }
}
