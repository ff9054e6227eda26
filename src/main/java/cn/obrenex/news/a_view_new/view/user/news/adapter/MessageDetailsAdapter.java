/*
 * Feeds a RecyclerView from a mixed list of message items and picks one of ten row layouts by the
 * class of each element. getItemViewType turns the element's class into a number from 0 to 9,
 * onCreateViewHolder inflates the matching layout into its holder, and onBindViewHolder recomputes
 * the number from dataList to call the matching bind method. Each bind method casts the holder and
 * the item to the pair that number stands for and fills the row. It then routes row taps to
 * itemClickListener and button taps to childClickListener; both listeners, along with dataList and
 * inflater, come from BaseAdapter2.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.CommentArticleItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.CommentVideoItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.FollowItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkArticleItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkSayItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkVideoCommentItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkVideoItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoArticleItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoNewItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoVideoItem;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.CommentArticleHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.CommentVideoHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.FollowHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.LinkArticleHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.LinkSayHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.LinkVideoHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.LinkVideoShortHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.MessageDetailsHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.MessageVideoHolder;
import cn.obrenex.news.a_view_new.view.user.news.message.detail.NewArticleHolder;

import java.util.List;

public class MessageDetailsAdapter extends BaseAdapter2 {
    /**
     * Hands the context and list to BaseAdapter2; the list may hold the ten item classes mixed in
     * any order.
     */
    public MessageDetailsAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }


    /**
     * Type 0: the cast to MessageDetailsHolder holds only while getItemViewType and
     * onCreateViewHolder give this pair the same number; otherwise it throws ClassCastException.
     */
    private void bindShenBaoArticle(RecyclerView.ViewHolder holder, final int position) {
        MessageDetailsHolder messageHolder = (MessageDetailsHolder) holder;
        messageHolder.bind((ShenBaoArticleItem) dataList.get(position));
        // The lambda keeps the bind-time position and reads dataList only when tapped, so after an
        // insertion or removal the adapter must be notified and rebound, or the tap reports
        // whatever element now sits at that index.
        messageHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        // itemClickListener and childClickListener are called without null checks, so both
        // must be set before the list shows items.
        messageHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    /**
     * Type 1, wired like type 0; the delete button's visibility is not touched here, unlike in the
     * Link and Comment rows below.
     */
    private void bindShenBaoVideo(RecyclerView.ViewHolder holder, final int position) {
        MessageVideoHolder videoHolder = (MessageVideoHolder) holder;
        videoHolder.bind((ShenBaoVideoItem) dataList.get(position));
        videoHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        videoHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    private void bindShenBaoNew(RecyclerView.ViewHolder holder, final int position) {
        NewArticleHolder articleHolder = (NewArticleHolder) holder;
        articleHolder.bind((ShenBaoNewItem) dataList.get(position));
        articleHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        // Both the inner layout and the whole row report the same item click; a tap on the layout
        // is consumed by its own listener, so itemClickListener fires once, not twice.
        articleHolder.layout.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
        articleHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    private void bindLinkArticle(RecyclerView.ViewHolder holder, final int position) {
        LinkArticleHolder linkHolder = (LinkArticleHolder) holder;
        linkHolder.bind((LinkArticleItem) dataList.get(position));
        // GONE hides the button and frees its space, so the listener set on the next line is only
        // reached if something makes the button visible again.
        linkHolder.deleteButton.setVisibility(View.GONE);
        linkHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        linkHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    /**
     * Type 4 pairs a LinkVideoItem with a LinkVideoShortHolder, while type 9 pairs
     * LinkVideoCommentItem with LinkVideoHolder.
     */
    private void bindLinkVideo(RecyclerView.ViewHolder holder, final int position) {
        LinkVideoShortHolder linkHolder = (LinkVideoShortHolder) holder;
        linkHolder.bind((LinkVideoItem) dataList.get(position));
        linkHolder.deleteButton.setVisibility(View.GONE);
        linkHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        linkHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    /**
     * Type 9, the highest number getItemViewType hands out; the delete button is hidden as in the
     * other Link rows.
     */
    private void bindLinkVideoComment(RecyclerView.ViewHolder holder, final int position) {
        LinkVideoHolder linkHolder = (LinkVideoHolder) holder;
        linkHolder.bind((LinkVideoCommentItem) dataList.get(position));
        linkHolder.deleteButton.setVisibility(View.GONE);
        linkHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        linkHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    /**
     * Type 5: LinkSayItem carries a list of image strings instead of a title, and LinkSayHolder
     * binds that list.
     */
    private void bindLinkSay(RecyclerView.ViewHolder holder, final int position) {
        LinkSayHolder linkHolder = (LinkSayHolder) holder;
        linkHolder.bind((LinkSayItem) dataList.get(position));
        linkHolder.deleteButton.setVisibility(View.GONE);
        linkHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        linkHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    /**
     * Type 6 has no delete button; its follow text sends the action string "关注" to
     * childClickListener, so the listener must tell actions apart by this string.
     */
    private void bindFollow(RecyclerView.ViewHolder holder, final int position) {
        FollowHolder followHolder = (FollowHolder) holder;
        followHolder.bind((FollowItem) dataList.get(position));
        followHolder.followText.setOnClickListener(v -> childClickListener.onChildClick("关注", dataList.get(position), position));
        followHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }

    /**
     * Type 7, with its delete button hidden as in the Link rows.
     */
    private void bindCommentVideo(RecyclerView.ViewHolder holder, final int position) {
        CommentVideoHolder commentHolder = (CommentVideoHolder) holder;
        commentHolder.bind((CommentVideoItem) dataList.get(position));
        commentHolder.deleteButton.setVisibility(View.GONE);
        commentHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        commentHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }


    /**
     * Type 8, wired the same way as type 7.
     */
    private void bindCommentArticle(RecyclerView.ViewHolder holder, final int position) {
        CommentArticleHolder articleHolder = (CommentArticleHolder) holder;
        articleHolder.bind((CommentArticleItem) dataList.get(position));
        articleHolder.deleteButton.setVisibility(View.GONE);
        articleHolder.deleteButton.setOnClickListener(v -> childClickListener.onChildClick("删除", dataList.get(position), position));
        articleHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
    }


    /**
     * Tests the element's class in a fixed order. For the list [FollowItem, ShenBaoVideoItem], it
     * returns 6 for position 0 and 1 for position 1. These numbers must match the case labels in
     * onCreateViewHolder and onBindViewHolder, and any other object gets whatever type the base
     * adapter returns.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof ShenBaoArticleItem) {
            return 0;
        } else if (dataList.get(position) instanceof ShenBaoVideoItem) {
            return 1;
        } else if (dataList.get(position) instanceof ShenBaoNewItem) {
            return 2;
        } else if (dataList.get(position) instanceof LinkArticleItem) {
            return 3;
        } else if (dataList.get(position) instanceof LinkVideoItem) {
            return 4;
        } else if (dataList.get(position) instanceof LinkSayItem) {
            return 5;
        } else if (dataList.get(position) instanceof FollowItem) {
            return 6;
        } else if (dataList.get(position) instanceof CommentVideoItem) {
            return 7;
        } else if (dataList.get(position) instanceof CommentArticleItem) {
            return 8;
        } else if (dataList.get(position) instanceof LinkVideoCommentItem) {
            return 9;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from dataList, not read from the holder, and each number from 0
        // to 9 calls exactly one bind method; any other type leaves the row unbound.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                bindShenBaoArticle(holder, position);
                break;
            case 1:
                bindShenBaoVideo(holder, position);
                break;
            case 2:
                bindShenBaoNew(holder, position);
                break;
            case 3:
                bindLinkArticle(holder, position);
                break;
            case 4:
                bindLinkVideo(holder, position);
                break;
            case 5:
                bindLinkSay(holder, position);
                break;
            case 6:
                bindFollow(holder, position);
                break;
            case 7:
                bindCommentVideo(holder, position);
                break;
            case 8:
                bindCommentArticle(holder, position);
                break;
            case 9:
                bindLinkVideoComment(holder, position);
                break;
            default:
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new MessageDetailsHolder(inflater.inflate(R.layout.item_message_details_shenbao_article, parent, false));
            case 1:
                return new MessageVideoHolder(inflater.inflate(R.layout.item_message_details_shenbao_video, parent, false));
            case 2:
                return new NewArticleHolder(inflater.inflate(R.layout.item_message_details_shenbao_new, parent, false));
            case 3:
                return new LinkArticleHolder(inflater.inflate(R.layout.item_message_details_link_article, parent, false));
            case 4:
                return new LinkVideoShortHolder(inflater.inflate(R.layout.item_message_details_link_video, parent, false));
            case 5:
                return new LinkSayHolder(inflater.inflate(R.layout.item_message_details_link_say, parent, false));
            case 6:
                return new FollowHolder(inflater.inflate(R.layout.item_message_details_follow, parent, false));
            case 7:
                return new CommentVideoHolder(inflater.inflate(R.layout.item_message_details_comment_video, parent, false));
            case 8:
                return new CommentArticleHolder(inflater.inflate(R.layout.item_message_details_comment_article, parent, false));
            case 9:
                return new LinkVideoHolder(inflater.inflate(R.layout.item_message_details_link_video_comment, parent, false));
            default:
                return null;
        }
    }
}
