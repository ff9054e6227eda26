/*
 * Fills one video row of the release list from a VideoItem. Glide loads the avatar and cover, with
 * fallback images for each. The text fields get the name, "发表了" followed by the type, and the
 * title. deleteView is public so the adapter can attach its delete listener.
 */
package cn.obrenex.news.a_view_new.view.user.release.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.release.model.VideoItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoViewHolder extends BaseViewHolder2<VideoItem> {

    private TextView newsView;
    private RoundedImageView headView;
    private TextView nameView;
    private TextView typeView;
    private TextView titleView;
    private RoundedImageView imageView;
    public ImageView deleteView;

    public VideoViewHolder(View itemView) {
        super(itemView);
        newsView = (TextView) getView(R.id.itemReleaseDetailsVideoNews);
        headView = (RoundedImageView) getView(R.id.itemReleaseDetailsVideoHead);
        nameView = (TextView) getView(R.id.itemReleaseDetailsVideoName);
        typeView = (TextView) getView(R.id.itemReleaseDetailsVideoType);
        titleView = (TextView) getView(R.id.itemReleaseDetailsVideoTitle);
        imageView = (RoundedImageView) getView(R.id.itemReleaseDetailsVideoImg);
        deleteView = (ImageView) getView(R.id.itemReleaseDetailsVideoDelete);
    }

    /**
     * Unlike the other two holders, this one always loads the cover and never changes its
     * visibility. A row without a URL therefore keeps the view shown and relies on Glide's
     * placeholder or error image.
     */
    public void bindData(VideoItem item) {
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
        //封面图
        Glide.with(getContext()).load(item.getImageUrl())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default).into(imageView);
    }
}
