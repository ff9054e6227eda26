/*
 * Fills one order row's two text views with an item's card number and secret key.
 */
package cn.obrenex.news.a_view_new.view.user.doctor.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;

public class WarmDoctorMyOrderViewHolder extends BaseViewHolder2<WarmDoctorMyOrderItem> {

    /**
     * Field initializers run right after the super constructor, so getView can already look up the
     * row's children here.
     */
    private TextView codeView = (TextView) getView(R.id.itemWarmDoctorMyOrderCode);
    private TextView passView = (TextView) getView(R.id.itemWarmDoctorMyOrderPass);

    public WarmDoctorMyOrderViewHolder(View itemView, Context context) {
        super(itemView);

    }

    public void bind(WarmDoctorMyOrderItem item){
        codeView.setText(item.getCardNum()+"");
        // A null secret key shows fixed fallback text instead of the key.
        passView.setText(item.getSecretKey() == null?"请联系客服":item.getSecretKey()+"");

    }


}
