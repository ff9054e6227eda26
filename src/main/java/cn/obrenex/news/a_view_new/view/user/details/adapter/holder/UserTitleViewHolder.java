/*
 * Row holder that looks up a title, address, browse count, time, delete icon and rounded image
 * once in the constructor, then fills them from a HomeTextImgExtraBean on each bind.
 */
package cn.obrenex.news.a_view_new.view.user.details.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserTitleViewHolder extends BaseViewHolder2<HomeTextImgExtraBean> {

    private TextView titleView;
    private TextView addressView;
    private TextView browseView;
    private TextView timeView;
    private RoundedImageView roundImageView;
    public ImageView deleteButton;

    public UserTitleViewHolder(View view, Context context) {
        super(view);
        titleView = getView(R.id.itemHomeTextImgOneTitle);
        addressView = getView(R.id.itemHomeTextImgOneAddress);
        browseView = getView(R.id.itemHomeTextImgOneBrowse);
        timeView = getView(R.id.itemHomeTextImgOneTime);
        deleteButton=getView(R.id.itemHomeTextImgOneDelete);
        roundImageView = getView(R.id.itemHomeTextImgOneRoundImg);
    }

    /**
     * Prefixing "" turns each getter result into text, so numbers need no formatting and a null
     * value shows as "null". Glide shows list_default both while loading and when the image fails
     * to load.
     */
    public void bind(HomeTextImgExtraBean item) {
        titleView.setText(""+item.getTitle());
        addressView.setText(""+item.getAddress());
        browseView.setText(""+ item.getBrowse());
        timeView.setText(""+item.getTime());
        Glide.with(getContext()).load(item.getImageUrl()).placeholder(R.drawable.list_default)
                .error(R.drawable.list_default).into(roundImageView);
    }
}
