/*
 * Binds one text-only article row. The constructor resolves the avatar, name, title and content
 * views, plus the row's root layout and a delete icon, and bind fills them from a ShenBaoNewItem.
 * Only the avatar goes through Glide, with the launcher icon as placeholder and error image; the
 * row has no cover.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoNewItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewArticleHolder extends BaseViewHolder2<ShenBaoNewItem> {

    //头像
    private RoundedImageView headImage;

    //姓名
    private TextView nameText;

    //文章标题
    private TextView titleText;

    //文章内容
    private TextView contentText;

    //本身
    public LinearLayout layout;

    //删除按钮
    public ImageView deleteButton;

    public NewArticleHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsNewHead);
        nameText = (TextView) getView(R.id.itemMessageDetailsNewName);
        titleText = (TextView) getView(R.id.itemMessageDetailsNewTitle);
        contentText = (TextView) getView(R.id.itemMessageDetailsNewContent);
        layout = (LinearLayout) getView(R.id.itemMessageDetails);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsNewDelete);
    }

    @Override
    public void bind(ShenBaoNewItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        titleText.setText(data.getTitle() + "");

        // A null title or content shows as the word null, because of the empty-string append.
        contentText.setText(data.getContent() + "");
    }
}
