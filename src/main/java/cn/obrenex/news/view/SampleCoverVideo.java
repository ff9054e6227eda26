package cn.obrenex.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.obrenex.news.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Standard player with a cover picture: the cover area holds an ImageView that loadCoverImage
 * fills with Glide, and layout_custom is an extra strip over the video that callers may hide.
 * The full-screen copy shows the same cover.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView coverImage;
    private View layoutCustom;
    private String coverUrl;
    private int defaultRes;

    /**
     * Used for the full-screen copy.
     */
    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // Runs from the super constructor, before this class's field initialisers would run, so
        // the fields above have none.
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        layoutCustom = findViewById(R.id.layout_custom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Shows the picture at url as the cover, with res while it loads and when it fails.
     */
    public void loadCoverImage(String url, int res) {
        coverUrl = url;
        defaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().centerCrop().error(res).placeholder(res))
                .load(url)
                .into(coverImage);
    }

    public View getLayout_custom() {
        return layoutCustom;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != this && player instanceof SampleCoverVideo && coverUrl != null) {
            ((SampleCoverVideo) player).loadCoverImage(coverUrl, defaultRes);
        }
        return player;
    }
}
