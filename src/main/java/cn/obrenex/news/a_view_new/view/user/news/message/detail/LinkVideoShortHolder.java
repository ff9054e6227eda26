/*
 * Binds one row telling the user that someone acted on their video. The constructor resolves the
 * avatar, cover, name, summary and delete views by id, and bind fills them from a LinkVideoItem.
 * It looks up the same view ids as LinkVideoHolder, but it writes a generated summary line instead
 * of a comment.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkVideoItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class LinkVideoShortHolder extends BaseViewHolder2<LinkVideoItem> {

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView videoImage;

    //姓名
    private TextView nameText;

    //摘要
    private TextView summaryText;

    //删除按钮
    public ImageView deleteButton;
    public LinkVideoShortHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkVideoHead);
        videoImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkVideoImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsLinkVideoName);
        summaryText = (TextView) getView(R.id.itemMessageDetailsLinkVideo);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsLinkVideoDelete);
    }

    @Override
    public void bind(LinkVideoItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        // The summary appends the fixed tail 了你的视频 ("...your video") to the action text, so an
        // action text of 点赞 gives 点赞了你的视频.
        summaryText.setText(data.getActionText() + "了你的视频");

        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(videoImage);
    }
}
