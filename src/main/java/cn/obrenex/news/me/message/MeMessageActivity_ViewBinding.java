/*
 * Binds MeMessageActivity's five ButterKnife fields from a root view and clears them on unbind.
 * The constructor finds each id and assigns the typed view. unbind nulls the fields and drops the
 * activity reference.
 */
package cn.obrenex.news.me.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeMessageActivity_ViewBinding implements Unbinder {
  private MeMessageActivity target;

  public MeMessageActivity_ViewBinding(MeMessageActivity target, View source) {
    this.target = target;

    // The lookup throws, with the field named in its message, if the id is missing or the view has
    // another type.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MeMessageActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
