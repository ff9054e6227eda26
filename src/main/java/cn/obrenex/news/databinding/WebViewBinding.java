/*
 * Gives code final references to a back ImageView and a WebView of one layout, stored once by the
 * protected constructor after ViewDataBinding receives the binding component, root and local field
 * count.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }
}
