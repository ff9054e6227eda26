/*
 * Exposes six views of a layout as public final fields: back and a LinearLayout named backBg, a
 * SmartRefreshLayout, two RecyclerViews named recView and shopMyVipEquityRec, and a LinearLayout
 * named dataNullView. The protected constructor, called by a subclass with mapped views, stores
 * each once.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShopVipEquityBinding extends ViewDataBinding {

    @NonNull

    public final ImageView back;

    @NonNull

    public final LinearLayout backBg;

    @NonNull

    public final LinearLayout dataNullView;

    @NonNull

    public final RecyclerView recView;

    @NonNull

    public final SmartRefreshLayout refreshLayout;

    @NonNull

    public final RecyclerView shopMyVipEquityRec;

    /**
     * recView and shopMyVipEquityRec share a type, so only argument position keeps them apart.
     */
    protected ShopVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                 ImageView back, LinearLayout backBg, LinearLayout dataNullView, RecyclerView recView, SmartRefreshLayout refreshLayout,

                                 RecyclerView shopMyVipEquityRec) {

        super(_bindingComponent, _root, _localFieldCount);

        this.back = back;

        this.backBg = backBg;

        this.dataNullView = dataNullView;

        this.recView = recView;

        this.refreshLayout = refreshLayout;

        this.shopMyVipEquityRec = shopMyVipEquityRec;
    }



}
