/*
 * Fills a followed-author row from a HomeFollowArticleBean: an avatar, name and time, a follow
 * control, a title and picture, three label texts and a delete icon. bind loads two images through
 * Glide and sets six text views. The follow layout, icon and label are looked up in the
 * constructor but are not written by bind.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeFollowArticleBean;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeUserHolder extends BaseViewHolder2<HomeFollowArticleBean> {
    private RoundedImageView headView;
    private TextView userNameView;
    private TextView timeView;
    /**
     * bind never sets these three follow views, so a recycled row keeps whatever state a caller
     * last gave them.
     */
    public LinearLayout followLayout;
    public ImageView followIconView;
    public TextView followView;
    private TextView titleView;
    private RoundedImageView imageView;
    private TextView addressView;
    private TextView browseView;
    private TextView fabulousView;
    public ImageView deleteView;
    private Context context;
    public HomeUserHolder(View v,Context context){
        super(v);
        this.context=context;
        headView=getView(R.id.itemHomeUserTextImgHead);
        userNameView=getView(R.id.itemHomeUserTextImgUserName);
        timeView=getView(R.id.itemHomeUserTextImgTime);
        followLayout=getView(R.id.itemHomeUserTextImgFollowBg);
        followIconView=getView(R.id.itemHomeUserTextImgFollowImg);
        followView=getView(R.id.itemHomeUserTextImgFollow);
        titleView=getView(R.id.itemHomeUserTextImgTitle);
        imageView=getView(R.id.itemHomeUserTextImgImg);
        addressView=getView(R.id.itemHomeUserTextImgAddress);
        browseView=getView(R.id.itemHomeUserTextImgBrowse);
        fabulousView=getView(R.id.itemHomeUserTextImgFabulous);
        deleteView=getView(R.id.itemHomeUserTextImgDelete);
    }
    @Override
    public void bind(HomeFollowArticleBean homeFollowArticleBean) {
        // The avatar falls back to the launcher icon for both placeholder and error, while the
        // content picture below uses list_default.
        Glide
                .with(context)
                .load(homeFollowArticleBean.getCover())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headView);
        // Text mapping: userNameView gets tag, timeView gets author, and below addressView gets
        // time, browseView date and fabulousView summary; null values appear as the text null.
        userNameView.setText(homeFollowArticleBean.getTag()+"");
        timeView.setText(homeFollowArticleBean.getAuthor()+"");
        titleView.setText(homeFollowArticleBean.getTitle()+"");
        Glide
                .with(context)
                .load(homeFollowArticleBean.getSource())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(imageView);
        addressView.setText(homeFollowArticleBean.getTime()+"");
        browseView.setText(homeFollowArticleBean.getDate()+"");
        fabulousView.setText(homeFollowArticleBean.getSummary()+"");
    }
}
