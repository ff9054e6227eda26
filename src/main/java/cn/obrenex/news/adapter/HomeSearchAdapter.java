/*
 * Shows home search hits in one row layout, binding the same fields as the home feed's article
 * rows: HTML title, update time, click and comment counts, and a cover image.
 */
package cn.obrenex.news.adapter;

import android.text.Html;

import cn.obrenex.model.home.HomeSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.ui.image.CustomImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.Logger;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchListDTO.BlogListEntity, BaseViewHolder> {

    public HomeSearchAdapter() {
        super(R.layout.item_search_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSearchListDTO.BlogListEntity item) {
        // Each bind writes the whole item's text form to the log at error level.
        Logger.error(item.toString());
        holder.setText(R.id.tv_video_title, Html.fromHtml(item.getTitle()));
        holder.setText(R.id.tv_video_billTag, (item.getUpdateTime()));
        holder.setText(R.id.tv_browse, item.getClickCount() + "");
        holder.setText(R.id.tv_comment, item.getCommentCount()  +"");
        CustomImageView imageView = holder.getView(R.id.iv_sub_item_live_channel_poster);
        // The cover loads from the file id, with list_default as the placeholder.
        imageView.setUrlWithAnimation(item.getFileUid(), R.drawable.list_default, false);

    }
}
