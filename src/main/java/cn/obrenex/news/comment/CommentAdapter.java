/*
 * Binds each comment record into an item_comment row: the author's avatar and nickname when the
 * record has a user, otherwise the default avatar with a placeholder nickname, and the comment
 * text in every case.
 */
package cn.obrenex.news.comment;

import android.widget.TextView;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.news.R;
import cn.obrenex.ui.image.HeaderImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentAdapter extends BaseQuickAdapter<CommentDTO.RecordsEntity, BaseViewHolder> {


    public CommentAdapter() {
        super(R.layout.item_comment);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentDTO.RecordsEntity commentDTO) {
        HeaderImageView imageView = baseViewHolder.findView(R.id.iv_head);
        TextView textView = baseViewHolder.findView(R.id.tv_name);
        TextView textView1 = baseViewHolder.findView(R.id.tv_content);


        if (commentDTO.getUser() != null) {
            imageView.setUrlWithDefault(commentDTO.getUser().getPhotoUrl(), R.drawable.me_login_default);
            textView.setText(commentDTO.getUser().getNickName());
        } else {
            imageView.setUrlWithDefault("", R.drawable.me_login_default);
            textView.setText("未知昵称");
        }
        textView1.setText(commentDTO.getContent());


    }
}
