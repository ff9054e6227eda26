/*
 * Holds nine views of a shop home screen as public final fields: a search entry layout, a Banner,
 * the RecyclerViews shopHomeClassMenuRec and shopHomeCommodityRec, two RoundedImageViews, a
 * class-all layout, the refresh layout and an empty-state layout. Each is stored once by the
 * protected constructor from views a subclass has resolved.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataNullView;

  @NonNull
  public final LinearLayout goShopSearchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner shopHomeBanner;

  @NonNull
  public final LinearLayout shopHomeClassAllLayout;

  @NonNull
  public final RecyclerView shopHomeClassMenuRec;

  @NonNull
  public final RoundedImageView classOneYlImage;

  @NonNull
  public final RoundedImageView classOneZkImage;

  @NonNull
  public final RecyclerView shopHomeCommodityRec;

  /**
   * The RoundedImageView pair and the RecyclerView pair each share a type, so swapping within a
   * pair compiles; dataNullView, goShopSearchLayout and shopHomeClassAllLayout are all
   * LinearLayout as well.
   */
  protected ShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataNullView, LinearLayout goShopSearchLayout,
      SmartRefreshLayout refreshLayout, Banner shopHomeBanner, LinearLayout shopHomeClassAllLayout,
      RecyclerView shopHomeClassMenuRec, RoundedImageView classOneYlImage,
      RoundedImageView classOneZkImage, RecyclerView shopHomeCommodityRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNullView = dataNullView;
    this.goShopSearchLayout = goShopSearchLayout;
    this.refreshLayout = refreshLayout;
    this.shopHomeBanner = shopHomeBanner;
    this.shopHomeClassAllLayout = shopHomeClassAllLayout;
    this.shopHomeClassMenuRec = shopHomeClassMenuRec;
    this.classOneYlImage = classOneYlImage;
    this.classOneZkImage = classOneZkImage;
    this.shopHomeCommodityRec = shopHomeCommodityRec;
  }
}
