/*
 * Holds the image and caption views of one equity cell, found once through getView in the
 * constructor so that binding does not search the layout again; bind leaves both as the layout
 * draws them.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item.EquityItem;

import com.makeramen.roundedimageview.RoundedImageView;

public class EquityViewHolder extends BaseViewHolder2<EquityItem> {
    private RoundedImageView image;
    private TextView title;
    public EquityViewHolder(View itemView) {
        super(itemView);
        image = getView(R.id.shopMyVipEquityImg);
        title = getView(R.id.shopMyVipEquityTxt);
    }

    @Override
    public void bind(EquityItem data) {

    }
}
