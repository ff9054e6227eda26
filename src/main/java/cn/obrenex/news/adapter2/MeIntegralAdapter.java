/*
 * Lists points history entries, turning each entry's numeric type into an action label and a fixed
 * score text.
 */
package cn.obrenex.news.adapter2;

import android.widget.TextView;

import cn.obrenex.model.me.IntegralDTO;
import cn.obrenex.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MeIntegralAdapter extends BaseQuickAdapter<IntegralDTO.CommentListEntity, BaseViewHolder> {

    public MeIntegralAdapter() {
        super(R.layout.item_me_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDTO.CommentListEntity item) {
        // The labels and scores are fixed strings chosen by type; no score is computed from the
        // entry.
        TextView timeView = (TextView) helper.findView(R.id.tv_time);
        TextView typeView = (TextView) helper.findView(R.id.tv_type);
        TextView scoreView = (TextView) helper.findView(R.id.tv_score);
        timeView.setText(item.getUpdateTime());
        // Types 1, 2 and 3 (liked, collected, shared) each show a 2-point gain; any other type,
        // including 0, is treated as a comment and shows a 5-point gain.
        if (item.getType() == 1) {
            typeView.setText("被点赞");
            scoreView.setText("增加2分");
        } else if (item.getType() == 2) {
            typeView.setText("被收藏");
            scoreView.setText("增加2分");
        } else if (item.getType() == 3) {
            typeView.setText("被分享");
            scoreView.setText("增加2分");
        } else {
            typeView.setText("被评论");
            scoreView.setText("增加5分");
        }
    }
}
