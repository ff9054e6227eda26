/*
 * Fills a comment row of view type 1 for ShopCommentAdapter. The constructor looks up each child
 * view once. bind then writes the comment's fields, when there is a comment, into those views and
 * rebuilds a three-column image grid from the item's tags. The adapter must call bind before it
 * touches imageAdapter, because bind replaces that field on every call; the adapter then attaches
 * its image-click listener to the fresh instance.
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
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentDetailItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class CommentViewHolder extends BaseViewHolder2<CommentDetailItem> {
    private RoundedImageView avatarImage;
    private TextView nameText;
    private ScaleRatingBar ratingBar;
    private TextView timeText;
    private TextView contentText;
    private RecyclerView imageList;
    /**
     * Public so ShopCommentAdapter can set the image-click listener. It stays null until the first
     * bind, and after that each bind here assigns it.
     */
    public SayDetailsAdapter imageAdapter;

    public CommentViewHolder(View itemView) {
        super(itemView);
        avatarImage = (RoundedImageView) getView(R.id.itemShopCommentDetailsHead);
        nameText = (TextView) getView(R.id.itemShopCommentDetailsName);
        ratingBar = (ScaleRatingBar) getView(R.id.itemShopCommentDetailsRating);
        timeText = (TextView) getView(R.id.itemShopCommentDetailsTime);
        contentText = (TextView) getView(R.id.itemShopCommentDetailsContent);
        imageList = (RecyclerView) getView(R.id.itemShopCommentDetailsImgRec);
    }

    public void bind(CommentDetailItem o) {
        // Sample rows carry no comment; a loaded one shows its writer, stars, time and text.
        ShopCommentModel comment = o.getComment();
        if (comment != null) {
            // Glide shows the default head image while the avatar loads and again if loading
            // fails.
            Glide.with(getContext()).load(comment.getPic()).placeholder(R.mipmap.user_head_img).error(R.mipmap.user_head_img).into(avatarImage);
            nameText.setText(comment.getNickName());
            ratingBar.setRating(comment.getScore());
            timeText.setText(comment.getRecTime());
            contentText.setText(comment.getContent());
        }
        // The image grid gets a new adapter on every bind, as in ImageCommentViewHolder, so the
        // listener ShopCommentAdapter sets afterwards lands on it.
        List<Object> items = new ArrayList<>();
        // Null tags leave the list empty, but the grid still gets a new adapter, so images from an
        // earlier recycled row are not kept.
        if (o.getTags() != null) {
            for (String s : o.getTags()) {
                ImageItem item = new ImageItem();
                // Concatenating with the empty string turns a null tag into the text "null"
                // instead of passing null on.
                item.setImageUrl("" + s);
                items.add(item);
            }
        }
        // Three images per row: for example, five tags fill one full row and put two images in the
        // next.
        imageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter = new SayDetailsAdapter(getContext(), items);
        imageList.setAdapter(imageAdapter);
    }
}
