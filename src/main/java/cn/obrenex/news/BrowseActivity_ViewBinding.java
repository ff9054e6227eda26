/*
 * Binds BrowseActivity's four view fields by id from the root view and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails when a view is missing or has
 * another type. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package cn.obrenex.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BrowseActivity_ViewBinding implements Unbinder {
	private BrowseActivity target;

	public BrowseActivity_ViewBinding(BrowseActivity target, View source) {
		this.target = target;

		target.pbBrowserProgress = Utils.findRequiredViewAsType(source, R.id.pb_browser_progress, "field 'pbBrowserProgress'", ProgressBar.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
		target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
		target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		BrowseActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pbBrowserProgress = null;
		target.webView = null;
		target.ivActionbarBack = null;
		target.tvActionbarTitle = null;
	}
}
