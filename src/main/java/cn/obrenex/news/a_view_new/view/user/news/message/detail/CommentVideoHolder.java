/*
 * Binds one comment-on-video row in the same way as the article comment row, but with no title.
 * The constructor resolves the avatar, video cover, name, comment text and delete icon by id, and
 * bind fills them from a CommentVideoItem. Glide loads both the avatar and the cover, falling back
 * to the launcher icon while loading and if a load fails.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.CommentVideoItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentVideoHolder extends BaseViewHolder2<CommentVideoItem> {

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView videoImage;

    //姓名
    private TextView nameText;

    //评论
    private TextView contentText;

    //删除按钮
    public ImageView deleteButton;

    public CommentVideoHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsCommentVideoHead);
        videoImage = (RoundedImageView) getView(R.id.itemMessageDetailsCommentVideoImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsCommentVideoName);
        contentText = (TextView) getView(R.id.itemMessageDetailsCommentVideoContent);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsCommentVideoDelete);
    }

    @Override
    public void bind(CommentVideoItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        contentText.setText(data.getContent() + "");

        // The cover uses the launcher icon for both states, while the link rows use list_default
        // for their covers.
        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(videoImage);
    }
}
