/*
 * Binds FuZeRenActivity's annotated view fields to views found by id in the given root, and
 * releases them on unbind.
 */
package cn.obrenex.news.me.xiehui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class FuZeRenActivity_ViewBinding implements Unbinder {
  private FuZeRenActivity target;

  /**
   * Each lookup requires the view to exist and have the stated type; the quoted field text is used
   * in the error raised when it does not.
   */
  public FuZeRenActivity_ViewBinding(FuZeRenActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvTipsFirst = Utils.findRequiredViewAsType(source, R.id.tv_tips_first, "field 'tvTipsFirst'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  /**
   * Clears target before nulling the fields, so a second unbind hits the null check and throws
   * instead of running again.
   */
  @Override
  public void unbind() {
    FuZeRenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to the views after unbind.
    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.tvTips = null;
    target.btnCommit = null;
    target.tvTipsFirst = null;
    target.ivLogo = null;
  }
}
