package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final SmartRefreshLayout refreshLayout;

  public final Banner banner;

  public final RecyclerView classifyRecycler;

  public final RoundedImageView firstImage;

  public final RoundedImageView secondImage;

  public final RecyclerView listRecycler;

  public final RoundedImageView thirdImage;

  public final LinearLayout topLayout;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout topLayout, SmartRefreshLayout refreshLayout,
      Banner banner, RecyclerView classifyRecycler, RoundedImageView firstImage,
      RoundedImageView secondImage, RoundedImageView thirdImage, RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.classifyRecycler = classifyRecycler;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.listRecycler = listRecycler;
    this.thirdImage = thirdImage;
    this.topLayout = topLayout;
  }
}
