/*
 * Lists ranking entries, numbering each row from its position and showing the entry's name and
 * earned points.
 */
package cn.obrenex.news.adapter2;

import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MeRankAdapter extends BaseQuickAdapter<XieHuiDTO, BaseViewHolder> {
    public MeRankAdapter() {
        super(R.layout.item_me_xiehui);
    }

    @Override
    protected void convert(BaseViewHolder helper, XieHuiDTO item) {
        // The rank is the absolute position plus one, so position 0 shows "1".
        helper.setText(R.id.tv_number, (helper.getAbsoluteAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_name, item.getName());
        // For example, 120 points reads "已获得120积分", meaning "earned 120 points".
        helper.setText(R.id.tv_integral, "已获得" + item.getIntegral() + "积分");
    }
}
