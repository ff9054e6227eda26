/*
 * Binds the share dialog's three text views by ID from a root view and clears them on unbind. Each
 * lookup fails at bind time if its view is missing or not a TextView. Unbind drops the target
 * reference first, so a second call throws instead of clearing twice.
 */
package cn.obrenex.news.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class ShortVideoShareDialog_ViewBinding implements Unbinder {
  private ShortVideoShareDialog target;

  public ShortVideoShareDialog_ViewBinding(ShortVideoShareDialog target, View source) {
    this.target = target;

    target.tvShareWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_wechat, "field 'tvShareWechat'", TextView.class);
    target.tvShareWechatCircle = Utils.findRequiredViewAsType(source, R.id.tv_share_wechat_circle, "field 'tvShareWechatCircle'", TextView.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareWechat = null;
    target.tvShareWechatCircle = null;
    target.tvShareCancel = null;
  }
}
