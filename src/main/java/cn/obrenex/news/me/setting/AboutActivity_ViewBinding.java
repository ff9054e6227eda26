/*
 * Binds the about screen's views into AboutActivity's fields and releases them again, using the
 * Butter Knife binding pattern.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SettingBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Each view is looked up by id in source and cast to the field's type. Butter Knife's
   * findRequiredViewAsType throws if an id is absent or the view has another type, so a layout
   * missing any of these nine views fails here rather than later.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.versionUpdate = Utils.findRequiredViewAsType(source, R.id.versionUpdate, "field 'versionUpdate'", LinearLayout.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", SettingBar.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", SettingBar.class);
    target.tvMePrivacy = Utils.findRequiredViewAsType(source, R.id.tv_me_privacy, "field 'tvMePrivacy'", SettingBar.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws instead of
    // nulling the fields twice. Nulling the fields drops the activity's hold on its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.versionUpdate = null;
    target.update = null;
    target.version = null;
    target.tvPhone = null;
    target.tvMe = null;
    target.tvMePrivacy = null;
  }
}
