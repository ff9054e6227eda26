/*
 * Binds one comment-on-article row. The constructor resolves, by id, the commenter's avatar, the
 * article cover, the name, comment and title text views and a delete icon. bind then copies a
 * CommentArticleItem into them. Both images go through Glide, which shows the launcher icon while
 * loading and when a load fails. Besides these view references the holder keeps no state, so it
 * can be bound again with another item.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.CommentArticleItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentArticleHolder extends BaseViewHolder2<CommentArticleItem> {

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView articleImage;

    //姓名
    private TextView nameText;

    //评论
    private TextView contentText;

    //文章标题
    private TextView titleText;

    //删除按钮
    public ImageView deleteButton;

    public CommentArticleHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsCommentArticleHead);
        articleImage = (RoundedImageView) getView(R.id.itemMessageDetailsCommentArticleImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsCommentArticleName);
        contentText = (TextView) getView(R.id.itemMessageDetailsCommentArticleContent);
        titleText = (TextView) getView(R.id.itemMessageDetailsLinkArticleTitle);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsCommentArticleDelete);
    }

    @Override
    public void bind(CommentArticleItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        // Appending an empty string turns any value into text, so a null name shows as the word
        // null rather than an empty field.
        nameText.setText(data.getName() + "");

        contentText.setText(data.getContent() + "");

        titleText.setText(data.getTitle() + "");

        // The cover uses the launcher icon as its placeholder and error image, the same as the
        // avatar.
        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(articleImage);
    }
}
