/*
 * Keeps the class label view of a comment class row for ShopCommentClassAdapter. The view is
 * looked up once, when the holder is built, so later binds need no lookup.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentClassItem;

public class ClassViewHolder extends BaseViewHolder2<CommentClassItem> {
    private TextView classText;

    public ClassViewHolder(View itemView) {
        super(itemView);
        classText = (TextView) getView(R.id.itemShopCommentDetailsClassTxt);
    }

    public void bind(CommentClassItem item) {
    }
}
