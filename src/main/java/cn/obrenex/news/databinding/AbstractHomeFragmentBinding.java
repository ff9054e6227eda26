/*
 * Abstract data-binding holder for the news home layout. A concrete subclass passes in the
 * inflated views, and the constructor stores each one in a final, non-null field, so the
 * references stay fixed for the binding's whole life.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the news home: title bar, channel tabs and the pager of channel pages.
 */
public abstract class AbstractHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragHomeSort;

  @NonNull
  public final RecyclerView tabList;  // R.id.fragHomeTab

  @NonNull
  public final LinearLayout goSearch;

  @NonNull
  public final ViewPager2 viewPager;  // R.id.homeNewViewPager2

  @NonNull
  public final TextView mainGuidance;

  @NonNull
  public final ImageView releaseImg;  // R.id.releaseImg

  @NonNull
  public final LinearLayout releaseLayout;

  @NonNull
  public final TextView releaseTxt;

  /**
   * Arguments are assigned strictly by position. Swapping two of the same type, such as
   * fragHomeSort and releaseImg or goSearch and releaseLayout, still compiles but wires the wrong
   * views.
   */
  protected AbstractHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragHomeSort,
      RecyclerView tabList,
      LinearLayout goSearch,
      ViewPager2 viewPager,
      TextView mainGuidance,
      ImageView releaseImg,
      LinearLayout releaseLayout,
      TextView releaseTxt) {
    // The binding component, the root view and the count of observed local fields go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragHomeSort = fragHomeSort;
    this.tabList = tabList;
    this.goSearch = goSearch;
    this.viewPager = viewPager;
    this.mainGuidance = mainGuidance;
    this.releaseImg = releaseImg;
    this.releaseLayout = releaseLayout;
    this.releaseTxt = releaseTxt;
  }
}
