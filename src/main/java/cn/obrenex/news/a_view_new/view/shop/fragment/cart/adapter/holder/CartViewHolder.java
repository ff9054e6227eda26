/*
 * Holds the views of one cart row, each looked up by id once in the constructor. The edit image,
 * details, count and separator are public so the adapter can attach tap listeners and set the
 * separator's visibility. bindItem only switches the edit image by the item's checked flag.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.bean.CartItem;

import com.makeramen.roundedimageview.RoundedImageView;

public class CartViewHolder extends BaseViewHolder2<CartItem> {

    public ImageView editImage;
    private RoundedImageView image;
    private TextView title,price,oldPrice;
    public TextView details,count;
    public View separator;


    public CartViewHolder(View itemView) {
        super(itemView);
        editImage = (ImageView) getView(R.id.itemShopCartEditImg);
        image = (RoundedImageView) getView(R.id.itemShopCartImg);
        title = (TextView) getView(R.id.itemShopCartTitle);
        details = (TextView) getView(R.id.itemShopCartDetails);
        count = (TextView) getView(R.id.itemShopCartCunt);
        price = (TextView) getView(R.id.itemShopCartPrice);
        oldPrice = (TextView) getView(R.id.itemShopCartOldPrice);
        separator = getView(R.id.itemShopCartView);
    }

    public void bindItem(CartItem infoCommodity){
        // Checked shows real_name_check_on and unchecked shows silver_age_sex_no; no other view in
        // the row changes here.
        editImage.setImageResource(infoCommodity.isChecked()?R.mipmap.real_name_check_on:R.mipmap.silver_age_sex_no);
    }
}
