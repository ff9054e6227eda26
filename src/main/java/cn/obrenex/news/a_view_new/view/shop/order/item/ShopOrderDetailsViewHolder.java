/*
 * Holds the views of one order row: image, title, details, price, count and remark. leavingView is
 * public because the adapter sets its click listener and colour directly. bind leaves every view
 * as it was inflated.
 */
package cn.obrenex.news.a_view_new.view.shop.order.item;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;

import com.makeramen.roundedimageview.RoundedImageView;

public class ShopOrderDetailsViewHolder extends BaseViewHolder2<ShopOrderDetailsItem> {

    /**
     * Field initialisers run after super(itemView) returns, so these lookups see the item view
     * that was passed in.
     */
    private RoundedImageView imageView = (RoundedImageView) getView(R.id.itemShopOrderDetailsImg);
    private TextView titleView = (TextView) getView(R.id.itemShopOrderDetailsShopTitle);
    private TextView detailsView = (TextView) getView(R.id.itemShopOrderDetailsShopDetails);
    private TextView priceView = (TextView) getView(R.id.itemShopOrderDetailsShopPrice);
    private TextView countView = (TextView) getView(R.id.itemShopOrderDetailsShopCunt);
    public TextView leavingView = (TextView) getView(R.id.itemShopOrderDetailsLeaving);

    public ShopOrderDetailsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ShopOrderDetailsItem bean) {

    }
}
