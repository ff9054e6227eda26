/*
 * Fills one topic member row from a TopicItem: Glide loads the image, and the name, an optional
 * brief and the active text go into views found once in the constructor.
 */
package cn.obrenex.news.a_view_new.view.user.association.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.user.association.model.TopicItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class TopicViewHolder extends BaseViewHolder2<TopicItem> {

    private Context context;

    private RoundedImageView avatar;
    private TextView nameText;
    private TextView briefText;
    private TextView activeText;

    public TopicViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        avatar = (RoundedImageView) getView(R.id.topicMemberHeadImg);
        nameText = (TextView) getView(R.id.topicMemberName);
        briefText = (TextView) getView(R.id.topicMemberBrief);
        activeText = (TextView) getView(R.id.topicMemberActive);
    }

    public void bind(TopicItem model) {
        // The launcher icon is shown both while loading and when the load fails.
        Glide.with(context)
                .load(model.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(avatar);
        nameText.setText(model.getName()+"");
        // Visibility is set in both branches because a recycled holder may still show the previous
        // row's brief; GONE also drops the view's space, so the row shrinks when
        // StringUtils2.isNotEmpty rejects the brief.
        if (StringUtils2.isNotEmpty(model.getBrief())) {
            briefText.setVisibility(View.VISIBLE);
            briefText.setText(model.getBrief()+"");
        } else {
            briefText.setVisibility(View.GONE);
        }
        // active is a String and is shown as given.
        activeText.setText(model.getActive()+"");
    }

}
