/*
 * Holds public, final references to one back ImageView and two RelativeLayouts on top of
 * ViewDataBinding. A subclass such as GoShopHomeBinding locates the views and hands them in
 * through the protected constructor, which assigns each field once.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoShopHomeBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final RelativeLayout goShopHomeOneLayout;
    public final RelativeLayout goShopHomeTwoLayout;

    protected AbstractGoShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , RelativeLayout goShopHomeOneLayout
        , RelativeLayout goShopHomeTwoLayout
    ) {
        // GoShopHomeBinding passes 0 for _localFieldCount, and its onFieldChange() never reports
        // an observed change.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.goShopHomeOneLayout = goShopHomeOneLayout;
        this.goShopHomeTwoLayout = goShopHomeTwoLayout;
    }

}
