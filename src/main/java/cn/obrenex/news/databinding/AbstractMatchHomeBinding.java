/*
 * Declares the fifteen views a match home binding exposes: an app bar, header image and text
 * views, a search EditText with its close image and layout, two RecyclerViews, a refresh layout
 * and an empty-data layout. A subclass such as MatchHomeBinding2 resolves each view from the
 * inflated layout and passes it to the constructor. The constructor stores each view in a public
 * final field exactly once. Nothing here reads or updates the views afterwards, so callers
 * configure them directly.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractMatchHomeBinding extends ViewDataBinding {
    public final LinearLayout dataNullLayout;
    public final AppBarLayout appBarLayout;
    public final EditText editText;
    public final ImageView editCloseImage;
    public final LinearLayout editLayout;
    public final ImageView imageView;
    public final TextView popNumText;
    public final TextView ticketNumText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView visitNumText;
    public final RecyclerView recView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView searchRecView;
    public final RelativeLayout searchRecViewBg;
    /**
     * Five TextView parameters and two RecyclerView parameters sit side by side, so swapping two
     * of them still compiles and binds the wrong view. MatchHomeBinding2 passes slots 4, 5, 7, 3
     * and 6 for popNumText through visitNumText, and that order must match this list.
     */
    protected AbstractMatchHomeBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout dataNullLayout
            , AppBarLayout appBarLayout
            , EditText editText
            , ImageView editCloseImage
            , LinearLayout editLayout
            , ImageView imageView
            , TextView popNumText
            , TextView ticketNumText
            , TextView timeText
            , TextView titleText
            , TextView visitNumText
            , RecyclerView recView
            , SmartRefreshLayout refreshLayout
            , RecyclerView searchRecView
            , RelativeLayout searchRecViewBg
            ) {
        // The binding component, root and local field count go to ViewDataBinding unchanged, and
        // no view field is assigned until that call returns.
        super(bindingComponent, root, localFieldCount);
        this.dataNullLayout = dataNullLayout;
        this.appBarLayout = appBarLayout;
        this.editText = editText;
        this.editCloseImage = editCloseImage;
        this.editLayout = editLayout;
        this.imageView = imageView;
        this.popNumText = popNumText;
        this.ticketNumText = ticketNumText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.visitNumText = visitNumText;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
        this.searchRecView = searchRecView;
        this.searchRecViewBg = searchRecViewBg;
    }
}
