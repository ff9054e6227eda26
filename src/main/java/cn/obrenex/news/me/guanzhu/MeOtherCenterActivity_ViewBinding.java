/*
 * Connects MeOtherCenterActivity's ButterKnife fields to the views in a root view and later clears
 * them. The constructor finds each id in source and assigns the view to the matching field. unbind
 * sets every field back to null and drops the activity reference.
 */
package cn.obrenex.news.me.guanzhu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.ui.image.HeaderImageView;

public class MeOtherCenterActivity_ViewBinding implements Unbinder {
  private MeOtherCenterActivity target;

  /**
   * Each lookup throws, with a message naming the field, if the id is missing from source or the
   * view has a different type. The layout therefore needs all ten ids with matching view classes.
   */
  public MeOtherCenterActivity_ViewBinding(MeOtherCenterActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvGuanzhuCount = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_count, "field 'tvGuanzhuCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MeOtherCenterActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvGuanzhu = null;
    target.tvGuanzhuCount = null;
    target.tvFansCount = null;
    target.tvLikeCount = null;
    target.tvDesc = null;
  }
}
