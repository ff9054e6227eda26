/*
 * Binds MeFragment's view fields to views found by id in a root view, and clears them again on
 * unbind. The constructor assigns every field in one pass, so it must run after the layout is
 * inflated and before the fragment touches any of them. unbind then nulls the same fields, so the
 * fragment stops holding the old view tree.
 */
package cn.obrenex.news.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SettingBar;
import cn.obrenex.ui.image.HeaderImageView;

import com.google.android.material.appbar.AppBarLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is what marks the binding as cleared.
   */
  private MeFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not of the given class; the quoted field name appears only in that error message. The
   * fields are package-private in MeFragment so this class can write them directly.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // MeFragment's scroll listener in loadData needs this view, so a layout without app_bar_layout
    // fails here at bind time rather than later.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvUserName =
        Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSetting =
        Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.layout_top =
        Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'layoutUserInfo'", LinearLayout.class);
    target.imHead =
        Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", HeaderImageView.class);
    target.tvName =
        Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRole =
        Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvLogin =
        Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.layoutMeCenter = Utils.findRequiredViewAsType(source, R.id.layout_me_center, "field 'layoutMeCenter'", LinearLayout.class);
    target.layoutGuanzhu = Utils.findRequiredViewAsType(source, R.id.layout_guanzhu, "field 'layoutGuanzhu'", LinearLayout.class);
    target.layoutFensi = Utils.findRequiredViewAsType(source, R.id.layout_fensi, "field 'layoutFensi'", LinearLayout.class);
    target.layoutBrowse = Utils.findRequiredViewAsType(source, R.id.layout_browse, "field 'layoutBrowse'", LinearLayout.class);
    target.layoutSave = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'layoutSave'", LinearLayout.class);
    target.meVideo = Utils.findRequiredViewAsType(source, R.id.me_video, "field 'meVideo'", SettingBar.class);
    target.meMessage = Utils.findRequiredViewAsType(source, R.id.me_message, "field 'meMessage'", SettingBar.class);
    target.meShiming = Utils.findRequiredViewAsType(source, R.id.me_shiming, "field 'meShiming'", SettingBar.class);
    target.meTongxueyuan = Utils.findRequiredViewAsType(source, R.id.me_tongxueyuan, "field 'meTongxueyuan'", SettingBar.class);
    target.meXiehui = Utils.findRequiredViewAsType(source, R.id.me_xiehui, "field 'meXiehui'", SettingBar.class);

    target.layoutXiehuiPaihang = Utils.findRequiredViewAsType(source, R.id.layout_xiehui_paihang, "field 'layoutXiehuiPaihang'", SettingBar.class);
    target.layoutXiehuiYinling = Utils.findRequiredViewAsType(source, R.id.layout_xiehui_yinling, "field 'layoutXiehuiYinling'", SettingBar.class);


    target.tvGuanzhu =
        Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvFans =
        Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvBrowse =
        Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvSave =
        Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  /**
   * Can run only once: target is read and cleared before the fields are nulled, so a second call
   * finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the old view tree be collected while the fragment itself stays
    // alive.
    target.appBarLayout = null;
    target.tvUserName = null;
    target.ivSetting = null;
    target.layout_top = null;
    target.layoutUserInfo = null;
    target.imHead = null;
    target.tvName = null;
    target.tvRole = null;
    target.tvLogin = null;
    target.layoutMeCenter = null;
    target.layoutGuanzhu = null;
    target.layoutFensi = null;
    target.layoutBrowse = null;
    target.layoutSave = null;
    target.meVideo = null;
    target.meMessage = null;
    target.meShiming = null;
    target.meTongxueyuan = null;
    target.meXiehui = null;
    target.layoutXiehuiPaihang = null;
    target.layoutXiehuiYinling = null;
    target.tvGuanzhu = null;
    target.tvFans = null;
    target.tvBrowse = null;
    target.tvSave = null;
  }
}
