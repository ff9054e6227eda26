/*
 * Holds the image, title, price-detail and old-price views of one integral goods cell, found once
 * in the constructor. bind leaves the content as the layout draws it and only strikes through the
 * old price.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item.IntegralItem;

import com.makeramen.roundedimageview.RoundedImageView;

public class IntegralViewHolder extends BaseViewHolder2<IntegralItem> {
    private RoundedImageView image;
    private TextView title;
    private TextView priceDetails;
    private TextView oldPrice;
    public IntegralViewHolder(View itemView) {
        super(itemView);
        image = getView(R.id.itemShopMyVipImg);
        title = getView(R.id.itemShopMyVipTitle);
        priceDetails = getView(R.id.itemShopMyVipPriceDetails);
        oldPrice = getView(R.id.itemShopMyVipOldPriceTxt);
    }

    @Override
    public void bind(IntegralItem data) {
       // setFlags replaces all the paint flags, so anti-aliasing is set here together with
       // strike-through to keep it from being dropped.
       oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //中划线
    }
}
