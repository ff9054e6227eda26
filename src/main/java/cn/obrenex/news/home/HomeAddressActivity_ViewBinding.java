/*
 * Connects HomeAddressActivity's annotated view fields to views in an inflated layout, and later
 * disconnects them. The constructor fills each field by id from source, and unbind clears the same
 * fields; unbind may be called only once per binding.
 */
package cn.obrenex.news.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SideBarView;

public class HomeAddressActivity_ViewBinding implements Unbinder {
  private HomeAddressActivity target;

  /**
   * Each lookup checks that the view exists and has the expected type, and fails with the quoted
   * field description otherwise; the assignments do not depend on each other's order.
   */
  public HomeAddressActivity_ViewBinding(HomeAddressActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", 
        ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", 
        EditText.class);
    target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", 
        ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", 
        TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", 
        TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", 
        RecyclerView.class);
    target.sideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'sideView'", 
        SideBarView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", 
        LinearLayout.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", 
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeAddressActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets go of the views held by the activity; code that reads them
    // afterwards sees null.
    target.ivActionbarBack = null;
    target.etSearch = null;
    target.ivSearchClear = null;
    target.tvSearch = null;
    target.tvCity = null;
    target.recyclerView = null;
    target.sideView = null;
    target.layout = null;
    target.recyclerViewSearch = null;
  }
}
