/*
 * Holds the title text and delete icon of one classification row; bindTitle shows the title as
 * stored except that a bean titled "推荐" is shown as "要闻", while ClassifyAdapter sets colors and
 * icon visibility.
 */
package cn.obrenex.news.a_view_new.view.home.bot.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;

public class ClassifyViewHolder extends BaseViewHolder2<HomeFragmentClassifyBean> {

    public TextView titleView; //标题...
    public ImageView closeButton; //删除按钮

    public ClassifyViewHolder(View view) {
        super(view);
        titleView = (TextView) getView(R.id.itemBotHomeRecClassifyTitle);
        closeButton = (ImageView) getView(R.id.itemBotHomeRecClassifyClose);
    }

    public void bindTitle(HomeFragmentClassifyBean bean) {
        // Only the displayed text changes; the bean's title stays "推荐", which is what
        // ClassifyAdapter's checks still compare.
        if (bean.getTitle().equals("推荐")) { //特殊处理...
            titleView.setText("要闻"); //显示要闻
        }
        else {
            titleView.setText(bean.getTitle()); //正常显示
        }
    }

}
