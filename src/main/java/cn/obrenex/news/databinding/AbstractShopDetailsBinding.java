/*
 * Exposes nineteen views of a detail layout as public final fields, among them back and share
 * ImageViews, a Banner, a comment RecyclerView and several TextViews. A subclass finds the views
 * and passes them to the protected constructor. That constructor forwards the three base-class
 * arguments to ViewDataBinding, then assigns each field once, and nothing here changes a field
 * afterwards.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class AbstractShopDetailsBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final ImageView shareButton;
    public final TextView addCartButton;
    public final LinearLayout artificialLayout;
    /**
     * ShopDetailsBinding fills this from slot 1, the first id it maps, R.id.shopDetailsBanner.
     */
    public final Banner bannerView;
    public final TextView buyNowButton;
    /**
     * Filled from R.id.shopDetailsCartCunt, slot 17, so the id and this field name spell the count
     * differently; search for both.
     */
    public final TextView cartCountText;
    public final ImageView choiceImage;
    public final TextView choiceText;
    public final LinearLayout commentAllLayout;
    public final TextView commentCountText;
    public final RecyclerView commentRecyclerView;
    public final TextView commodityIntroduceText;
    public final TextView commodityTypeText;
    public final LinearLayout goCartLayout;
    public final LinearLayout goHomeLayout;
    public final TextView guaranteeText;
    public final TextView oldPriceText;
    public final TextView priceText;

    /**
     * Argument order is set by this signature and differs from slot order. ShopDetailsBinding
     * passes slot 2 first as backButton and slot 4 last as priceText, so reordering these
     * parameters means reordering that call too.
     */
    protected AbstractShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ImageView shareButton
        , TextView addCartButton
        , LinearLayout artificialLayout
        , Banner bannerView
        , TextView buyNowButton
        , TextView cartCountText
        , ImageView choiceImage
        , TextView choiceText
        , LinearLayout commentAllLayout
        , TextView commentCountText
        , RecyclerView commentRecyclerView
        , TextView commodityIntroduceText
        , TextView commodityTypeText
        , LinearLayout goCartLayout
        , LinearLayout goHomeLayout
        , TextView guaranteeText
        , TextView oldPriceText
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.addCartButton = addCartButton;
        this.artificialLayout = artificialLayout;
        this.bannerView = bannerView;
        this.buyNowButton = buyNowButton;
        this.cartCountText = cartCountText;
        this.choiceImage = choiceImage;
        this.choiceText = choiceText;
        this.commentAllLayout = commentAllLayout;
        this.commentCountText = commentCountText;
        this.commentRecyclerView = commentRecyclerView;
        this.commodityIntroduceText = commodityIntroduceText;
        this.commodityTypeText = commodityTypeText;
        this.goCartLayout = goCartLayout;
        this.goHomeLayout = goHomeLayout;
        this.guaranteeText = guaranteeText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
    }

}
