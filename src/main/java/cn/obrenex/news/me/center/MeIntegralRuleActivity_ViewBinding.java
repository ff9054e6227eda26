/*
 * Binds MeIntegralRuleActivity's four annotated view fields by id in the constructor and nulls
 * them in unbind. Utils.findRequiredViewAsType throws when a view is missing or has another type,
 * naming the field in the message.
 */
package cn.obrenex.news.me.center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class MeIntegralRuleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private MeIntegralRuleActivity target;

    public MeIntegralRuleActivity_ViewBinding(MeIntegralRuleActivity target, View source) {
        this.target = target;

        target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
        target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeIntegralRuleActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActionbarBack = null;
        target.tvActionbarTitle = null;
        target.layoutTop = null;
        target.tvJifen = null;
    }
}
