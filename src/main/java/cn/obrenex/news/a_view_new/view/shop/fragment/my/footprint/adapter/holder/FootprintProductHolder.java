/*
 * Looks up the image, title, price, old-price and delete views of one product row. bind does not
 * read its data; it only styles the old price. deleteButton is public so FootprintProductAdapter
 * can set its click listener.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintProduct;

import com.makeramen.roundedimageview.RoundedImageView;

public class FootprintProductHolder extends BaseViewHolder2<FootprintProduct> {

    private RoundedImageView image;
    private TextView title;
    private TextView price;
    private TextView oldPrice;
    public TextView deleteButton;

    public FootprintProductHolder(View itemView) {
        super(itemView);
        image = getView(R.id.itemShopMyFootprintContentImg);
        title = getView(R.id.itemShopMyFootprintContentTitle);
        price = getView(R.id.itemShopMyFootprintContentPrice);
        oldPrice = getView(R.id.itemShopMyFootprintContentOldPrice);
        deleteButton = getView(R.id.itemShopMyFootprintContentDelete);
    }

    public void bind(FootprintProduct data) {
        // setFlags replaces the paint's whole flag set with strike-through plus anti-alias, so the
        // old price is drawn struck out and smoothed.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }
}
