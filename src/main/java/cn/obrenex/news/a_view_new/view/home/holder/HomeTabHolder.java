/*
 * Shows the name of one category tab from a HomeRecClassifyBean.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;

public class HomeTabHolder extends BaseViewHolder2<HomeRecClassifyBean> {

    public TextView tabText = getView(R.id.itemHomeTabTxt);
    public View tabView = getView(R.id.itemHomeTabView);


    public HomeTabHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(HomeRecClassifyBean item) {
        // The category named 推荐 is displayed under the label 要闻, and all others under their own
        // name. sortName must be non-null, since equals is called on it.
        if(item.getSortName().equals("推荐")){
            tabText.setText("要闻");
        }else{
            tabText.setText(item.getSortName());
        }
    }
}
