/*
 * Binds MeXieHuiPaiHangActivity's annotated fields to views found by id in the root. These are the
 * action-bar views, the list, the three name and points pairs and the layout that holds them.
 * unbind releases them all.
 */
package cn.obrenex.news.me.xiehui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class MeXieHuiPaiHangActivity_ViewBinding implements Unbinder {
  private MeXieHuiPaiHangActivity target;

  public MeXieHuiPaiHangActivity_ViewBinding(MeXieHuiPaiHangActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field text is
    // reported in the error raised when a view is missing or of another type.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.tvActionbarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'tvActionbarRight'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoIntegral = Utils.findRequiredViewAsType(source, R.id.tv_two_integral, "field 'tvTwoIntegral'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneIntegral = Utils.findRequiredViewAsType(source, R.id.tv_one_integral, "field 'tvOneIntegral'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_three_integral, "field 'tvThreeIntegral'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  /**
   * Reads and clears target first, so a second unbind finds null and throws instead of running
   * twice.
   */
  @Override
  public void unbind() {
    MeXieHuiPaiHangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind; a field added to one method must be added to the other.
    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.tvActionbarRight = null;
    target.layoutTop = null;
    target.recyclerView = null;
    target.tvTwo = null;
    target.tvTwoIntegral = null;
    target.tvOne = null;
    target.tvOneIntegral = null;
    target.tvThree = null;
    target.tvThreeIntegral = null;
    target.layout = null;
  }
}
