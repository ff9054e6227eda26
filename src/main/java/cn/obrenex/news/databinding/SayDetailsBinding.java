/*
 * Exposes seventeen views of a detail screen binding as final fields, among them a back button, an
 * AppBarLayout, a RoundedImageView, two RecyclerViews and a SmartRefreshLayout. The constructor
 * takes the views in one fixed order and stores each in the field of the same name after
 * ViewDataBinding's setup. Nothing here reads or observes data.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SayDetailsBinding extends ViewDataBinding {

    public final ImageView back;
    /**
     * recyclerView and sayDetailsImgRec are separate RecyclerViews, filled from slots 14 and 11 by
     * SayDetailsBindingImpl.
     */
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;


    public final TextView sayDetailsCommNum;
    public final TextView sayDetailsFollow;
    public final LinearLayout sayDetailsFollowBg;
    public final ImageView sayDetailsFollowImg;
    public final RoundedImageView sayDetailsHead;
    public final RecyclerView sayDetailsImgRec;
    public final LinearLayout sayDetailsLayout;
    public final ImageView sayDetailsLike;
    public final TextView sayDetailsName;
    public final ImageView sayDetailsSave;
    public final ImageView sayDetailsShare;
    public final TextView sayDetailsTime;
    public final TextView sayDetailsTitle;
    public final AppBarLayout userAppBar;

    /**
     * Same-typed parameters can be swapped without a compile error: there are five ImageViews,
     * five TextViews, two LinearLayouts and two RecyclerViews. SayDetailsBindingImpl passes views
     * by slot, so its argument list must follow this order exactly.
     */
    protected SayDetailsBinding(Object component, View view, int localFieldCount
        , ImageView back
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView sayDetailsCommNum
        , TextView sayDetailsFollow
        , LinearLayout sayDetailsFollowBg
        , ImageView sayDetailsFollowImg
        , RoundedImageView sayDetailsHead
        , RecyclerView sayDetailsImgRec
        , LinearLayout sayDetailsLayout
        , ImageView sayDetailsLike
        , TextView sayDetailsName
        , ImageView sayDetailsSave
        , ImageView sayDetailsShare
        , TextView sayDetailsTime
        , TextView sayDetailsTitle
        , AppBarLayout userAppBar
        ) {
        // After the base call, each view is assigned unchanged; none is inspected, so a null
        // argument yields a null field.
        super(component, view, localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sayDetailsCommNum = sayDetailsCommNum;
        this.sayDetailsFollow = sayDetailsFollow;
        this.sayDetailsFollowBg = sayDetailsFollowBg;
        this.sayDetailsFollowImg = sayDetailsFollowImg;
        this.sayDetailsHead = sayDetailsHead;
        this.sayDetailsImgRec = sayDetailsImgRec;
        this.sayDetailsLayout = sayDetailsLayout;
        this.sayDetailsLike = sayDetailsLike;
        this.sayDetailsName = sayDetailsName;
        this.sayDetailsSave = sayDetailsSave;
        this.sayDetailsShare = sayDetailsShare;
        this.sayDetailsTime = sayDetailsTime;
        this.sayDetailsTitle = sayDetailsTitle;
        this.userAppBar = userAppBar;
    }

}
