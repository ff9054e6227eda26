/*
 * Binds video search records into item_video rows by handing each record to the inherited
 * bindItem. Each time a view holder is created, it first gives the base class a new player option
 * builder plus new comment and user service objects built on the adapter context.
 */
package cn.obrenex.news.adapter3;

import android.view.ViewGroup;

import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.api4.VideoCommentApi;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class VideoAdapter extends BaseVideoAdapter {

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        playerOptions = new GSYVideoOptionBuilder();
        collectApi = new VideoCommentApi(getContext());
        followApi = new UserService(getContext());
        // The three fields are assigned before the base call, so they already hold values while it
        // runs.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSearchListDTO.RecordsEntity item) {
        bindItem(helper, item);
    }


}
