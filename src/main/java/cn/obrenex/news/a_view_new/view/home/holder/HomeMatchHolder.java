/*
 * Binds an AdvertItem to a row that is a single image. The constructor keeps the Context and looks
 * up the image view. bind loads the item's image URL into that view with Glide, using
 * item_home_video_img as both the placeholder and the error image.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.AdvertItem;

import com.bumptech.glide.Glide;

public class HomeMatchHolder extends BaseViewHolder2<AdvertItem> {

    private ImageView matchImage;
    private Context context;

    public HomeMatchHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        matchImage = getView(R.id.itemHomeMatch);
    }

    @Override
    public void bind(AdvertItem item) {
        Glide.with(context).load(item.getImageUrl()).placeholder(R.mipmap.item_home_video_img).error(R.mipmap.item_home_video_img).into(matchImage);
    }
}
