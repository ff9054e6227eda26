/*
 * Holds the four text views of a match entry, for the two sides, the time, the place and the
 * state. Each is looked up by resource id in field initializers that Java runs right after the
 * super constructor.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallItemBean;

public class HomeBallItemHolder extends BaseViewHolder2<HomeBallItemBean> {

    private TextView nameText = getView(R.id.itemHomeBallName);//赛程比赛双方
    private TextView timeText = getView(R.id.itemHomeBallTime);//比赛时间
    private TextView placeText = getView(R.id.itemHomeBallPlace);//比赛地点
    private TextView stateText = getView(R.id.itemHomeBallState);//比赛状态

    public HomeBallItemHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(HomeBallItemBean item) {

    }
}
