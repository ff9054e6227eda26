/*
 * Shows shop comments in a RecyclerView and picks a layout from the class of each list element. A
 * CommentWithImagesItem becomes type 0, and a CommentDetailItem becomes type 1. onCreateViewHolder
 * inflates the matching layout. onBindViewHolder binds the holder, sends row taps to the inherited
 * itemClickListener and, once bind has built the image adapter, makes a tapped image open a
 * SayDetailsImgsBot over this comment's images. The Activity given to the constructor is cast to
 * AppCompatActivity on each image tap, so it must be one, because its support fragment manager
 * hosts that sheet.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.publish.bot.SayDetailsImgsBot;
import cn.obrenex.news.a_view_new.view.shop.details.comment.holder.CommentViewHolder;
import cn.obrenex.news.a_view_new.view.shop.details.comment.holder.ImageCommentViewHolder;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentDetailItem;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentWithImagesItem;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentAdapter extends BaseAdapter2 {
    public ShopCommentAdapter(Context context, List<Object> list, Activity activity) {
        super(context, list);
        this.activity = activity;
    }

    /**
     * Kept only for showing the image sheet; it is never read for anything else.
     */
    private Activity activity;

    @Override
    public int getItemViewType(int position) {
        Object o = dataList.get(position);
        if (o instanceof CommentWithImagesItem) {
            return 0;
        }
        if (o instanceof CommentDetailItem) {
            return 1;
        }
        // Any other element gets the base adapter's type, but onCreateViewHolder builds holders
        // only for 0 and 1.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is worked out again from the element at this position, which must match the
        // type used when the holder was created for the casts below to hold.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                ImageCommentViewHolder holder = (ImageCommentViewHolder) viewHolder;
                holder.bind((CommentWithImagesItem) dataList.get(position));
                CommentWithImagesItem o = (CommentWithImagesItem) dataList.get(position);
                holder.itemView.setOnClickListener(view -> {
                    itemClickListener.onItemClick(o, position);

                });
                // The null check is needed because ImageCommentViewHolder assigns imageAdapter
                // only when the item has tags. This runs after bind so the listener lands on the
                // adapter that bind just made.
                if (holder.imageAdapter != null) holder.imageAdapter.setOnItemClickListener((item, i) -> {
                    List<String> images = new ArrayList<>();
                    // The sheet gets every tag of this comment, copied into a string list, plus
                    // the index i that the image adapter reports.
                    for (String image : o.getTags()) {
                        images.add(image);
                    }
                    SayDetailsImgsBot sayDetailsImgsBot = new SayDetailsImgsBot(images, i, false);
                    // The cast fails for a plain Activity; "VF" is the fragment tag the sheet is
                    // shown under.
                    sayDetailsImgsBot.show(((AppCompatActivity) activity).getSupportFragmentManager(), "VF");
                });
                break;
            case 1:
                CommentViewHolder holder2 = (CommentViewHolder) viewHolder;
                holder2.bind((CommentDetailItem) dataList.get(position));
                CommentDetailItem o2 = (CommentDetailItem) dataList.get(position);
                holder2.itemView.setOnClickListener(view -> itemClickListener.onItemClick(o2, position));
                // No null check here, because CommentViewHolder.bind always assigns a new
                // imageAdapter, even when there are no tags.
                holder2.imageAdapter.setOnItemClickListener((item, i) -> {
                    List<String> images = new ArrayList<>();
                    for (String image : o2.getTags()) {
                        images.add(image);
                    }
                    SayDetailsImgsBot sayDetailsImgsBot = new SayDetailsImgsBot(images, i, false);
                    sayDetailsImgsBot.show(((AppCompatActivity) activity).getSupportFragmentManager(), "VF");
                });
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ImageCommentViewHolder(inflater.inflate(R.layout.item_shop_details_comment, parent, false));
            case 1:
                return new CommentViewHolder(inflater.inflate(R.layout.item_shop_comment_details, parent, false));
        }
        // Types other than 0 and 1 get no holder here.
        return null;
    }
}
