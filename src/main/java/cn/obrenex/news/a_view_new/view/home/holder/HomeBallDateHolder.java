/*
 * Binds a HomeBallDateListBean to a row whose nested RecyclerView scrolls horizontally through the
 * bean's items via BallDateRecAdapter. The view fields are filled by field initializers, which
 * Java runs right after the super constructor. The Context from the constructor is kept for
 * building the layout manager and the adapter in bind.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.adapter.BallDateRecAdapter;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallDateListBean;

public class HomeBallDateHolder extends BaseViewHolder2<HomeBallDateListBean> {

    public TextView monthText = getView(R.id.itemHomeBallDateMonth);//月份
    public RecyclerView recycler = getView(R.id.itemHomeBallDateRec);
    public LinearLayout wholeLayout = getView(R.id.itemHomeBallDateWhole);

    public BallDateRecAdapter adapter;
    private Context context;


    public HomeBallDateHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bind(HomeBallDateListBean item) {
        // A new layout manager and adapter are built on every bind, so a recycled holder drops the
        // previous row's list, and the public adapter field points at the latest one.
        recycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        adapter = new BallDateRecAdapter(context,item.getItems());
        recycler.setAdapter(adapter);
    }
}
