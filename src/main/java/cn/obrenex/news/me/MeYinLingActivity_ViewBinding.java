/*
 * Binds the back arrow, title and top bar of MeYinLingActivity by id from the inflated layout,
 * failing with an exception that names the field if any view is missing or has the wrong type.
 * unbind nulls the three fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package cn.obrenex.news.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class MeYinLingActivity_ViewBinding implements Unbinder {
  private MeYinLingActivity target;

  public MeYinLingActivity_ViewBinding(MeYinLingActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeYinLingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
  }
}
