/*
 * Fills one article row of the release list from an ArticleItem. Glide loads the avatar and an
 * optional cover, with fallback images for each. The text fields get the name, "发表了" followed by
 * the type, the title and the body text. deleteView is public so the adapter can attach its delete
 * listener.
 */
package cn.obrenex.news.a_view_new.view.user.release.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.user.release.model.ArticleItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleViewHolder extends BaseViewHolder2<ArticleItem> {
    private TextView newsView;
    private RoundedImageView headView;
    private TextView nameView;
    private TextView typeView;
    private TextView titleView;
    public ImageView deleteView;

    private TextView contentView;
    private RoundedImageView imageView;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        // Each view is looked up once by id here, so bindData only sets values; the ids must exist
        // in item_my_release_details_article.
        newsView = (TextView) getView(R.id.itemReleaseDetailsArticleNews);
        headView = (RoundedImageView) getView(R.id.itemReleaseDetailsArticleHead);
        nameView = (TextView) getView(R.id.itemReleaseDetailsArticleName);
        typeView = (TextView) getView(R.id.itemReleaseDetailsArticleType);
        titleView = (TextView) getView(R.id.itemReleaseDetailsArticleTitle);
        deleteView = (ImageView) getView(R.id.itemReleaseDetailsArticleDelete);

        contentView = (TextView) getView(R.id.itemReleaseDetailsArticleContent);
        imageView = (RoundedImageView) getView(R.id.itemReleaseDetailsArticleImg);
    }

    public void bindData(ArticleItem item) {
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
        // Appending "" means a null field is shown as the text "null" rather than passed to
        // setText as null.
        contentView.setText(item.getContent() + "");


        // Without a cover URL the image view is hidden, so the row takes no space for it. Setting
        // VISIBLE again keeps a later bind of the same holder correct after an earlier GONE.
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
