package cn.obrenex.news.a_view_new.view.shop.details;

import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentWithImagesItem;
import cn.obrenex.news.a_view_new.view.shop.model.ShopStringHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helper that receives the view and the raw comment response, and puts the loaded comments
 * in place of the screen's sample rows.
 */
public final class ShopCommentUtil {
    public static void renderComments(ShopDetailsView view, BaseModel model) {
        ShopDetailsActivity activity = (ShopDetailsActivity) view;
        activity.items.clear();
        for (ShopCommentModel comment : (List<ShopCommentModel>) model.getData()) {
            activity.items.add(commentItem(new CommentWithImagesItem(), comment));
        }
        activity.detailsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills a comment row; pics is one comma-separated string, empty when the comment has none.
     */
    public static <T extends ShopStringHolder> T commentItem(T item, ShopCommentModel comment) {
        item.setComment(comment);
        item.setTags(comment.getPics() == null || comment.getPics().isEmpty()
                ? new ArrayList<>() : Arrays.asList(comment.getPics().split(",")));
        return item;
    }
}
