/*
 * Wraps the single name TextView of a publish-category row; bindName shows the bean's title
 * verbatim, with no "推荐" renaming, while PublishAdapter owns its color and background.
 */
package cn.obrenex.news.a_view_new.view.home.bot.publish;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;

public class PublishViewHolder extends BaseViewHolder2<HomeFragmentClassifyBean> {

    public TextView nameView; //标题...

    public PublishViewHolder(View view) {
        super(view);
        nameView = (TextView) getView(R.id.itemBotPublishName);
    }

    public void bindName(HomeFragmentClassifyBean bean) {
        nameView.setText(bean.getTitle()); //正常显示
    }
}
