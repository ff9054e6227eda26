/*
 * Lists message notifications about videos in two layouts: comment rows for type 0 and one shared
 * like-style layout for types 1, 2 and 3. The delegate uses the record's type directly as the view
 * type, and convert switches on the same value, so layout and binding stay in step. Every row
 * reads the avatar, nickname, cover and video name from the record's nested study video.
 */
package cn.obrenex.news.adapter2;

import android.widget.TextView;

import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.news.R;
import cn.obrenex.ui.image.CustomImageView;
import cn.obrenex.ui.image.HeaderImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MeMessageAdapter extends BaseDelegateMultiAdapter<MeMessageDTO.RecordsEntity, BaseViewHolder> {

    public MeMessageAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<MeMessageDTO.RecordsEntity>() {
            @Override
            public int getItemType(List<? extends MeMessageDTO.RecordsEntity> list, int position) {
                // There is no mapping: the raw type is the view type, so only 0 to 3 have a layout
                // registered below.
                return list.get(position).getType();
            }
        });
        BaseMultiTypeDelegate<MeMessageDTO.RecordsEntity> d = getMultiTypeDelegate();
        // Three types share one layout, and only the tv_type label tells them apart.
        d.addItemType(0, R.layout.item_me_message_comment)
                .addItemType(1, R.layout.item_me_message_like)
                .addItemType(3, R.layout.item_me_message_like)
                .addItemType(2, R.layout.item_me_message_like);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeMessageDTO.RecordsEntity item) {
        // Switching on the record's type matches the holder's view type because getItemType
        // returns that same value; a type outside 0 to 3 binds nothing.
        switch (item.getType()) {
            case 0:
                // Comment rows also show the comment text from the record's content.
                HeaderImageView view = (HeaderImageView) holder.findView(R.id.iv_head);
                view.setUrlWithDefault(item.getStudyVideo().getUser().getPhotoUrl(), R.drawable.me_center_head);
                ((TextView) holder.findView(R.id.tv_name)).setText(item.getStudyVideo().getUser().getNickName());
                ((TextView) holder.findView(R.id.tv_time)).setText(item.getUpdateTime());
                ((TextView) holder.findView(R.id.tv_comment_content)).setText(item.getContent());

                CustomImageView imageView = holder.getView(R.id.iv_sub_item_live_channel_poster);
                imageView.setUrlWithAnimation(item.getStudyVideo().getCoverPath(), R.drawable.list_default, false);

                ((TextView) holder.findView(R.id.tv_video_title)).setText(item.getStudyVideo().getName());
                break;
            case 1:
            case 2:
            case 3:
                HeaderImageView headerImageView2 = (HeaderImageView) holder.findView(R.id.iv_head);
                headerImageView2.setUrlWithDefault(item.getStudyVideo().getUser().getPhotoUrl(), R.drawable.me_center_head);
                ((TextView) holder.findView(R.id.tv_name)).setText(item.getStudyVideo().getUser().getNickName());
                TextView typeView = holder.findView(R.id.tv_type);
                // Type 2 reads "收藏" (collect), type 3 reads "分享" (share), and type 1 falls through
                // to "点赞" (like).
                if (item.getType() == 2) {
                    typeView.setText("收藏");
                } else if (item.getType() == 3) {
                    typeView.setText("分享");
                } else {
                    typeView.setText("点赞");
                }
                ((TextView) holder.findView(R.id.tv_time)).setText(item.getUpdateTime());

                CustomImageView imageView2 = holder.getView(R.id.iv_sub_item_live_channel_poster);
                imageView2.setUrlWithAnimation(item.getStudyVideo().getCoverPath(), R.drawable.list_default, false);

                ((TextView) holder.findView(R.id.tv_video_title)).setText(item.getStudyVideo().getName());
                break;
        }
    }
}
