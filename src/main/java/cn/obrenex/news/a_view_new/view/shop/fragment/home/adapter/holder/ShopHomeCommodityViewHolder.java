/*
 * Binds one ShopHomeCommodityItem to card views that the constructor finds once. bind loads the
 * image with Glide, showing the launcher icon while loading and on failure. It writes the name and
 * price, and shows a struck-through original price only when one is present. addView is public so
 * the adapter can attach its "add" tap listener.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.ShopHomeCommodityItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopHomeCommodityViewHolder extends BaseViewHolder2<ShopHomeCommodityItem> {

    private RoundedImageView imageView;
    private TextView titleView;
    private TextView priceView;
    private TextView oldPriceView;
    public RoundedImageView addView;

    public ShopHomeCommodityViewHolder(View itemView) {
        super(itemView);
        imageView = getView(R.id.itemShopHomeCommodityImg);
        titleView = getView(R.id.itemShopHomeCommodityTxt);
        priceView = getView(R.id.itemShopHomeCommodityPriceTxt);
        oldPriceView = getView(R.id.itemShopHomeCommodityOldPriceTxt);
        addView = getView(R.id.itemShopHomeCommodityAdd);
    }

    public void bind(ShopHomeCommodityItem item) {
        Glide.with(getContext()).load(item.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageView);
        // Adding "" turns a null name or price into the text "null" instead of throwing.
        titleView.setText(item.getName() + "");
        priceView.setText(item.getPrice() + "");
        // setFlags replaces all paint flags rather than adding to them, so the struck-through,
        // anti-aliased style is applied again on each bind.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A null or empty old price hides the view with GONE, so no blank gap is left in the card.
        if (StringUtils2.isNotEmpty(item.getOldPrice())) {
            oldPriceView.setVisibility(View.VISIBLE);
            oldPriceView.setText(item.getOldPrice() + "");
        } else {
            oldPriceView.setVisibility(View.GONE);
        }
    }
}
