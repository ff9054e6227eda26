/*
 * Holder for one image in the details grid; it loads the item's image URL, where the publish
 * holder loads the image path, with the same default drawable for loading and errors.
 */
package cn.obrenex.news.a_view_new.view.publishmenu.adapter.holder;

import android.content.Context;
import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class SayDetailsHolder extends BaseViewHolder2<ImageItem> {
    private RoundedImageView image;
    private Context context;

    public SayDetailsHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        image = (RoundedImageView) getView(R.id.itemPublishSayImg);
    }

    public void bindImage(ImageItem imageItem) {
        Glide.with(context).load(imageItem.getImageUrl())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(image);
    }
}
