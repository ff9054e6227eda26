/*
 * Declares the twenty-one views an order details binding exposes. These are header and submit
 * controls, three EditTexts, user and address texts with their layouts, two option rows each with
 * a tick image, a RecyclerView and price, freight and discount texts. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores each view in a
 * public final field exactly once. The class adds no behaviour, so callers read and set the views
 * directly.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractShopOrderDetailsBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView addUseAddressText;
    public final LinearLayout addressLayout;
    public final TextView discountText;
    public final EditText editUserAddressEdit;
    public final EditText editUserNameEdit;
    public final EditText editUserTleEdit;
    public final TextView freightText;
    public final LinearLayout paymentWxLayout;
    public final ImageView paymentWxTick;
    public final LinearLayout paymentZfbLayout;
    public final ImageView paymentZfbTick;
    public final RecyclerView orderRecView;
    /**
     * shopAllPriceText and shopAllPricesText differ by one letter but are separate views, filled
     * from slots 17 and 20 by ShopOrderDetailsBinding.
     */
    public final TextView shopAllPriceText;
    public final TextView shopAllPricesText;
    public final TextView submitButton;
    public final TextView userAddressText;
    public final LinearLayout userCityLayout;
    public final TextView userCityText;
    public final TextView userNameText;
    public final TextView userTelText;
    /**
     * Ten TextView and three EditText parameters make the order easy to break without a compile
     * error. editUserAddressEdit, editUserNameEdit and editUserTleEdit come here in that order,
     * and ShopOrderDetailsBinding fills them from slots 6, 2 and 3.
     */
    protected AbstractShopOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , TextView addUseAddressText
            , LinearLayout addressLayout
            , TextView discountText
            , EditText editUserAddressEdit
            , EditText editUserNameEdit
            , EditText editUserTleEdit
            , TextView freightText
            , LinearLayout paymentWxLayout
            , ImageView paymentWxTick
            , LinearLayout paymentZfbLayout
            , ImageView paymentZfbTick
            , RecyclerView orderRecView
            , TextView shopAllPriceText
            , TextView shopAllPricesText
            , TextView submitButton
            , TextView userAddressText
            , LinearLayout userCityLayout
            , TextView userCityText
            , TextView userNameText
            , TextView userTelText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.addUseAddressText = addUseAddressText;
        this.addressLayout = addressLayout;
        this.discountText = discountText;
        this.editUserAddressEdit = editUserAddressEdit;
        this.editUserNameEdit = editUserNameEdit;
        this.editUserTleEdit = editUserTleEdit;
        this.freightText = freightText;
        this.paymentWxLayout = paymentWxLayout;
        this.paymentWxTick = paymentWxTick;
        this.paymentZfbLayout = paymentZfbLayout;
        this.paymentZfbTick = paymentZfbTick;
        this.orderRecView = orderRecView;
        this.shopAllPriceText = shopAllPriceText;
        this.shopAllPricesText = shopAllPricesText;
        this.submitButton = submitButton;
        this.userAddressText = userAddressText;
        this.userCityLayout = userCityLayout;
        this.userCityText = userCityText;
        this.userNameText = userNameText;
        this.userTelText = userTelText;
    }
}
