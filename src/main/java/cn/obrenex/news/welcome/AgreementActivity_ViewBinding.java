/*
 * Binds four views of AgreementActivity by id in the constructor and sets them back to null in
 * unbind. Each lookup fails at once if the id is missing or has the wrong type.
 */
package cn.obrenex.news.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

/**
 * Fills the four annotated fields of AgreementActivity from the inflated view by id.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
	private AgreementActivity target;

	public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the view is absent or not of the given class, and the
		// quoted field name goes into that error.
		target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
		target.tvActionbarDesc = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_desc, "field 'tvActionbarDesc'", TextView.class);
		target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
		target.ivActionbarSearch = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_search, "field 'ivActionbarSearch'", ImageView.class);
	}

	@Override
	public void unbind() {
		AgreementActivity target = this.target;
		// unbind works once; a second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutTop = null;
		target.tvActionbarDesc = null;
		target.tvActionbarTitle = null;
		target.ivActionbarSearch = null;
	}
}
