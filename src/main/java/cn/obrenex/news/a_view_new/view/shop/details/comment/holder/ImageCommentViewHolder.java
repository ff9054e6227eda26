/*
 * Fills a comment row of view type 0 for ShopCommentAdapter, using the avatar, name, stars and
 * text but no time. The constructor finds the child views once. bind writes the comment, when
 * present, and shows or hides the image grid by whether the item has tags. Only the path with
 * images assigns imageAdapter. On the other path the field keeps whatever an earlier bind of this
 * holder set, or null if no earlier bind had images. ShopCommentAdapter null-checks it for that
 * reason before attaching the image-click listener.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.SayDetailsAdapter;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentWithImagesItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import app.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageCommentViewHolder extends BaseViewHolder2<CommentWithImagesItem> {
    private RoundedImageView avatarImage;
    private TextView nameText;
    private ScaleRatingBar ratingBar;
    private TextView contentText;
    private RecyclerView imageRecycler;
    public SayDetailsAdapter imageAdapter;

    public ImageCommentViewHolder(View itemView) {
        super(itemView);
        avatarImage = (RoundedImageView) getView(R.id.itemShopDetailsCommentHead);
        nameText = (TextView) getView(R.id.itemShopDetailsCommentName);
        ratingBar = (ScaleRatingBar) getView(R.id.itemShopDetailsCommentRating);
        contentText = (TextView) getView(R.id.itemShopDetailsCommentContent);
        imageRecycler = (RecyclerView) getView(R.id.itemShopDetailsCommentImgRec);
    }

    public void bind(CommentWithImagesItem o) {
        // Sample rows carry no comment; a loaded one shows its writer, stars and text.
        ShopCommentModel comment = o.getComment();
        if (comment != null) {
            Glide.with(getContext()).load(comment.getPic()).placeholder(R.mipmap.user_head_img).error(R.mipmap.user_head_img).into(avatarImage);
            nameText.setText(comment.getNickName());
            ratingBar.setRating(comment.getScore());
            contentText.setText(comment.getContent());
        }
        // With a non-empty tag list the grid is shown; otherwise it is set to GONE, so the row
        // leaves no space for images.
        if (!CollectionUtils.isEmpty(o.getTags())) {
            imageRecycler.setVisibility(View.VISIBLE);
            List<Object> items = new ArrayList<>();
            for (String s : o.getTags()) {
                ImageItem item = new ImageItem();
                // The empty-string prefix turns a null tag into the text "null" rather than null.
                item.setImageUrl("" + s);
                items.add(item);
            }
            // A new three-column layout manager and adapter are built on each bind, so a recycled
            // holder never shows the previous row's images.
            imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            imageAdapter = new SayDetailsAdapter(getContext(), items);
            imageRecycler.setAdapter(imageAdapter);
        } else {
            imageRecycler.setVisibility(View.GONE);
        }
    }
}
