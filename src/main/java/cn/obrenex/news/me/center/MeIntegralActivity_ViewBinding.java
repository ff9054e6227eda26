/*
 * Binds MeIntegralActivity's six annotated view fields by id in the constructor and nulls them in
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws when the view is
 * missing or has another type, naming the field in the message.
 */
package cn.obrenex.news.me.center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class MeIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private MeIntegralActivity target;

    public MeIntegralActivity_ViewBinding(MeIntegralActivity target, View source) {
        this.target = target;

        target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
        target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutRule = Utils.findRequiredViewAsType(source, R.id.layout_rule, "field 'layoutRule'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeIntegralActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        target.ivActionbarBack = null;
        target.tvActionbarTitle = null;
        target.layoutTop = null;
        target.tvJifen = null;
        target.recyclerView = null;
        target.layoutRule = null;
    }
}
