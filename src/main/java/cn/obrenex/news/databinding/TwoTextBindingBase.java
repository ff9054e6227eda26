package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The contest explanation's title and text, set once. Both share a type, so argument order
 * decides which is which.
 */
public abstract class TwoTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView squareMatchExplainTitle;
    @NonNull
    public final TextView squareMatchExplainTxt;

    protected TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView squareMatchExplainTitle, TextView squareMatchExplainTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.squareMatchExplainTitle = squareMatchExplainTitle;
        this.squareMatchExplainTxt = squareMatchExplainTxt;
    }
}
