/*
 * Shows a HomeSimpleBean's content string in a single text view; the subtitle is not displayed.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeSimpleBean;

public class HomeContentHolder extends BaseViewHolder2<HomeSimpleBean> {

    private TextView contentText = getView(R.id.content);


    public HomeContentHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(HomeSimpleBean item) {
        // Appending an empty string means a null content displays as the word null instead of
        // throwing.
        contentText.setText(item.getContent()+"");
    }
}
