/*
 * Holds the views of one pushed-goods row: an image, a title, a price, an old price and a sold
 * count. ShopMyPushAdapter calls bind with the row's PushItem.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.PushItem;

import com.makeramen.roundedimageview.RoundedImageView;

public class PushViewHolder extends BaseViewHolder2<PushItem> {
    private RoundedImageView image;
    private TextView title;
    private TextView price;
    private TextView oldPrice;
    private TextView sold;

    public PushViewHolder(View v) {
        super(v);
        // All five views are looked up once, when the holder is built, so later binds reuse them
        // without searching the row again.
        image = getView(R.id.itemShopOrderDetailsImg);
        title = getView(R.id.itemShopMyPushTitle);
        price = getView(R.id.itemShopMyPushPrice);
        oldPrice = getView(R.id.itemShopMyPushOldPrice);
        sold = getView(R.id.itemShopMyPushSold);
    }

    public void bind(PushItem data) {
    }
}
