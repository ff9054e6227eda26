/*
 * Looks up the five views of HomeFragment's layout by id and assigns them to its annotated fields.
 * Each lookup fails if its view is missing or has another type. unbind nulls the fields again.
 */
package cn.obrenex.news.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.OnOffViewPager;
import cn.obrenex.news.view.PagerSlidingHomeTabStrip;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
    this.target = homeFragment;
    // The quoted field name is used in the error raised when the id cannot be found.
    homeFragment.ivActionbarSearch = Utils.findRequiredViewAsType(view, R.id.iv_actionbar_search, "field 'ivActionbarSearch'", ImageView.class);
    homeFragment.tvActionbarTitle = Utils.findRequiredViewAsType(view, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    homeFragment.tvActionbarDesc = Utils.findRequiredViewAsType(view, R.id.tv_actionbar_desc, "field 'tvActionbarDesc'", TextView.class);
    homeFragment.pstsHomeTabs = Utils.findRequiredViewAsType(view, R.id.psts_home_tabs, "field 'pstsHomeTabs'", PagerSlidingHomeTabStrip.class);
    homeFragment.vpHomePages = Utils.findRequiredViewAsType(view, R.id.vp_home_pages, "field 'vpHomePages'", OnOffViewPager.class);
  }

  /**
   * Clears the five fields so they no longer hold view references.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarSearch = null;
    target.tvActionbarTitle = null;
    target.tvActionbarDesc = null;
    target.pstsHomeTabs = null;
    target.vpHomePages = null;
  }
}
