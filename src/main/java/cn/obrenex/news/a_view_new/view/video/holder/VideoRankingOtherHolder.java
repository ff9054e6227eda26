/*
 * Binds a VideoRankingOther entry to a ranking row with a cover image, a rank badge, a title, a
 * user name and a playback text. bindRankOther loads the image through Glide with the stored
 * Context, picks the badge background from the rank number, then writes the texts. Every branch
 * sets a background, so a recycled row never keeps the badge from the entry it showed before.
 */
package cn.obrenex.news.a_view_new.view.video.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.model.VideoRankingOther;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class VideoRankingOtherHolder extends BaseViewHolder2<VideoRankingOther> {

    private Context context;

    private ImageView image;
    public TextView rankNum;
    private TextView title;
    private TextView playTitle;
    private TextView playback;


    public VideoRankingOtherHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        image = (ImageView) getView(R.id.itemVideoRankingOrImg);
        rankNum = (TextView) getView(R.id.itemVideoRankingOrNum);
        title = (TextView) getView(R.id.itemVideoRankingOrTitle);
        playTitle = (TextView) getView(R.id.itemVideoRankingOrPlayTitle);
        playback = (TextView) getView(R.id.itemVideoRankingOrPlayback);
    }

    public void bindRankOther(VideoRankingOther rankingOr) {
        // list_default is both the loading placeholder and the failure image.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(rankingOr.getImageUrl()).placeholder(R.drawable.list_default).error(R.drawable.list_default);
        drawableRequestBuilder.into(image);
        // Ranks 2 and 3 have their own badge drawables. Any other value, such as 1, 4 or 0, falls
        // to a_new_video_ranking_or; for example, rank 7 shows that default badge with the text 7.
        switch (rankingOr.getRank()){
            case 2:
                rankNum.setBackground(context.getDrawable(R.drawable.a_new_video_ranking_two));
                break;
            case 3:
                rankNum.setBackground(context.getDrawable(R.drawable.a_new_video_ranking_three));
                break;
            default:
                rankNum.setBackground(context.getDrawable(R.drawable.a_new_video_ranking_or));
                break;
        }

        rankNum.setText("" + rankingOr.getRank());
        title.setText("" + rankingOr.getTitle());
        playTitle.setText("" + rankingOr.getUserName());
        playback.setText("" + rankingOr.getPlayback());
    }
}
