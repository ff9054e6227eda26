/*
 * Binds one video row with an optional cover, mirroring the article version but with video view
 * ids. The constructor resolves the background container, avatar, cover, name, title, content and
 * delete views, and bind fills them from a ShenBaoVideoItem. The cover container is shown only for
 * items whose image URL passes StringUtils2.isNotEmpty.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoVideoItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageVideoHolder extends BaseViewHolder2<ShenBaoVideoItem> {

    //背景
    private RelativeLayout background;

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView videoImage;

    //姓名
    private TextView nameText;

    //文章标题
    private TextView titleText;

    //文章内容
    private TextView contentText;

    //删除按钮
    public ImageView deleteButton;

    public MessageVideoHolder(View itemView) {
        super(itemView);
        // The background uses the same id as the article row, itemMessageDetailsBg, while every
        // other view here has a video-specific id.
        background = (RelativeLayout) getView(R.id.itemMessageDetailsBg);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsVideoHead);
        videoImage = (RoundedImageView) getView(R.id.itemMessageDetailsVideoImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsVideoName);
        titleText = (TextView) getView(R.id.itemMessageDetailsVideoTitle);
        contentText = (TextView) getView(R.id.itemMessageDetailsVideoContent);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsVideoDelete);
    }

    @Override
    public void bind(ShenBaoVideoItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        titleText.setText(data.getTitle() + "");

        contentText.setText(data.getContent() + "");

        // Both branches set the container's visibility. Re-binding a holder that earlier showed a
        // cover with an item that lacks one therefore hides the old image; the cover view itself
        // is not cleared, only hidden.
        if (StringUtils2.isNotEmpty(data.getImageUrl())) {
            background.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(data.getImageUrl())
                    .placeholder(R.drawable.list_default)
                    .error(R.drawable.list_default)
                    .into(videoImage);
        } else {
            background.setVisibility(View.GONE);
        }
    }
}
