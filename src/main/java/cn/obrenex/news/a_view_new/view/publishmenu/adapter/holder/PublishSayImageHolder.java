/*
 * Holder for one picked image in the publish grid; it loads the item's image path with Glide and
 * shows the default list drawable while loading and on error.
 */
package cn.obrenex.news.a_view_new.view.publishmenu.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class PublishSayImageHolder extends BaseViewHolder2<ImageItem> {
    private RoundedImageView image;
    private Context context;
    /**
     * Public because PublishSayAdapter attaches the close action to it.
     */
    public ImageView closeButton;

    public PublishSayImageHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        image = (RoundedImageView) getView(R.id.itemPublishSayImg);
        closeButton = (ImageView) getView(R.id.itemPublishSayImgClose);
    }

    public void bindImage(ImageItem imageItem) {
        Glide.with(context).load(imageItem.getImagePath())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(image);
    }
}
