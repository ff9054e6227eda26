/*
 * Fills the twelve bound view fields of a HomeDetailsActivity from a view tree and empties them
 * again on unbind. The constructor looks up each view by id under source; the Butterknife finders
 * throw when a required id is missing or has the wrong type, and the field name appears in the
 * message. unbind clears target first, so it can succeed only once.
 */
package cn.obrenex.news.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class HomeDetailsActivity_ViewBinding implements Unbinder {
	private HomeDetailsActivity target;
	
	public HomeDetailsActivity_ViewBinding(HomeDetailsActivity target, View source) {
		this.target = target;
		
		target.ivActionbarSearch = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_search, "field 'ivActionbarSearch'", ImageView.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
		target.pbBrowserProgress = Utils.findRequiredViewAsType(source, R.id.pb_browser_progress, "field 'pbBrowserProgress'", ProgressBar.class);
		target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
		target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
		target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		// lineComment and line are looked up without a type check because both fields are plain
		// View.
		target.lineComment = Utils.findRequiredView(source, R.id.line_comment, "field 'lineComment'");
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.edLayout = Utils.findRequiredViewAsType(source, R.id.ed_layout, "field 'edLayout'", RelativeLayout.class);

	}

	@Override
	public void unbind() {
		HomeDetailsActivity target = this.target;
		// A second unbind finds target already null and throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Nulling each field releases the views even while the activity object is still
		// referenced.
		target.ivActionbarSearch = null;
		target.webView = null;
		target.pbBrowserProgress = null;
		target.ivLike = null;
		target.ivSave = null;
		target.ivShare = null;
		target.recyclerView = null;
		target.scrollView = null;
		target.tvComment = null;
		target.lineComment = null;
		target.line = null;
		target.edLayout = null;

	}
}
