/*
 * Binds MainActivity's bottom navigation view by id from the root view and clears it on unbind.
 * The lookup fails when the id is missing or the view is not a BottomNavigationView. A second
 * unbind throws because target was already set to null.
 */
package cn.obrenex.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'bottomNavigationView'", BottomNavigationView.class);
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bottomNavigationView = null;
	}
}
