/*
 * Fills a one-picture list row from a HomeTextImgExtraBean: the constructor looks up its views
 * once, and bind copies four text values into them and starts an asynchronous Glide load of the
 * image URL.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 1张图
 */
public class HomeImageHolder extends BaseViewHolder2<HomeTextImgExtraBean> {
    private TextView titleView;
    private TextView addressView;
    private TextView browseView;
    private TextView timeView;
    /**
     * Public, unlike the other views, so it can be reached from outside the holder.
     */
    public ImageView deleteView;
    private RoundedImageView imageView;
    /**
     * Passed to Glide.with, so image requests follow this context's lifecycle.
     */
    private Context context;
    public HomeImageHolder(View v,Context context){
        super(v);
        this.context=context;
        titleView=getView(R.id.itemHomeTextImgOneTitle);
        addressView=getView(R.id.itemHomeTextImgOneAddress);
        browseView=getView(R.id.itemHomeTextImgOneBrowse);
        timeView=getView(R.id.itemHomeTextImgOneTime);
        deleteView=getView(R.id.itemHomeTextImgOneDelete);
        imageView=getView(R.id.itemHomeTextImgOneRoundImg);
    }

    @Override
    public void bind(HomeTextImgExtraBean homeTextImgExtraBean) {
        // Concatenating with an empty string turns any value into text, so a null getter result
        // shows as the word null rather than failing.
        titleView.setText(homeTextImgExtraBean.getTitle()+"");
        addressView.setText(homeTextImgExtraBean.getAddress()+"");
        browseView.setText(homeTextImgExtraBean.getBrowse()+"");
        timeView.setText(homeTextImgExtraBean.getTime()+"");
        // list_default serves as both placeholder and error image, so a recycled row shows it
        // instead of the previous item's picture while loading or after a failed load.
        Glide
                .with(context)
                .load(homeTextImgExtraBean.getImageUrl())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(imageView);
    }
}
