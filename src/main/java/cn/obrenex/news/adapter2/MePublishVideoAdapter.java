/*
 * Lists the user's published videos on top of BaseVideoAdapter, whose bindItem fills the shared
 * video row, and adds the same edit-mode selection as the image-text list. Tapping a row's check
 * icon flips the entity's check flag, redraws the icon and posts a VideoRecordHolder through
 * EventBusHelper.
 */
package cn.obrenex.news.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.api4.VideoCommentApi;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.VideoRecordHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class MePublishVideoAdapter extends BaseVideoAdapter {

    private boolean editMode;

    public MePublishVideoAdapter() {
        super(R.layout.item_me_publish_video);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new view holder replaces the inherited player options and both API helpers with
        // fresh instances built from the current context. They are assigned before delegating to
        // super, so they are already set when the holder is created and when rows are bound later.
        playerOptions = new GSYVideoOptionBuilder();
        collectApi = new VideoCommentApi(getContext());
        followApi = new UserService(getContext());
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSearchListDTO.RecordsEntity entity) {
        // The base binding runs first; the check icon handling below is layered on top of it.
        bindItem(helper, entity);
        ImageView checkImageView = (ImageView) helper.findView(R.id.check);
        checkImageView.setImageResource(R.drawable.me_uncheck);
        if (editMode) {
            checkImageView.setVisibility(View.VISIBLE);
            if (entity.isCheck()) {
                checkImageView.setImageResource(R.drawable.me_check);
            } else {
                checkImageView.setImageResource(R.drawable.me_uncheck);
            }
        } else {
            checkImageView.setVisibility(View.GONE);
        }
        checkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isCheck()) {
                    entity.setCheck(false);
                    checkImageView.setImageResource(R.drawable.me_uncheck);
                } else {
                    entity.setCheck(true);
                    checkImageView.setImageResource(R.drawable.me_check);
                }
                VideoRecordHolder holder = new VideoRecordHolder();
                holder.setRecord(entity);
                EventBusHelper.getInstance().post(holder);
            }
        });
    }

    /**
     * Rebinds all rows so every check icon's visibility follows the new mode.
     */
    public void setEditMode(boolean m) {
        editMode = m;
        notifyDataSetChanged();
    }
}
