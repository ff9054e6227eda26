/*
 * Holds one public reference, the itemHomeBallDateWholeO layout, looked up by id in a field
 * initializer that runs right after the super constructor, so outside code can reach the layout
 * directly.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallDateWholeBean;

public class HomeBallDateWholeHolder extends BaseViewHolder2<HomeBallDateWholeBean> {

    public LinearLayout wholeOLayout = getView(R.id.itemHomeBallDateWholeO);

    public HomeBallDateWholeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(HomeBallDateWholeBean item) {

    }
}
