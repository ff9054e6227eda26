/*
 * Holds typed references to the views of one layout so callers reach them without lookups by id.
 * Every view arrives through the protected constructor, which only a subclass can call, and is
 * stored once in a final field, so the references stay fixed for the binding's life. The base
 * class receives the binding component, root view and local field count before any view field is
 * assigned.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.view.SampleCoverVideo;

/**
 * Views of a team's video page (js server): player, team name, number, likes and the vote
 * button. The root view is layout.
 */
public abstract class AbstractSquareMatchVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layout;  // the root view

  @NonNull
  public final TextView squareMatchVideoPlayBtn;

  @NonNull
  public final TextView squareMatchVideoPlayCanVoteNum;

  @NonNull
  public final TextView squareMatchVideoPlayId;

  @NonNull
  public final TextView squareMatchVideoPlayRanking;

  @NonNull
  public final TextView squareMatchVideoPlayTitle;

  @NonNull
  public final TextView squareMatchVideoPlayVoteNum;

  @NonNull
  public final SampleCoverVideo playerView;  // R.id.videoPlayer

  /**
   * Each view argument goes into the field of the same name. Swapping two arguments of the same
   * type, such as two of the TextViews, still compiles but binds the wrong view.
   */
  protected AbstractSquareMatchVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout layout,
      TextView squareMatchVideoPlayBtn,
      TextView squareMatchVideoPlayCanVoteNum,
      TextView squareMatchVideoPlayId,
      TextView squareMatchVideoPlayRanking,
      TextView squareMatchVideoPlayTitle,
      TextView squareMatchVideoPlayVoteNum,
      SampleCoverVideo playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layout = layout;
    this.squareMatchVideoPlayBtn = squareMatchVideoPlayBtn;
    this.squareMatchVideoPlayCanVoteNum = squareMatchVideoPlayCanVoteNum;
    this.squareMatchVideoPlayId = squareMatchVideoPlayId;
    this.squareMatchVideoPlayRanking = squareMatchVideoPlayRanking;
    this.squareMatchVideoPlayTitle = squareMatchVideoPlayTitle;
    this.squareMatchVideoPlayVoteNum = squareMatchVideoPlayVoteNum;
    this.playerView = playerView;
  }
}
