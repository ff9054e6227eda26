/*
 * Exposes eighteen views of a video detail screen binding, including a SampleCoverVideo player, a
 * SeekBar, a RoundedImageView, a Button and several text and layout views. The constructor stores
 * each passed view in a final field after ViewDataBinding's setup; nothing is read from or
 * observed on the views.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.view.SampleCoverVideo;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoDetailBinding extends ViewDataBinding {

    /**
     * videoNewPlayBack and videoNewPlayerFabulousImg are the two plain ImageViews; they come first
     * and fifth among the constructor parameters.
     */
    public final ImageView videoNewPlayBack;
    public final Button videoNewPlayerFull;
    public final TextView videoNewPlayerName;
    public final LinearLayout videoNewPlayerCommentLint;
    public final RoundedImageView avatarView;
    public final TextView videoNewPlayerFollow;
    public final LinearLayout videoNewPlayerFabulousLin;
    public final TextView videoNewPlayerFabulousTxt;
    public final TextView videoNewPlayerCommentTxt;
    public final ImageView videoNewPlayerFabulousImg;
    public final TextView videoNewPlayerTime;
    /**
     * A SeekBar, so besides showing progress it can take drag input from the user.
     */
    public final SeekBar progressBar;
    public final RelativeLayout videoNewPlayerRel;
    public final TextView videoNewPlayerTxt;
    public final TextView videoNewPlayerTitle;
    public final LinearLayout shareLayout;
    public final TextView videoNewPlayerFilingNo;
    /**
     * The only field whose type comes from this app's own view package.
     */
    public final SampleCoverVideo videoPlayer;

    /**
     * Parameter order differs from the fields, and head fills avatarView and progress fills
     * progressBar. Views must be passed in this parameter order; many are TextViews, so a
     * misplaced one compiles and lands in the wrong field.
     */
    protected VideoDetailBinding(Object component, View view, int localFieldCount
        , ImageView videoNewPlayBack
        , SampleCoverVideo videoPlayer
        , LinearLayout videoNewPlayerCommentLint
        , TextView videoNewPlayerName
        , ImageView videoNewPlayerFabulousImg
        , LinearLayout videoNewPlayerFabulousLin
        , TextView videoNewPlayerFollow
        , TextView videoNewPlayerFabulousTxt
        , TextView videoNewPlayerCommentTxt
        , Button videoNewPlayerFull
        , TextView videoNewPlayerTime
        , RelativeLayout videoNewPlayerRel
        , SeekBar progress
        , LinearLayout shareLayout
        , TextView videoNewPlayerTxt
        , TextView videoNewPlayerTitle
        , TextView videoNewPlayerFilingNo
        , RoundedImageView head
        ) {
        // The eight TextView parameters arrive as name, follow, fabulous text, comment text, time,
        // txt, title and filing number, interleaved with other types; counting positions against
        // this list is how a caller's order is checked. Each assignment stores the argument
        // unchanged.
        super(component, view, localFieldCount);
        this.videoNewPlayBack = videoNewPlayBack;
        this.videoPlayer = videoPlayer;
        this.videoNewPlayerCommentLint = videoNewPlayerCommentLint;
        this.videoNewPlayerName = videoNewPlayerName;
        this.videoNewPlayerFabulousImg = videoNewPlayerFabulousImg;
        this.videoNewPlayerFabulousLin = videoNewPlayerFabulousLin;
        this.videoNewPlayerFollow = videoNewPlayerFollow;
        this.videoNewPlayerFabulousTxt = videoNewPlayerFabulousTxt;
        this.videoNewPlayerCommentTxt = videoNewPlayerCommentTxt;
        this.videoNewPlayerFull = videoNewPlayerFull;
        this.videoNewPlayerTime = videoNewPlayerTime;
        this.videoNewPlayerRel = videoNewPlayerRel;
        this.progressBar = progress;
        this.shareLayout = shareLayout;
        this.videoNewPlayerTxt = videoNewPlayerTxt;
        this.videoNewPlayerTitle = videoNewPlayerTitle;
        this.videoNewPlayerFilingNo = videoNewPlayerFilingNo;
        this.avatarView = head;
    }

}
