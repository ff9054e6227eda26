/*
 * Abstract binding that keeps eleven views of a home screen as public final fields, so callers can
 * reach them without findViewById. A subclass looks the views up and passes them to the
 * constructor, which only stores them.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomePageBinding extends ViewDataBinding {
  public final TextView homeBookText;

  public final LinearLayout homeBookPaintLayout;

  public final LinearLayout homeCityLayout;

  public final TextView homeCitySwitchText;

  public final ImageView homePageBg;

  public final LinearLayout homePagerDataNullView;

  public final LinearLayout homePagerLayout;

  public final RecyclerView homePagerRecView;

  public final SmartRefreshLayout homePagerRefreshLayout;

  public final TextView homePaintText;

  public final RecyclerView videoBookPaintView;

  /**
   * Views are matched by position. homeBookPaintLayout and homeCityLayout are adjacent
   * LinearLayouts, and so are homePagerDataNullView and homePagerLayout, so swapping either pair
   * still compiles but wires the wrong view to the field.
   */
  protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeBookText, LinearLayout homeBookPaintLayout, LinearLayout homeCityLayout,
      TextView homeCitySwitchText, ImageView homePageBg, LinearLayout homePagerDataNullView,
      LinearLayout homePagerLayout, RecyclerView homePagerRecView,
      SmartRefreshLayout homePagerRefreshLayout, TextView homePaintText,
      RecyclerView videoBookPaintView) {
    // _localFieldCount sizes the base class's table of observed fields; HomePageBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBookText = homeBookText;
    this.homeBookPaintLayout = homeBookPaintLayout;
    this.homeCityLayout = homeCityLayout;
    this.homeCitySwitchText = homeCitySwitchText;
    this.homePageBg = homePageBg;
    this.homePagerDataNullView = homePagerDataNullView;
    this.homePagerLayout = homePagerLayout;
    this.homePagerRecView = homePagerRecView;
    this.homePagerRefreshLayout = homePagerRefreshLayout;
    this.homePaintText = homePaintText;
    this.videoBookPaintView = videoBookPaintView;
  }
}
