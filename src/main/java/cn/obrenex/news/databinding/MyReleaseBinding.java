/*
 * Holds six view references for a release layout, supplied once by a generated subclass: a back
 * icon, a rounded head image and four LinearLayout entries.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MyReleaseBinding extends ViewDataBinding {
  public final ImageView backView;

  public final RoundedImageView headImage;

  public final LinearLayout itemReleaseArticle;

  public final LinearLayout itemReleaseDelete;

  public final LinearLayout itemReleaseSay;

  public final LinearLayout itemReleaseVideo;

  /**
   * The four LinearLayout parameters share one type, so only position tells them apart; the
   * subclass must pass article, delete, say and video in that order.
   */
  protected MyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, RoundedImageView headImage, LinearLayout itemReleaseArticle,
      LinearLayout itemReleaseDelete, LinearLayout itemReleaseSay,
      LinearLayout itemReleaseVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.headImage = headImage;
    this.itemReleaseArticle = itemReleaseArticle;
    this.itemReleaseDelete = itemReleaseDelete;
    this.itemReleaseSay = itemReleaseSay;
    this.itemReleaseVideo = itemReleaseVideo;
  }
}
