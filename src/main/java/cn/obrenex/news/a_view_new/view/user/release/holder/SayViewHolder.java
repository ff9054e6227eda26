/*
 * Fills one short-post row of the release list from a SayItem. Glide loads the avatar and an
 * optional picture, with fallback images for each. The text fields get the name, "发表了" followed by
 * the type, and the title; this row has no body text. deleteView is public so the adapter can
 * attach its delete listener.
 */
package cn.obrenex.news.a_view_new.view.user.release.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.user.release.model.SayItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class SayViewHolder extends BaseViewHolder2<SayItem> {

    private TextView newsView;
    private RoundedImageView headView;
    private TextView nameView;
    private TextView typeView;
    private TextView titleView;
    public ImageView deleteView;


    private RoundedImageView imageView;

    public SayViewHolder(View itemView) {
        super(itemView);
        newsView = (TextView) getView(R.id.itemReleaseDetailsNews);
        headView = (RoundedImageView) getView(R.id.itemReleaseDetailsHead);
        nameView = (TextView) getView(R.id.itemReleaseDetailsName);
        typeView = (TextView) getView(R.id.itemReleaseDetailsType);
        titleView = (TextView) getView(R.id.itemReleaseDetailsTitle);
        // These ids must all exist in item_my_release_details_say, the layout the adapter inflates
        // for this holder, since each getView result is cast without a check.
        deleteView = (ImageView) getView(R.id.itemReleaseDetailsSayDelete);

        imageView = (RoundedImageView) getView(R.id.itemReleaseDetailsImg);
    }

    /**
     * Example: a type of 说说 shows as 发表了说说, and a null name shows as "null" because the name is
     * concatenated with "".
     */
    public void bindData(SayItem item) {
        //头像
        Glide.with(getContext()).load(item.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(headView);
        //用户名
        nameView.setText(item.getName() + "");
        //发表类型（文章、视频、说说）
        typeView.setText("发表了" + item.getType());
        //标题
        titleView.setText(item.getTitle() + "");

        // When StringUtils2.isNotEmpty rejects the URL the picture is hidden; otherwise it is made
        // visible again before loading, in case an earlier bind hid it.
        if (StringUtils2.isNotEmpty(item.getImageUrl())) {
            imageView.setVisibility(View.VISIBLE);
            //封面图
            Glide.with(getContext()).load(item.getImageUrl())
                    .placeholder(R.drawable.list_default)
                    .error(R.drawable.list_default).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }
}
