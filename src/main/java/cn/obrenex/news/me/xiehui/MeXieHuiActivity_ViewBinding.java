/*
 * Binds MeXieHuiActivity's annotated view fields, including the list and refresh layout, to views
 * found by id, and nulls them on unbind.
 */
package cn.obrenex.news.me.xiehui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeXieHuiActivity_ViewBinding implements Unbinder {
  private MeXieHuiActivity target;

  /**
   * Each lookup requires the view to be present and of the given type; the quoted field text names
   * the field in the error raised when it is not.
   */
  public MeXieHuiActivity_ViewBinding(MeXieHuiActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears target first, so calling unbind twice throws the IllegalStateException instead of
   * clearing fields again.
   */
  @Override
  public void unbind() {
    MeXieHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
