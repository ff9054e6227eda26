package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two TextViews set once. Both share a type, so argument order decides which is which.
 */
public abstract class TwoTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tel;
    @NonNull
    public final TextView weChat;

    protected TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tel, TextView weChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tel = tel;
        this.weChat = weChat;
    }
}
