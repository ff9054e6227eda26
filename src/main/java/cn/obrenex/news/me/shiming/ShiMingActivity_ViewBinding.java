/*
 * Connects each view field of ShiMingActivity to its layout view by id, and releases those
 * references on unbind. The constructor assigns every field from source; unbind reverses this
 * once.
 */
package cn.obrenex.news.me.shiming;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class ShiMingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as released.
   */
  private ShiMingActivity target;

  public ShiMingActivity_ViewBinding(ShiMingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts it to the given type. The quoted
    // field name is used in the error raised when the view is missing.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.frontSimpleImg = Utils.findRequiredViewAsType(source, R.id.avatar_sample_img, "field 'frontSimpleImg'", ImageView.class);
    target.frontImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'frontImg'", ImageView.class);
    target.frontAddView = Utils.findRequiredViewAsType(source, R.id.avatar_add, "field 'frontAddView'", LinearLayout.class);
    target.frontDeleteImg = Utils.findRequiredViewAsType(source, R.id.avatar_delete, "field 'frontDeleteImg'", ImageView.class);
    target.backSimpleImg = Utils.findRequiredViewAsType(source, R.id.emblem_sample_img, "field 'backSimpleImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.emblem_img, "field 'backImg'", ImageView.class);
    target.backAddView = Utils.findRequiredViewAsType(source, R.id.emblem_add, "field 'backAddView'", LinearLayout.class);
    target.backDeleteImg = Utils.findRequiredViewAsType(source, R.id.emblem_delete, "field 'backDeleteImg'", ImageView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
  }

  @Override
  public void unbind() {
    ShiMingActivity target = this.target;
    // A repeated unbind returns here, because the first call already nulled target.
    if (target == null) {
      return;
    }
    // target is cleared before the fields, so the view references are dropped exactly once.
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.frontSimpleImg = null;
    target.frontImg = null;
    target.frontAddView = null;
    target.frontDeleteImg = null;
    target.backSimpleImg = null;
    target.backImg = null;
    target.backAddView = null;
    target.backDeleteImg = null;
    target.btn_commit = null;
  }

}
