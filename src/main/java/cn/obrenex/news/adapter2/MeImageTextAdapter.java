/*
 * Lists the user's image-text posts with an optional selection mode. In edit mode each row shows a
 * check icon that reflects the record's check flag. Tapping the icon flips that flag and posts a
 * RecordHolder carrying the record through EventBusHelper, so other code can track the selection.
 * setEditMode switches the mode for all rows at once.
 */
package cn.obrenex.news.adapter2;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.RecordHolder;
import cn.obrenex.ui.image.CustomImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MeImageTextAdapter extends BaseQuickAdapter<HomeListDTO.RecordsBean, BaseViewHolder> {

    private boolean editMode;

    public void setEditMode(boolean m) {
        editMode = m;
        // Rebinding every row is what shows or hides the check icons, since convert reads
        // editMode.
        notifyDataSetChanged();
    }

    public MeImageTextAdapter() {
        super(R.layout.item_me_image_text_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListDTO.RecordsBean item) {
        // Appending an empty string turns a null title into the text "null" before HTML parsing.
        holder.setText(R.id.tv_video_title, Html.fromHtml(item.getTitle() + ""));
        holder.setText(R.id.tv_video_billTag, (item.getUpdateTime()));
        holder.setText(R.id.tv_browse, item.getClickCount() + "");
        holder.setText(R.id.tv_comment, item.getCommentCount() + "");
        CustomImageView imageView = holder.getView(R.id.iv_sub_item_live_channel_poster);
        imageView.setUrlWithAnimation(item.getFileUid(), R.drawable.list_default, false);
        ImageView checkImageView = (ImageView) holder.findView(R.id.check);
        // The icon is reset first because a recycled view may still show the previous row's state.
        checkImageView.setImageResource(R.drawable.me_uncheck);
        if (editMode) {
            checkImageView.setVisibility(View.VISIBLE);
            if (item.isCheck()) {
                checkImageView.setImageResource(R.drawable.me_check);
            } else {
                checkImageView.setImageResource(R.drawable.me_uncheck);
            }
        } else {
            checkImageView.setVisibility(View.GONE);
        }

        // The listener is set on every bind and replaces the last one, so it always acts on the
        // item currently bound to this view.
        checkImageView.setOnClickListener(v -> {
            if (item.isCheck()) {
                item.setCheck(false);
                checkImageView.setImageResource(R.drawable.me_uncheck);
            } else {
                item.setCheck(true);
                checkImageView.setImageResource(R.drawable.me_check);
            }
            RecordHolder holder1 = new RecordHolder();
            holder1.setRecord(item);
            EventBusHelper.getInstance().post(holder1);
        });
    }
}
