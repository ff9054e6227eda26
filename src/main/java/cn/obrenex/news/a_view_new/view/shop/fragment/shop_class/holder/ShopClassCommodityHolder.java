/*
 * Fills one category goods cell from a ShopClassCommodity: the image through Glide, an optional
 * label, the name, the price and an optional struck-through old price. Views are looked up once
 * when the holder is created. bind then sets or hides each field it shows, so a reused holder
 * never keeps an earlier item's label or old price.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.commodity.ShopClassCommodity;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopClassCommodityHolder extends BaseViewHolder2<ShopClassCommodity> {

    /**
     * Field initialisers run after super(itemView) returns, so these lookups see the item view
     * that was passed in.
     */
    private RoundedImageView imageView = (RoundedImageView) getView(R.id.itemShopClassCommodityImg);
    private TextView labelView = (TextView) getView(R.id.itemShopClassCommodityLabel);
    private TextView titleView = (TextView) getView(R.id.itemShopClassCommodityTxt);
    private TextView priceView = (TextView) getView(R.id.itemShopClassCommodityPriceTxt);
    private TextView oldPriceView = (TextView) getView(R.id.itemShopClassCommodityOldPriceTxt);
    /**
     * Public so an adapter can attach its own click handling; bind never touches it.
     */
    public RoundedImageView addView = (RoundedImageView) getView(R.id.itemShopClassCommodityAdd);

    public ShopClassCommodityHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ShopClassCommodity bean) {

        // The launcher icon is shown while the image loads and stays if the load fails.
        Glide.with(getContext())
                .load(bean.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageView);

        // A present label is shown, and its background depends on whether it equals the empty
        // string; an absent label hides the view.
        if (StringUtils2.isNotEmpty(bean.getLabel())) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(bean.getLabel());
            if (!bean.getLabel().equals("")) {
                labelView.setBackgroundResource(R.drawable.shop_class_commodity_label_old);
            } else {
                labelView.setBackgroundResource(R.drawable.shop_class_commodity_label_discount);
            }
        } else {
            labelView.setVisibility(View.GONE);
        }

        // Concatenating with "" turns any value into text, so a null name or price shows as
        // "null".
        titleView.setText(bean.getName() + "");
        priceView.setText(bean.getPrice() + "");
        // setFlags replaces the paint's flags, leaving only strike-through and anti-aliasing. This
        // runs on every bind.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An empty old price hides the view, so such items show only the current price.
        if (StringUtils2.isNotEmpty(bean.getOldPrice())) {
            oldPriceView.setVisibility(View.VISIBLE);
            oldPriceView.setText(bean.getOldPrice() + "");
        } else {
            oldPriceView.setVisibility(View.GONE);
        }
    }
}
