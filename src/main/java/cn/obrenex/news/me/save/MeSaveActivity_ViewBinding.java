package cn.obrenex.news.me.save;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.b.a;

import cn.obrenex.news.R;

/**
 * Links MeSaveActivity's annotated view fields to views by resource id, and clears them again on
 * unbind.
 */
public class MeSaveActivity_ViewBinding implements Unbinder {
    private MeSaveActivity target;

    public MeSaveActivity_ViewBinding(MeSaveActivity target, View source) {
        this.target = target;

        target.ivActionbarBack = a.c(source, R.id.iv_actionbar_back, "field \'ivActionbarBack\'", ImageView.class);
        target.tvActionbarTitle = a.c(source, R.id.tv_actionbar_title, "field \'tvActionbarTitle\'", TextView.class);
        target.tvActionbarRight = a.c(source, R.id.tv_actionbar_right, "field \'tvActionbarRight\'", TextView.class);
        target.layoutTop = a.c(source, R.id.layout_top, "field \'layoutTop\'", FrameLayout.class);
        target.tvImageText = a.c(source, R.id.tv_image_text, "field \'tvImageText\'", TextView.class);
        target.tvVideo = a.c(source, R.id.tv_video, "field \'tvVideo\'", TextView.class);
        target.viewPager = a.c(source, R.id.view_pager, "field \'viewPager\'", ViewPager.class);
        target.tvAll = a.c(source, R.id.tv_all, "field \'tvAll\'", TextView.class);
        target.tvOp = a.c(source, R.id.tv_op, "field \'tvOp\'", TextView.class);
        target.layoutOp = a.c(source, R.id.layout_op, "field \'layoutOp\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MeSaveActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails fast.
        this.target = null;

        // After this, every bound view field is null, and code running later must not touch them.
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
