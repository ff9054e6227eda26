/*
 * Holds the views of one ship address row: name, phone, details, an edit icon and a choice area
 * with its image. ShopShipAddressAdapter calls bind with the row's item.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.ShipAddressItem;

public class ShipAddressViewHolder extends BaseViewHolder2<ShipAddressItem> {
    private TextView nameView;
    private TextView telView;
    private TextView detailsView;
    /**
     * editView and choiceView are public because the adapter attaches its Edit and Choice
     * listeners to them directly.
     */
    public ImageView editView;
    public LinearLayout choiceView;
    private ImageView choiceImgView;

    public ShipAddressViewHolder(View v) {
        super(v);
        nameView = getView(R.id.shopShipAddressName);
        telView = getView(R.id.shopShipAddressTel);
        detailsView = getView(R.id.shopShipAddressDetails);
        editView = getView(R.id.shopShipAddressEdit);
        choiceView = getView(R.id.shopShipAddressChoice);
        choiceImgView = getView(R.id.shopShipAddressChoiceImg);
    }

    public void bind(ShipAddressItem data) {
    }
}
