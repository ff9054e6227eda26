package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the tab list, the search bar, the release button (layout, image and text) and the
 * ViewPager2 pager.
 */
public abstract class HomeViewPagerBinding extends ViewDataBinding {
  public final RecyclerView tabRecycler;

  public final LinearLayout goSearch;

  public final ImageView releaseImg;

  public final LinearLayout releaseLayout;

  public final TextView releaseTxt;

  public final ViewPager2 viewPager;

  /**
   * goSearch and releaseLayout are both LinearLayouts, so a swap in a subclass's argument order
   * still compiles.
   */
  protected HomeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tabRecycler, LinearLayout goSearch, ImageView releaseImg,
      LinearLayout releaseLayout, TextView releaseTxt, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecycler = tabRecycler;
    this.goSearch = goSearch;
    this.releaseImg = releaseImg;
    this.releaseLayout = releaseLayout;
    this.releaseTxt = releaseTxt;
    this.viewPager = viewPager;
  }
}
