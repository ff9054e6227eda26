/*
 * Keeps the real-name screen's five views, two ImageViews and three TextViews, as final public
 * fields. A subclass constructor sets them once, after passing the binding component, root and
 * field count to ViewDataBinding.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RealNameBaseBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView authText;
    public final TextView cancelText;
    public final ImageView checkImage;
    public final TextView userAgrText;
    /**
     * Keep this argument order. Several parameters share a type, so a swapped pair still compiles
     * and fills the wrong fields.
     */
    protected RealNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , TextView authText
        , TextView cancelText
        , ImageView checkImage
        , TextView userAgrText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.authText = authText;
        this.cancelText = cancelText;
        this.checkImage = checkImage;
        this.userAgrText = userAgrText;
    }
}
