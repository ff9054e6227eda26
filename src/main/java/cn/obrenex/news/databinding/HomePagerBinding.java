/*
 * Exposes the views of one news channel page as final, typed fields that a subclass fills through
 * the protected constructor. The binding holds references only and sets no visibility, text or
 * adapter, so those come from the code that uses it.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of one news channel page: book/paint switch, list and its empty view.
 */
public abstract class HomePagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeBook;

  @NonNull
  public final LinearLayout homeBookPaintLayout;

  @NonNull
  public final LinearLayout homePagerDataNullView;

  @NonNull
  public final LinearLayout homePagerLayout;

  @NonNull
  public final RecyclerView homePagerRecView;

  @NonNull
  public final SmartRefreshLayout homePagerRefreshLayout;

  @NonNull
  public final TextView homePaint;

  /**
   * homeBook and homePaint are both TextViews, and the empty view and the page layout are both
   * LinearLayouts. Passing either pair in reverse order compiles but binds the wrong views.
   */
  protected HomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeBook,
      LinearLayout homeBookPaintLayout,
      LinearLayout homePagerDataNullView,
      LinearLayout homePagerLayout,
      RecyclerView homePagerRecView,
      SmartRefreshLayout homePagerRefreshLayout,
      TextView homePaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBook = homeBook;
    this.homeBookPaintLayout = homeBookPaintLayout;
    this.homePagerDataNullView = homePagerDataNullView;
    this.homePagerLayout = homePagerLayout;
    this.homePagerRecView = homePagerRecView;
    this.homePagerRefreshLayout = homePagerRefreshLayout;
    this.homePaint = homePaint;
  }
}
