/*
 * Holds the views of one weekday cell: the week and day labels, the marker view and the enclosing
 * layout. Each is looked up by resource id in field initializers that run right after the super
 * constructor. Only linLayout is public, so it is the one view other classes can reach.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallDateWeekBean;

public class HomeBallDateWeekHolder extends BaseViewHolder2<HomeBallDateWeekBean> {

    private TextView weekText = getView(R.id.itemHomeBallDateRecWeek);//周
    public LinearLayout linLayout = getView(R.id.itemHomeBallDateRecLin);
    private TextView dayText = getView(R.id.itemHomeBallDateRecDay);//日期
    private View haveView = getView(R.id.itemHomeBallDateRecHave);//有无赛事点

    public HomeBallDateWeekHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(HomeBallDateWeekBean item) {

    }
}
