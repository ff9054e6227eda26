/*
 * Binds a CategoryItem to a menu cell. Glide loads the image into the rounded view, using the
 * launcher icon as placeholder and on error, and the name fills the text view. The constructor
 * finds both views once, and each bind reuses them as the holder is recycled.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.CategoryItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopHomeMenuViewHolder extends BaseViewHolder2<CategoryItem> {

    private RoundedImageView imageView;
    private TextView titleView;

    public ShopHomeMenuViewHolder(View itemView) {
        super(itemView);
        imageView = getView(R.id.itemShopHomeMenuImg);
        titleView = getView(R.id.itemShopHomeMenuTxt);
    }

    public void bind(CategoryItem item) {
        Glide.with(getContext()).load(item.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageView);
        titleView.setText(item.getName() + "");
    }
}
