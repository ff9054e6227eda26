/*
 * Lists the user's fans, one row per record: an avatar loaded from the photo URL with
 * me_center_head as the default image, then the nickname and creation time as plain text.
 */
package cn.obrenex.news.adapter2;

import android.widget.TextView;

import cn.obrenex.model.me.MeMessageFansDTO;
import cn.obrenex.news.R;
import cn.obrenex.ui.image.HeaderImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的粉丝
 */
public class MeFansAdapter extends BaseQuickAdapter<MeMessageFansDTO.RecordsEntity, BaseViewHolder> {

    public MeFansAdapter() {
        super(R.layout.item_me_message_fensi);
    }

    /**
     * Views are looked up by id on every bind and filled directly from the record's getters.
     */
    @Override
    protected void convert(BaseViewHolder helper, MeMessageFansDTO.RecordsEntity item) {
        ((HeaderImageView) helper.findView(R.id.iv_head)).setUrlWithDefault(item.getPhotoUrl(), R.drawable.me_center_head);
        ((TextView) helper.findView(R.id.tv_name)).setText(item.getNickName());
        ((TextView) helper.findView(R.id.tv_time)).setText(item.getCreateTime());
    }
}
