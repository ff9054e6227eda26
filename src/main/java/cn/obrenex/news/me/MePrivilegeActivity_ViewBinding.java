/*
 * Assigns MePrivilegeActivity's four view fields from a root view by id and nulls them on unbind;
 * each lookup throws if its id is missing or the view is of the wrong type.
 */
package cn.obrenex.news.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class MePrivilegeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what marks the binding as cleared.
   */
  private MePrivilegeActivity target;

  public MePrivilegeActivity_ViewBinding(MePrivilegeActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);

    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the fields are.
   */
  @Override
  public void unbind() {
    MePrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.tvGet = null;
  }
}
