/*
 * Binds one date group by setting the time label and filling a nested vertical list with the
 * group's items. When CollectionUtils reports the items empty, bind changes nothing, so the views
 * and adapter keep their earlier state. The adapter field is public so FootprintDateAdapter can
 * attach its child-click listener right after bind.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CollectionUtils;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.FootprintProductAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintDate;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import java.util.List;

public class FootprintDateHolder extends BaseViewHolder2<FootprintDate> {

    private TextView timeView;
    private RecyclerView recyclerView;

    public FootprintProductAdapter adapter;

    public FootprintDateHolder(View itemView) {
        super(itemView);
        timeView = getView(R.id.shopMyFootprintTime);
        recyclerView = getView(R.id.shopMyFootprintRec);
    }

    public void bind(FootprintDate data) {
        if (!CollectionUtils.isEmpty(data.getItems())){
            // Appending "" passes a String to setText; a null time shows as empty text.
            timeView.setText(data.getTime() == null ? "" : data.getTime() + "");
            List<Object> items = data.getItems();
            // A fresh layout manager and adapter are installed on every bind, replacing those from
            // any earlier bind.
            recyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Wraps the group's own list, so later changes to that list show here only after this
            // adapter is notified.
            adapter = new FootprintProductAdapter(getContext(), items);
            recyclerView.setAdapter(adapter);
        }
    }
}
