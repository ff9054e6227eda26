/*
 * Binds the activity's view fields by looking up each id in the given root view and casting it,
 * and undoes that in unbind. The lookups run in the constructor, so the fields are set as soon as
 * the binding exists.
 */
package cn.obrenex.news.video;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

/**
 * Binds each annotated view of VideoPublishActivity from the given root view.
 */
public class VideoPublishActivity_ViewBinding implements Unbinder {
    private VideoPublishActivity target;

    public VideoPublishActivity_ViewBinding(VideoPublishActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is
        // missing or the view has another type, so a layout change fails here rather than later.
        target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
        target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        VideoPublishActivity target = this.target;
        // A second unbind throws. target is cleared before the fields, so the binding no longer
        // holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's views read as null; its tip updates check tvTips for that
        // case.
        target.ivActionbarBack = null;
        target.tvActionbarTitle = null;
        target.etContent = null;
        target.ivVideo = null;
        target.tvTips = null;
        target.recyclerView = null;
        target.btnCommit = null;
    }
}
