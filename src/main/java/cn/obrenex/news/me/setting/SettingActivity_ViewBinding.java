/*
 * Connects the SettingActivity view fields to the views in the inflated layout by id, and detaches
 * them again. The constructor looks up each id and fails if a view is missing or has the wrong
 * type. unbind sets every field back to null.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SettingBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity activity;

  /**
   * view is the root to search. Every field is filled before the constructor returns, so the
   * activity's view code can rely on them being set.
   */
  public SettingActivity_ViewBinding(SettingActivity activity, View view) {
    this.activity = activity;

    // The quoted field name appears in the error message if the id is absent or the view's type
    // does not match.
    activity.ivActionbarBack = Utils.findRequiredViewAsType(view, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    activity.tvActionbarTitle = Utils.findRequiredViewAsType(view, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    activity.layoutTop = Utils.findRequiredViewAsType(view, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    activity.layoutTextSize = Utils.findRequiredViewAsType(view, R.id.layout_text_size, "field 'layoutTextSize'", SettingBar.class);
    activity.layoutAccount = Utils.findRequiredViewAsType(view, R.id.layout_account, "field 'layoutAccount'", SettingBar.class);
    activity.layoutNet = Utils.findRequiredViewAsType(view, R.id.layout_net, "field 'layoutNet'", SettingBar.class);
    activity.layoutAbout = Utils.findRequiredViewAsType(view, R.id.layout_about, "field 'layoutAbout'", SettingBar.class);
    activity.layoutIdea = Utils.findRequiredViewAsType(view, R.id.layout_idea, "field 'layoutIdea'", SettingBar.class);
    activity.layoutClear = Utils.findRequiredViewAsType(view, R.id.layout_clear, "field 'layoutClear'", SettingBar.class);
    activity.tvLogout = Utils.findRequiredViewAsType(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    activity.setPush = Utils.findRequiredViewAsType(view, R.id.setPush, "field 'setPush'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingActivity activity = this.activity;
    // A second unbind call finds activity already null and returns without doing anything.
    if (activity == null) {
      return;
    }
    // The reference is cleared first, so the binding no longer holds the activity.
    this.activity = null;

    // Every bound field is set to null, and the activity's listeners must not use them after this
    // point.
    activity.ivActionbarBack = null;
    activity.tvActionbarTitle = null;
    activity.layoutTop = null;
    activity.layoutTextSize = null;
    activity.layoutAccount = null;
    activity.layoutNet = null;
    activity.layoutAbout = null;
    activity.layoutIdea = null;
    activity.layoutClear = null;
    activity.tvLogout = null;
    activity.setPush = null;
  }
}
