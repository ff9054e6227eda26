/*
 * Finds the views of one comment row once, at construction, and bind then fills them from a
 * BotComment. Glide loads the avatar and shows the launcher icon while loading or on error. When
 * the comment has replies, bind builds a new VideoCommentAdapter over that reply list and puts it
 * in the nested RecyclerView. The public fields let BotCommentAdapter attach click listeners and
 * switch between the expand bar and the reply list.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment.reply;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.list.VideoCommentAdapter;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.CollectionUtils;

public class BotCommentHolder extends BaseViewHolder2<BotComment> {
    private RoundedImageView avatarView;
    private TextView nameView;
    public TextView contentView;
    public ImageView likeIcon;
    private TextView likeCountView;
    private TextView timeView;
    public TextView replyView;
    public RelativeLayout replyContainer;
    public RecyclerView replyRecycler;
    public VideoCommentAdapter replyAdapter;
    public LinearLayout expandLayout;
    private TextView replyCountView;
    /**
     * Kept for Glide and for the nested list's layout manager and adapter.
     */
    private Context context;

    public BotCommentHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        avatarView = (RoundedImageView) getView(R.id.itemVideoPlayBotHead);
        nameView = (TextView) getView(R.id.itemVideoPlayBotName);
        contentView = (TextView) getView(R.id.itemVideoPlayBotContent);
        likeIcon = (ImageView) getView(R.id.itemVideoPlayBotFabulous);
        likeCountView = (TextView) getView(R.id.itemVideoPlayBotFabulousNum);
        timeView = (TextView) getView(R.id.itemVideoPlayBotTime);
        replyView = (TextView) getView(R.id.itemVideoPlayBotReply);
        replyContainer = (RelativeLayout) getView(R.id.itemVideoPlayBotRel);
        replyRecycler = (RecyclerView) getView(R.id.itemVideoPlayBotRec);
        expandLayout = (LinearLayout) getView(R.id.itemVideoPlayBotOpen);
        replyCountView = (TextView) getView(R.id.itemVideoPlayBotReplyNum);
    }

    public void bind(BotComment comment) {
        Glide.with(context).load(comment.getAvatarUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(avatarView);
        // The "" + prefix turns a null nickname, text or time into the text "null" instead of
        // passing null to setText.
        nameView.setText(""+comment.getNickname());
        contentView.setText(""+comment.getContent());
        likeIcon.setImageResource(comment.isLiked() ? R.mipmap.item_video_fabulous_on : R.mipmap.item_video_fabulous);
        likeCountView.setText(""+comment.getLikeCount());
        timeView.setText(""+comment.getPublishTime());

        // The whole reply block is hidden whenever CollectionUtils.isEmpty reports the reply list
        // as empty.
        replyContainer.setVisibility(CollectionUtils.isEmpty(comment.getReplies()) ? View.GONE : View.VISIBLE);

        if (comment.getReplies() != null && comment.getReplies().size() > 0) {
            // The label shows the reply count. For example, 3 replies give "展开全部3条回复".
            replyCountView.setText("展开全部" + comment.getReplies().size() + "条回复");
            replyRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            replyAdapter = new VideoCommentAdapter(context, comment.getReplies());
            replyRecycler.setAdapter(replyAdapter);
        }
    }
}
