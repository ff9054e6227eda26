/*
 * Shows video classify records as a row of name labels, with one chosen position highlighted and
 * every other label gray. convert picks each row's colors by comparing its adapter position with
 * selectedPosition. setSelectedPosition stores a new choice and rebinds every row.
 */
package cn.obrenex.news.adapter3;

import android.widget.TextView;

import cn.obrenex.model.video.VideoClassifyDTO;
import cn.obrenex.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassifyAdapter extends BaseQuickAdapter<VideoClassifyDTO.RecordsBean, BaseViewHolder> {
    /**
     * Starts at -1, which matches no adapter position, so no label is highlighted until a choice
     * is set.
     */
    private int selectedPosition = -1;

    public ClassifyAdapter() {
        super(R.layout.item_publish_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoClassifyDTO.RecordsBean item) {
        TextView nameView = (TextView) helper.findView(R.id.tv_name);
        nameView.setText(item.getSortName());
        if (selectedPosition == helper.getAbsoluteAdapterPosition()) {
            nameView.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
            nameView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_login_btn_4));
        } else {
            nameView.setTextColor(getContext().getResources().getColor(R.color.color_434040));
            nameView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_login_btn_gray_4));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so that the previously highlighted label is redrawn gray as well.
        notifyDataSetChanged();
    }
}
