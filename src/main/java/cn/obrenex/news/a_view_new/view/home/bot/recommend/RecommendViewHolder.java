/*
 * Holds the title and add icon of one recommended-channel row. bindTitle shows the stored title
 * except "推荐", which appears as "要闻". The add icon is public while the title view is private, so
 * outside code can reach only the icon.
 */
package cn.obrenex.news.a_view_new.view.home.bot.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;

public class RecommendViewHolder extends BaseViewHolder2<HomeFragmentClassifyBean> {

    private TextView titleView;
    public ImageView addButton; //添加按钮

    public RecommendViewHolder(View view) {
        super(view);
        titleView = (TextView) getView(R.id.itemBotHomeRecommendTitle);
        addButton = (ImageView) getView(R.id.itemBotHomeRecommendAdd);
    }

    public void bindTitle(HomeFragmentClassifyBean bean) {
        if (bean.getTitle().equals("推荐")) { //特殊处理...
            titleView.setText("要闻"); //显示要闻
        }
        else {
            titleView.setText(bean.getTitle());
        }
    }
}
