/*
 * Binds a HomeSayBean post to a feed row: the author avatar, name, time and title, up to three
 * thumbnail images with a total-count badge, and the view, like and comment counts. The
 * constructor looks up every view once and keeps the Context for Glide. bind then rewrites all of
 * these views and sets visibility on each branch, so a recycled row does not keep the previous
 * post's image layout.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeSayBean;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.CollectionUtils;

public class HomeSayHolder extends BaseViewHolder2<HomeSayBean> {

    private RoundedImageView headImage;
    private TextView nameText;
    private TextView timeText;
    private TextView titleText;

    private LinearLayout imgLayout;
    private RoundedImageView imgOne;
    private RoundedImageView imgTwo;
    private RoundedImageView imgThree;
    private RelativeLayout imgThreeLayout;
    private TextView manyText;//几张图提醒

    private TextView browseText;
    private TextView linkText;
    private TextView commentText;
    private Context context;

    public HomeSayHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;

        headImage = getView(R.id.itemHomeSayHead);
        nameText = getView(R.id.itemHomeSaySayName);
        timeText = getView(R.id.itemHomeSayTime);
        titleText = getView(R.id.itemHomeSayTitle);

        imgLayout = getView(R.id.itemHomeSayImgLin);
        imgOne = getView(R.id.itemHomeSayImgOne);
        imgTwo = getView(R.id.itemHomeSayImgTwo);
        imgThree = getView(R.id.itemHomeSayImgThree);
        imgThreeLayout = getView(R.id.itemHomeSayImgThreeRel);
        manyText = getView(R.id.itemHomeSayMany);

        browseText = getView(R.id.itemHomeSayBrowse);
        linkText = getView(R.id.itemHomeSayLink);
        commentText = getView(R.id.itemHomeSayComment);
    }

    @Override
    public void bind(HomeSayBean item) {
        // The avatar falls back to the launcher icon, both while it loads and when the load fails.
        Glide.with(context).load(item.getHeadUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(headImage);
        nameText.setText(item.getSayName()+"");
        timeText.setText(item.getTime()+"");
        titleText.setText(item.getTitle()+"");
        // With no images, GONE removes the whole strip, so it takes no height in the row.
        if (CollectionUtils.isEmpty(item.getImageUrls())){
            imgLayout.setVisibility(View.GONE);
        }else{
            imgLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImageUrls().get(0)).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(imgOne);
            if (item.getImageUrls().size()>1){
                imgTwo.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getImageUrls().get(1)).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(imgTwo);
            }else {
                // INVISIBLE rather than GONE keeps the empty slot's space in the strip.
                imgTwo.setVisibility(View.INVISIBLE);
            }
            if (item.getImageUrls().size()>2){
                imgThree.setVisibility(View.VISIBLE);
                imgThreeLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getImageUrls().get(2)).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(imgThree);
            }else {
                imgThreeLayout.setVisibility(View.INVISIBLE);
            }
            // When there are more than three images, a badge shows the total. For example, five
            // URLs show three thumbnails plus the badge text 5 followed by the picture unit. With
            // exactly three images, the badge is hidden.
            if (item.getImageUrls().size()>3){
                manyText.setVisibility(View.VISIBLE);
                manyText.setText(item.getImageUrls().size()+"图");
            }else {
                manyText.setVisibility(View.GONE);
            }
        }

        // The counts are strings from the bean with a unit label appended, so a null count shows
        // as null followed by the label.
        browseText.setText(item.getViews()+"次浏览");
        linkText.setText(item.getLikes()+"条点赞");
        commentText.setText(item.getComments()+"条评论");
    }
}
