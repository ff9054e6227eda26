/*
 * Holds final references to a back image and a WebView. A subclass maps the layout and passes both
 * to the constructor, which only stores them.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final WebView webView;

    protected WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.webView = webView;
    }
}
