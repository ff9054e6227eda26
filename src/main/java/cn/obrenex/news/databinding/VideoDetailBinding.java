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

/**
 * Binding base with eighteen views, including a SampleCoverVideo player; the fields are final and
 * never reassigned after construction.
 */
public abstract class VideoDetailBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final Button actionButton;
    public final TextView followText;
    public final LinearLayout bottomLayout;
    public final RoundedImageView avatarView;
    public final TextView countText;
    public final LinearLayout topLayout;
    public final TextView timeText;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView likeText;
    public final SeekBar progressBar;
    public final RelativeLayout controlLayout;
    public final TextView shareText;
    public final TextView commentText;
    public final LinearLayout shareLayout;
    public final TextView durationText;
    public final SampleCoverVideo videoPlayer;

    /**
     * Parameter names and order differ from the fields: num fills countText, head fills
     * avatarView, action fills actionButton and progress fills progressBar. Views must be passed
     * in this parameter order; many are TextViews, so a misplaced one compiles and lands in the
     * wrong field.
     */
    protected VideoDetailBinding(Object component, View view, int localFieldCount
        , ImageView cover
        , SampleCoverVideo videoPlayer
        , LinearLayout bottomLayout
        , TextView follow
        , ImageView icon
        , LinearLayout topLayout
        , TextView num
        , TextView time
        , TextView title
        , Button action
        , TextView like
        , RelativeLayout controlLayout
        , SeekBar progress
        , LinearLayout shareLayout
        , TextView share
        , TextView comment
        , TextView duration
        , RoundedImageView head
        ) {
        super(component, view, localFieldCount);
        this.coverImage = cover;
        this.videoPlayer = videoPlayer;
        this.bottomLayout = bottomLayout;
        this.followText = follow;
        this.iconImage = icon;
        this.topLayout = topLayout;
        this.countText = num;
        this.timeText = time;
        this.titleText = title;
        this.actionButton = action;
        this.likeText = like;
        this.controlLayout = controlLayout;
        this.progressBar = progress;
        this.shareLayout = shareLayout;
        this.shareText = share;
        this.commentText = comment;
        this.durationText = duration;
        this.avatarView = head;
    }

}
