package cn.obrenex.news.me.guanzhu;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

/**
 * Connects MeGuanZhuActivity's eight view fields, including the RecyclerView and the total label,
 * to the views of an inflated layout. The constructor looks up each id in source and assigns it to
 * the matching field. unbind nulls every field so the activity no longer references its views.
 */
public class MeGuanZhuActivity_ViewBinding implements Unbinder {
  private MeGuanZhuActivity target;

  public MeGuanZhuActivity_ViewBinding(MeGuanZhuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or its view is not the
    // requested class. The layout must therefore contain all eight ids with these types, including
    // iv_search_btn, even though the activity never touches that view itself.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.ivSearchBtn = Utils.findRequiredViewAsType(source, R.id.iv_search_btn, "field 'ivSearchBtn'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeGuanZhuActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These must match the fields assigned in the constructor, so a new binding needs a matching
    // null here.
    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.ivSearchBtn = null;
    target.etSearch = null;
    target.ivSearchClear = null;
    target.tvTotal = null;
    target.recyclerView = null;
  }
}
