/*
 * Lists ranking entries in the item_me_xiehui_ph layout, with the same name and points text as
 * MeRankAdapter.
 */
package cn.obrenex.news.adapter2;

import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MeRankTopAdapter extends BaseQuickAdapter<XieHuiDTO, BaseViewHolder> {

    public MeRankTopAdapter() {
        super(R.layout.item_me_xiehui_ph);
    }

    /**
     * Position 0 shows "4", position 1 shows "5", and so on.
     */
    @Override
    protected void convert(BaseViewHolder helper, XieHuiDTO item) {
        // Numbering starts at 4: the first three ranks are shown elsewhere
        helper.setText(R.id.tv_number, (helper.getAbsoluteAdapterPosition() + 4) + "");
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_integral, "已获得" + item.getIntegral() + "积分");
    }
}
