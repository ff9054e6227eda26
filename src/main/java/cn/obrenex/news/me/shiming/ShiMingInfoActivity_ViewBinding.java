/*
 * Connects each view field of ShiMingInfoActivity to its layout view by id, and nulls them again
 * on unbind. The constructor fills every field from source, while unbind clears them and the
 * target reference, after which later calls do nothing.
 */
package cn.obrenex.news.me.shiming;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SettingBar;

public class ShiMingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null.
   */
  private ShiMingInfoActivity target;

  public ShiMingInfoActivity_ViewBinding(ShiMingInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has a
    // different type.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", SettingBar.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", SettingBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", SettingBar.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", SettingBar.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", SettingBar.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", SettingBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", SettingBar.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", SettingBar.class);
  }

  @Override
  public void unbind() {
    ShiMingInfoActivity target = this.target;
    // A repeated unbind exits here, because the first call already cleared target.
    if (target == null) {
      return;
    }
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvType = null;
    target.tvCard = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.tvAddress = null;
    target.tvBirthday = null;
  }

}
