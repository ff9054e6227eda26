/*
 * Binds the activity's fourteen view fields to views found by id in a source view, and clears them
 * again. The constructor looks up each field with the required-view helpers, which fail when an id
 * is missing or the view has a different type. unbind sets every field back to null and may be
 * called only once, because a second call throws.
 */
package cn.obrenex.news.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SampleCoverVideo;
import cn.obrenex.ui.image.HeaderImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    private VideoDetailsActivity target;

    /**
     * Each string names its field for the error raised when that view is absent. lineComment uses
     * the untyped lookup because it is held as a plain View.
     */
    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
        this.target = target;

        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", SampleCoverVideo.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivSearchBtn = Utils.findRequiredViewAsType(source, R.id.iv_search_btn, "field 'ivSearchBtn'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.lineComment = Utils.findRequiredView(source, R.id.line_comment, "field 'lineComment'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.edLayout = Utils.findRequiredViewAsType(source, R.id.ed_layout, "field 'edLayout'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailsActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailPlayer = null;
        target.ivHead = null;
        target.etSearch = null;
        target.ivLike = null;
        target.ivSave = null;
        target.ivShare = null;
        target.ivSearchBtn = null;
        target.tvComment = null;
        target.lineComment = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.edLayout = null;
        target.tvName = null;
        target.tvGuanzhu = null;
    }
}
