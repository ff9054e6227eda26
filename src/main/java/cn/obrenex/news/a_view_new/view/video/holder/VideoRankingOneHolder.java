/*
 * Binds a VideoRankingOne entry to a ranking row with a cover image, a rank number, a title, a
 * user name and a playback text. The constructor finds the views once, and bindRankOne fills them,
 * loading the image through Glide with the stored Context. Unlike VideoRankingOtherHolder, this
 * holder never changes the rank badge's background, so it keeps the one set by the layout.
 */
package cn.obrenex.news.a_view_new.view.video.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.model.VideoRankingOne;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class VideoRankingOneHolder extends BaseViewHolder2<VideoRankingOne> {

    private Context context;

    private ImageView image;
    public TextView rankNum;
    private TextView title;
    private TextView playTitle;
    private TextView playback;

    public VideoRankingOneHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        image = (ImageView) getView(R.id.itemVideoRankingOneImg);
        rankNum = (TextView) getView(R.id.itemVideoRankingOneNum);
        title = (TextView) getView(R.id.itemVideoRankingOneTitle);
        playTitle = (TextView) getView(R.id.itemVideoRankingOnePlayTitle);
        playback = (TextView) getView(R.id.itemVideoRankingOnePlayback);
    }

    public void bindRankOne(VideoRankingOne rankingOne) {
        // banner_default is both the loading placeholder and the failure image.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(rankingOne.getImageUrl()).placeholder(R.drawable.banner_default).error(R.drawable.banner_default);
        drawableRequestBuilder.into(image);
        rankNum.setText("" + rankingOne.getRank());
        title.setText("" + rankingOne.getTitle());
        playTitle.setText("" + rankingOne.getUserName());
        playback.setText("" + rankingOne.getPlayback());
    }
}
