/*
 * Binds a text-only card row from a HomeCardBean by writing three text fields and toggling two
 * marker views from the highlighted flag.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeCardBean;

public class HomeTextHolder extends BaseViewHolder2<HomeCardBean> {
    private TextView titleView;
    private TextView topView;
    private TextView addressView;
    private TextView browseView;
    private View topTagView;
    public HomeTextHolder(View v){
        super(v);
        titleView=getView(R.id.itemHomeTextTitle);
        topView=getView(R.id.itemHomeTextTop);
        addressView=getView(R.id.itemHomeTextAddress);
        browseView=getView(R.id.itemHomeTextBrowse);
        topTagView=getView(R.id.itemHomeIsTop);
    }
    @Override
    public void bind(HomeCardBean homeCardBean) {
        titleView.setText(homeCardBean.getTitle()+"");
        // The two markers use opposite conditions, so exactly one of them is visible for any card:
        // a highlighted card shows topView, any other card shows topTagView.
        topView.setVisibility(homeCardBean.isHighlighted()?View.VISIBLE:View.GONE);
        addressView.setText(homeCardBean.getImageUrl()+"");
        browseView.setText(homeCardBean.getContent()+"");
        topTagView.setVisibility(homeCardBean.isHighlighted()?View.GONE:View.VISIBLE);
    }

}
