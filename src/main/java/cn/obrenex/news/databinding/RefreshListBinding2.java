/*
 * Exposes the views of a list screen binding: a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView, five shopCart TextViews and a select-all ImageView. The constructor only stores
 * each passed view in its final field after ViewDataBinding's setup. Nothing here observes or
 * binds data, so the fields stay whatever the caller supplied.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final LinearLayout dataNullView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView shopCartAllPrice;
    public final TextView shopCartCunt;
    public final TextView shopCartEdit;
    public final TextView shopCartJunction;
    public final RecyclerView recyclerView;
    public final ImageView shopCartSelectAll;
    public final TextView shopCartSelectAllTxt;

    /**
     * Parameters map one to one onto fields of the same names. shopCartAllPrice, shopCartCunt,
     * shopCartEdit, shopCartJunction and shopCartSelectAllTxt are all TextViews, so passing them in
     * the wrong order compiles but binds the wrong views.
     */
    protected RefreshListBinding2(Object component, View view, int localFieldCount
        , LinearLayout dataNullView
        , SmartRefreshLayout refreshLayout
        , TextView shopCartAllPrice
        , TextView shopCartCunt
        , TextView shopCartEdit
        , TextView shopCartJunction
        , RecyclerView recyclerView
        , ImageView shopCartSelectAll
        , TextView shopCartSelectAllTxt
        ) {
        // Java requires the base call first. The view references are then assigned unchanged, so a
        // null argument simply leaves a null field.
        super(component, view, localFieldCount);
        this.dataNullView = dataNullView;
        this.refreshLayout = refreshLayout;
        this.shopCartAllPrice = shopCartAllPrice;
        this.shopCartCunt = shopCartCunt;
        this.shopCartEdit = shopCartEdit;
        this.shopCartJunction = shopCartJunction;
        this.recyclerView = recyclerView;
        this.shopCartSelectAll = shopCartSelectAll;
        this.shopCartSelectAllTxt = shopCartSelectAllTxt;
    }

}
