/*
 * ButterKnife binder for VideoFragment. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment's field, and unbind sets those fields back to
 * null.
 */
package cn.obrenex.news.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.OnOffViewPager;
import cn.obrenex.news.view.PagerSlidingHomeTabStrip;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivActionbarSearch = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_search, "field 'ivActionbarSearch'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.tvActionbarDesc = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_desc, "field 'tvActionbarDesc'", TextView.class);
    target.pstsHomeTabs = Utils.findRequiredViewAsType(source, R.id.psts_home_tabs, "field 'pstsHomeTabs'", PagerSlidingHomeTabStrip.class);
    target.vpHomePages = Utils.findRequiredViewAsType(source, R.id.vp_home_pages, "field 'vpHomePages'", OnOffViewPager.class);
  }

  /**
   * Clears the bound fields so the target no longer holds the view references.
   */
  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarSearch = null;
    target.tvActionbarTitle = null;
    target.tvActionbarDesc = null;
    target.pstsHomeTabs = null;
    target.vpHomePages = null;
  }
}
