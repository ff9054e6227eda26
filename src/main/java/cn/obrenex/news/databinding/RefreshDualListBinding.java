/*
 * Abstract base that holds the five views of a screen with a refresh layout and two lists as
 * public final fields. Subclasses locate the views and pass them to the constructor, which
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshDualListBinding extends ViewDataBinding  {

    public final android.widget.ImageView backImg;
    public final android.widget.LinearLayout dataNullLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView classRec;
    public final androidx.recyclerview.widget.RecyclerView detailsRec;

    /**
     * classRec and detailsRec share the RecyclerView type, so callers must keep this parameter
     * order. A swap still compiles but exposes each list under the other's name.
     */
    protected RefreshDualListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImg
        , android.widget.LinearLayout dataNullLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView classRec
        , androidx.recyclerview.widget.RecyclerView detailsRec
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImg = backImg;
        this.dataNullLayout = dataNullLayout;
        this.refreshLayout = refreshLayout;
        this.classRec = classRec;
        this.detailsRec = detailsRec;
    }

}
