/*
 * Butter Knife binding for AccountActivity: the constructor fills its six view fields from the
 * inflated layout, and unbind clears them.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SettingBar;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast with an exception if a view id is missing from the layout
    // or the view has an unexpected type.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", SettingBar.class);
    target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", SettingBar.class);
    target.layoutCancellation = Utils.findRequiredViewAsType(source, R.id.layout_cancellation, "field 'layoutCancellation'", SettingBar.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.layoutPhone = null;
    target.layoutPwd = null;
    target.layoutCancellation = null;
  }
}
