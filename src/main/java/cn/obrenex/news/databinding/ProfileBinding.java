/*
 * Collects the views of an account screen into a ViewDataBinding so code reaches each one through
 * a public final field rather than looking it up by id. A subclass resolves all seventeen views
 * and passes them to the protected constructor. The constructor first hands the binding component,
 * root and local field count to ViewDataBinding, then stores each view in the field of the same
 * name. The class has no methods and no state beyond these references.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the shop "my" screen's views: the user's portrait and name, an app bar, a refreshable list
 * and the LinearLayout entries for orders, VIP, address, footprint and settings.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataNullView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shopMyAddress;

  @NonNull
  public final LinearLayout shopMyAllOrder;

  @NonNull
  public final LinearLayout shopMyFootprint;

  @NonNull
  public final LinearLayout shopMyOrderToBeComplete;

  @NonNull
  public final LinearLayout shopMyOrderToBeEvaluate;

  @NonNull
  public final LinearLayout shopMyOrderToBePaid;

  @NonNull
  public final LinearLayout shopMyOrderToBeReceived;

  @NonNull
  public final LinearLayout shopMySet;

  @NonNull
  public final LinearLayout shopMyUserEdit;

  @NonNull
  public final RoundedImageView userHeadPortrait;

  @NonNull
  public final TextView userName;

  /**
   * shopMyUserVip and shopMyVip are distinct LinearLayout views with close names, so a listener or
   * visibility change has to name the right one.
   */
  @NonNull
  public final LinearLayout shopMyUserVip;

  @NonNull
  public final LinearLayout shopMyVip;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Twelve parameters are LinearLayout, so the compiler accepts any reordering among them. A
   * subclass must pass views in exactly this order, which puts shopMyUserVip and shopMyVip after
   * userName rather than beside the other entries.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataNullView, RecyclerView recView, SmartRefreshLayout refreshLayout,
      LinearLayout shopMyAddress, LinearLayout shopMyAllOrder, LinearLayout shopMyFootprint,
      LinearLayout shopMyOrderToBeComplete, LinearLayout shopMyOrderToBeEvaluate,
      LinearLayout shopMyOrderToBePaid, LinearLayout shopMyOrderToBeReceived,
      LinearLayout shopMySet, LinearLayout shopMyUserEdit,
      RoundedImageView userHeadPortrait, TextView userName, LinearLayout shopMyUserVip,
      LinearLayout shopMyVip, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNullView = dataNullView;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
    this.shopMyAddress = shopMyAddress;
    this.shopMyAllOrder = shopMyAllOrder;
    this.shopMyFootprint = shopMyFootprint;
    this.shopMyOrderToBeComplete = shopMyOrderToBeComplete;
    this.shopMyOrderToBeEvaluate = shopMyOrderToBeEvaluate;
    this.shopMyOrderToBePaid = shopMyOrderToBePaid;
    this.shopMyOrderToBeReceived = shopMyOrderToBeReceived;
    this.shopMySet = shopMySet;
    this.shopMyUserEdit = shopMyUserEdit;
    this.userHeadPortrait = userHeadPortrait;
    this.userName = userName;
    this.shopMyUserVip = shopMyUserVip;
    this.shopMyVip = shopMyVip;
    this.appBarLayout = appBarLayout;
  }
}
