/*
 * Connects BaseSearchActivity's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each view by its resource ID within source, casts it to the
 * field's type and stores it straight into the activity's protected fields. The description string
 * names the field in the error Butterknife raises when a required view is missing or of the wrong
 * type. unbind() may run only once: it clears the stored target first, so a second call throws,
 * then sets every bound field back to null.
 */
package cn.obrenex.news.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private BaseSearchActivity target;

  /**
   * Each of the thirteen IDs must be present under source, or binding fails on the first missing
   * one.
   */
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.btnCleanHistory = Utils.findRequiredViewAsType(source, R.id.btn_clean_history, "field 'btnCleanHistory'", Button.class);
    target.flexSearchHistory = Utils.findRequiredViewAsType(source, R.id.flex_search_history, "field 'flexSearchHistory'", FlexboxLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.slSearchHot = Utils.findRequiredViewAsType(source, R.id.sl_search_hot, "field 'slSearchHot'", ScrollView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", AppCompatCheckBox.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above fails on any later call.
    this.target = null;

    // After this the activity's view fields are null, so code that runs later, such as onDestroy's
    // check on etSearch, must cope with null views.
    target.ivActionbarBack = null;
    target.etSearch = null;
    target.ivSearchClear = null;
    target.tvSearch = null;
    target.btnCleanHistory = null;
    target.flexSearchHistory = null;
    target.llHistory = null;
    target.slSearchHot = null;
    target.tvResult = null;
    target.recyclerView = null;
    target.llResult = null;
    target.check = null;
    target.refreshLayout = null;
  }
}
