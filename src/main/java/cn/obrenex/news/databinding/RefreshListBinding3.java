/*
 * Abstract base that exposes a back ImageView, an empty-data LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a title TextView as public final fields. The constructor sets each field
 * once, after ViewDataBinding is initialised with root and localFieldCount.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding3 extends ViewDataBinding  {

    public final android.widget.ImageView backImg;
    public final android.widget.LinearLayout dataNullLayout;
    public final androidx.recyclerview.widget.RecyclerView recView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView titleTxt;

    /**
     * Subclasses pass views in this parameter order. TitleRefreshListBinding, for instance, sends
     * slot 4 as recView and slot 2 as titleTxt.
     */
    protected RefreshListBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImg
        , android.widget.LinearLayout dataNullLayout
        , androidx.recyclerview.widget.RecyclerView recView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleTxt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImg = backImg;
        this.dataNullLayout = dataNullLayout;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
        this.titleTxt = titleTxt;
    }

}
