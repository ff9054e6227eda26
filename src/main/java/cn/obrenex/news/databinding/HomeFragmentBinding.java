/*
 * Holds nine view references for a home layout: two LinearLayouts, a SmartRefreshLayout, a Banner,
 * two RecyclerViews and three RoundedImageViews. A generated subclass supplies them once through
 * the constructor, and they never change afterwards.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final LinearLayout goShopSearch;

  public final SmartRefreshLayout refreshLayout;

  public final Banner banner;

  public final RecyclerView classifyRecycler;

  public final RoundedImageView shopHomeClassOneJl;

  public final RoundedImageView shopHomeClassOneYl;

  public final RecyclerView listRecycler;

  public final RoundedImageView shopHomeClassOneZk;

  public final LinearLayout dataNullView;

  /**
   * Parameter order differs from field order: dataNullView comes second here but is declared last,
   * and all three images come before listRecycler. Callers pass views by position, so a reorder
   * silently swaps views of the same type.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goShopSearch, LinearLayout dataNullView, SmartRefreshLayout refreshLayout,
      Banner banner, RecyclerView classifyRecycler, RoundedImageView shopHomeClassOneJl,
      RoundedImageView shopHomeClassOneYl, RoundedImageView shopHomeClassOneZk,
      RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goShopSearch = goShopSearch;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.classifyRecycler = classifyRecycler;
    this.shopHomeClassOneJl = shopHomeClassOneJl;
    this.shopHomeClassOneYl = shopHomeClassOneYl;
    this.listRecycler = listRecycler;
    this.shopHomeClassOneZk = shopHomeClassOneZk;
    this.dataNullView = dataNullView;
  }
}
