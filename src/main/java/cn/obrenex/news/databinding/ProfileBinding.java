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
 * Holds the profile screen's views: the user's portrait and name, an app bar, a refreshable list
 * and many LinearLayout entries.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout cloundLayout;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final LinearLayout complaint;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final LinearLayout extendLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout star;

  @NonNull
  public final LinearLayout voteRecordLayout;

  @NonNull
  public final RoundedImageView userHeadPortrait;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout void1;

  @NonNull
  public final LinearLayout yishare;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Twelve of the seventeen parameters are LinearLayout, so a shifted argument still compiles and
   * binds the wrong entry; every caller must follow this exact order.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout center, RecyclerView recView, SmartRefreshLayout refreshLayout,
      LinearLayout cloundLayout, LinearLayout collect, LinearLayout complaint,
      LinearLayout exitLayout, LinearLayout extendLayout, LinearLayout followLayout,
      LinearLayout share, LinearLayout star, LinearLayout voteRecordLayout,
      RoundedImageView userHeadPortrait, TextView userName, LinearLayout void1,
      LinearLayout yishare, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
    this.cloundLayout = cloundLayout;
    this.collect = collect;
    this.complaint = complaint;
    this.exitLayout = exitLayout;
    this.extendLayout = extendLayout;
    this.followLayout = followLayout;
    this.share = share;
    this.star = star;
    this.voteRecordLayout = voteRecordLayout;
    this.userHeadPortrait = userHeadPortrait;
    this.userName = userName;
    this.void1 = void1;
    this.yishare = yishare;
    this.appBarLayout = appBarLayout;
  }
}
