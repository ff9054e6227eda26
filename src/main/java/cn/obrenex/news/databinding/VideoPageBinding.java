/*
 * Keeps typed handles to one video channel page: two RecyclerViews for the classify bars, the
 * video RecyclerView, a SmartRefreshLayout and an empty-state LinearLayout. A subclass supplies
 * them through the protected constructor, and the final fields keep them for the binding's
 * lifetime.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of one video channel page: classify bars, video list and its empty view.
 */
public abstract class VideoPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassify;  // R.id.videoBookPaint

  @NonNull
  public final LinearLayout layoutClassify;  // R.id.videoBookPaintLayout

  @NonNull
  public final RecyclerView rvSubClassify;  // R.id.videoBookPaintRec

  @NonNull
  public final LinearLayout layoutEmpty;  // R.id.videoPagerDataNullView

  @NonNull
  public final LinearLayout videoPagerLayout;

  @NonNull
  public final RecyclerView rvVideo;  // R.id.videoPagerRecView

  @NonNull
  public final SmartRefreshLayout refreshLayout;  // R.id.videoPagerRefreshLayout

  /**
   * Three RecyclerViews and three LinearLayouts are passed. The parameter order, not their types,
   * decides which field gets which view, so rvClassify and rvSubClassify must not be swapped.
   */
  protected VideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClassify,
      LinearLayout layoutClassify,
      RecyclerView rvSubClassify,
      LinearLayout layoutEmpty,
      LinearLayout videoPagerLayout,
      RecyclerView rvVideo,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassify = rvClassify;
    this.layoutClassify = layoutClassify;
    this.rvSubClassify = rvSubClassify;
    this.layoutEmpty = layoutEmpty;
    this.videoPagerLayout = videoPagerLayout;
    this.rvVideo = rvVideo;
    this.refreshLayout = refreshLayout;
  }
}
