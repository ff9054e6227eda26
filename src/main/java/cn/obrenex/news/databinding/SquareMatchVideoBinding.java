/*
 * Bundles the views of a contest team's video page as final, typed fields, filled by a subclass
 * through the protected constructor after the base class is set up with the binding component,
 * root and local field count. The field names are aliases of the layout ids noted beside them.
 * Code must use the field, for example voteButton, not a name derived from the id.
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
 * Views of a contest team's video page: player, team texts and the vote button. The root view
 * is headerView.
 */
public abstract class SquareMatchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;  // R.id.back

  @NonNull
  public final ImageView shareButton;  // R.id.share

  @NonNull
  public final LinearLayout headerView;  // the root view

  @NonNull
  public final TextView voteButton;  // R.id.squareMatchVideoPlayBtn

  @NonNull
  public final TextView canVoteText;  // R.id.squareMatchVideoPlayCanVoteNum

  @NonNull
  public final TextView teamIdText;  // R.id.squareMatchVideoPlayId

  @NonNull
  public final TextView rankingText;  // R.id.squareMatchVideoPlayRanking

  @NonNull
  public final TextView teamNameText;  // R.id.squareMatchVideoPlayTitle

  @NonNull
  public final TextView voteNumText;  // R.id.squareMatchVideoPlayVoteNum

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Seven TextViews arrive in a row, from voteButton to voteNumText, and their order must match
   * the fields exactly. A swap compiles and would show, say, the ranking where the vote count
   * belongs.
   */
  protected SquareMatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView shareButton,
      LinearLayout headerView,
      TextView voteButton,
      TextView canVoteText,
      TextView teamIdText,
      TextView rankingText,
      TextView teamNameText,
      TextView voteNumText,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.headerView = headerView;
    this.voteButton = voteButton;
    this.canVoteText = canVoteText;
    this.teamIdText = teamIdText;
    this.rankingText = rankingText;
    this.teamNameText = teamNameText;
    this.voteNumText = voteNumText;
    this.videoPlayer = videoPlayer;
  }
}
