/*
 * Connects MeSaveActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id in source and assigns the view to the matching field. unbind sets
 * those same fields back to null and can succeed only once.
 */
package cn.obrenex.news.me.save;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class MeSaveActivity_ViewBinding implements Unbinder {
    private MeSaveActivity target;

    /**
     * findRequiredViewAsType throws when an id is missing or the view has another type, and puts
     * the quoted field name in the message, so a layout mismatch surfaces at binding time.
     */
    public MeSaveActivity_ViewBinding(MeSaveActivity target, View source) {
        this.target = target;

        target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field \'ivActionbarBack\'", ImageView.class);
        target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field \'tvActionbarTitle\'", TextView.class);
        target.tvActionbarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field \'tvActionbarRight\'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field \'layoutTop\'", FrameLayout.class);
        target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tv_image_text, "field \'tvImageText\'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field \'tvVideo\'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field \'viewPager\'", ViewPager.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field \'tvAll\'", TextView.class);
        target.tvOp = Utils.findRequiredViewAsType(source, R.id.tv_op, "field \'tvOp\'", TextView.class);
        target.layoutOp = Utils.findRequiredViewAsType(source, R.id.layout_op, "field \'layoutOp\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MeSaveActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binder no longer holds the activity, even before
        // its fields are cleared.
        this.target = null;

        target.ivActionbarBack = null;
        target.tvActionbarTitle = null;
        target.tvActionbarRight = null;
        target.layoutTop = null;
        target.tvImageText = null;
        target.tvVideo = null;
        target.viewPager = null;
        target.tvAll = null;
        target.tvOp = null;
        target.layoutOp = null;
    }
}
