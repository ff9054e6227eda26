/*
 * Binds one VideoBotRecommend entry to a list row that shows an avatar, a name, the content text
 * and a like icon with its count. The constructor finds every child view once, and bindBotRec
 * fills them on each bind. The avatar is loaded through Glide using the Context passed at
 * construction. content and fabulousImg are public, so the code that owns the holder can reach
 * them directly.
 */
package cn.obrenex.news.a_view_new.view.video.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.model.VideoBotRecommend;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoBotRecHolder extends BaseViewHolder2<VideoBotRecommend> {
    private Context context;

    private RoundedImageView headImage;
    private TextView name;
    public TextView content;
    public ImageView fabulousImg;
    private TextView fabulousNum;

    public VideoBotRecHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        headImage = (RoundedImageView) getView(R.id.itemVideoPlayBotRecHead);
        name = (TextView) getView(R.id.itemVideoPlayBotRecName);
        content = (TextView) getView(R.id.itemVideoPlayBotRecContent);
        fabulousImg = (ImageView) getView(R.id.itemVideoPlayBotRecFabulous);
        fabulousNum = (TextView) getView(R.id.itemVideoPlayBotRecFabulousNum);
    }

    public void bindBotRec(VideoBotRecommend videoBotRecommend) {
        // The launcher icon is shown while the avatar loads and is kept if the load fails.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(videoBotRecommend.getHeadUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
        drawableRequestBuilder.into(headImage);
        name.setText("" + videoBotRecommend.getName());
        content.setText("" + videoBotRecommend.getContent());
        // The icon is chosen from the liked flag on every bind, so a recycled row never keeps the
        // state of the entry it showed before.
        fabulousImg.setImageResource(videoBotRecommend.isLiked() ? R.mipmap.item_video_fabulous_on : R.mipmap.item_video_fabulous);
        // Concatenating with an empty string writes the int as plain decimal digits, and writes a
        // null String as the text "null".
        fabulousNum.setText("" + videoBotRecommend.getLikeCount());
    }
}
