/*
 * Binds a HomeYinCardBean to a row holding a single image. The constructor keeps the Context and
 * finds the image view. bind loads the bean's image URL into that view with Glide, using
 * banner_default as the placeholder and the error image.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeYinCardBean;

import com.bumptech.glide.Glide;

public class HomeYinCardHolder extends BaseViewHolder2<HomeYinCardBean> {

    private ImageView imageView;
    private Context context;


    public HomeYinCardHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        imageView = getView(R.id.itemHomeImgYinCard);
    }

    @Override
    public void bind(HomeYinCardBean item) {
        Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.banner_default).error(R.drawable.banner_default).into(imageView);
    }
}
