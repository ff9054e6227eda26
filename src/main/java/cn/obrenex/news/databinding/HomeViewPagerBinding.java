package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the tab list, tab header views and the ViewPager2 pager.
 */
public abstract class HomeViewPagerBinding extends ViewDataBinding {
  public final RecyclerView tabRecycler;

  public final LinearLayout tabLayout;

  public final ImageView tabIcon;

  public final LinearLayout contentLayout;

  public final TextView tabTitle;

  public final ViewPager2 viewPager;

  /**
   * tabLayout and contentLayout are both LinearLayouts. A swap compiles but puts tab content in
   * the wrong container.
   */
  protected HomeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tabRecycler, LinearLayout tabLayout, ImageView tabIcon,
      LinearLayout contentLayout, TextView tabTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecycler = tabRecycler;
    this.tabLayout = tabLayout;
    this.tabIcon = tabIcon;
    this.contentLayout = contentLayout;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }
}
