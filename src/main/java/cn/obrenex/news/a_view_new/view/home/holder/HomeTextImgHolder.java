/*
 * Binds a HomeTextImgBean to a text-and-image row: the title, address, browse count and time as
 * text, plus a rounded cover image loaded with Glide. The views are looked up once in the
 * constructor, which also keeps the Context that Glide needs. The delete icon is public, so code
 * outside the holder can reach it.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgBean;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeTextImgHolder extends BaseViewHolder2<HomeTextImgBean> {

    private TextView titleText;//标题
    private RoundedImageView roundImage;//图
    private TextView addressText;//地址
    private TextView browseText;//浏览
    private TextView timeText;//时间
    public ImageView deleteImage;
    private Context context;

    public HomeTextImgHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        titleText = getView(R.id.itemHomeTextImgOneTitle);
        addressText = getView(R.id.itemHomeTextImgOneAddress);
        browseText = getView(R.id.itemHomeTextImgOneBrowse);
        timeText = getView(R.id.itemHomeTextImgOneTime);
        deleteImage = getView(R.id.itemHomeTextImgOneDelete);
        roundImage = getView(R.id.itemHomeTextImgOneRoundImg);
    }

    @Override
    public void bind(HomeTextImgBean item) {
        // Each text is concatenated with an empty string, so a null field shows as the word null.
        titleText.setText(item.getTitle()+"");
        addressText.setText(item.getAddress()+"");
        browseText.setText(item.getBrowse()+"");
        timeText.setText(item.getTime()+"");
        // home_new_default_img is shown while the image loads and when it fails to load.
        Glide.with(context).load(item.getImageUrl()).placeholder(R.mipmap.home_new_default_img).error(R.mipmap.home_new_default_img).into(roundImage);
    }
}
