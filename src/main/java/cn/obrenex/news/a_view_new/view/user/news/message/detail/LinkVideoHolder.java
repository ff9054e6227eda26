/*
 * Binds one row about a comment on a video. The constructor resolves the avatar, video cover,
 * name, two text views and a delete icon by id, and bind fills them from a LinkVideoCommentItem.
 * The avatar falls back to the launcher icon and the cover to list_default, both while loading and
 * on failure.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkVideoCommentItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class LinkVideoHolder extends BaseViewHolder2<LinkVideoCommentItem> {

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView videoImage;

    //姓名
    private TextView nameText;

    //摘要
    private TextView linkText;

    //评论内容
    private TextView commentText;

    //删除按钮
    public ImageView deleteButton;
    public LinkVideoHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkVideoHead);
        videoImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkVideoImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsLinkVideoName);
        linkText = (TextView) getView(R.id.itemMessageDetailsLinkVideo);
        commentText = (TextView) getView(R.id.itemMessageDetailsLinkVideoComment);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsLinkVideoDelete);
    }

    @Override
    public void bind(LinkVideoCommentItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        // The comment body comes from getContent(). Because of the empty-string append, a null
        // value prints as the text null.
        commentText.setText(data.getContent() + "");

        // The video cover uses list_default as its placeholder and error image, unlike the comment
        // rows, which use the launcher icon.
        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(videoImage);
    }
}
