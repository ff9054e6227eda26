/*
 * Binds one article row with an optional cover. The constructor resolves a background container,
 * avatar, cover, name, title, content and delete views by id, and bind fills them from a
 * ShenBaoArticleItem. The text views are always set. The cover container is shown, and the cover
 * loaded, only when the item carries an image URL; otherwise the container is hidden.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoArticleItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageDetailsHolder extends BaseViewHolder2<ShenBaoArticleItem> {

    //背景
    private RelativeLayout background;

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView image;

    //姓名
    private TextView nameText;

    //文章标题
    private TextView titleText;

    //文章内容
    private TextView contentText;

    //删除按钮
    public ImageView deleteButton;

    public MessageDetailsHolder(View itemView) {
        super(itemView);
        background = (RelativeLayout) getView(R.id.itemMessageDetailsBg);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsHead);
        image = (RoundedImageView) getView(R.id.itemMessageDetailsImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsName);
        titleText = (TextView) getView(R.id.itemMessageDetailsTitle);
        contentText = (TextView) getView(R.id.itemMessageDetailsContent);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsDelete);
    }

    @Override
    public void bind(ShenBaoArticleItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        titleText.setText(data.getTitle() + "");

        contentText.setText(data.getContent() + "");

        // A URL that passes StringUtils2.isNotEmpty shows the container and loads the cover.
        // Otherwise the whole container is removed from the layout with GONE, taking its space
        // with it. Both branches set visibility because the holder may be bound again with an item
        // of the other kind, and a container left visible would still show the old cover.
        if (StringUtils2.isNotEmpty(data.getImageUrl())) {
            background.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(data.getImageUrl())
                    .placeholder(R.drawable.list_default)
                    .error(R.drawable.list_default)
                    .into(image);
        } else {
            background.setVisibility(View.GONE);
        }
    }
}
