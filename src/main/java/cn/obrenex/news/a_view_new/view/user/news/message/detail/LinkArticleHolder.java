/*
 * Binds one row telling the user that someone acted on their article. The constructor resolves the
 * avatar, cover, name, summary, title and delete views by id, and bind fills them from a
 * LinkArticleItem. The avatar falls back to the launcher icon and the cover to list_default, both
 * while loading and when the load fails.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkArticleItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class LinkArticleHolder extends BaseViewHolder2<LinkArticleItem> {

    //头像
    private RoundedImageView headImage;

    //封面
    private RoundedImageView articleImage;

    //姓名
    private TextView nameText;

    //摘要
    private TextView summaryText;

    //文章标题
    private TextView titleText;

    //删除按钮
    public ImageView deleteButton;

    public LinkArticleHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkArticleHead);
        articleImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkArticleImg);
        nameText = (TextView) getView(R.id.itemMessageDetailsLinkArticleName);
        summaryText = (TextView) getView(R.id.itemMessageDetailsLinkArticle);
        titleText = (TextView) getView(R.id.itemMessageDetailsLinkArticleTitle);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsLinkArticleDelete);
    }

    @Override
    public void bind(LinkArticleItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        // The summary is the item's action text plus the fixed tail 了你的文章 ("...your article"), so
        // an action text of 点赞 gives 点赞了你的文章.
        summaryText.setText(data.getActionText() + "了你的文章");

        titleText.setText(data.getTitle() + "");

        // The cover uses list_default rather than the launcher icon as its placeholder and error
        // image.
        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(articleImage);
    }
}
