/*
 * Connects MeVideoActivity's annotated view fields to the views in an inflated layout. The
 * constructor looks up each id in source and assigns it, already cast to the declared type,
 * straight to the activity's package-visible fields. Utils.findRequiredViewAsType fails with an
 * exception naming the field when a view is missing or has the wrong type. unbind reverses this by
 * nulling every field.
 */
package cn.obrenex.news.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeVideoActivity_ViewBinding implements Unbinder {
  private MeVideoActivity target;

  /**
   * Every assignment happens here, so the activity's fields are usable only after this constructor
   * has run.
   */
  public MeVideoActivity_ViewBinding(MeVideoActivity target, View source) {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.tvActionbarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'tvActionbarRight'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvIng = Utils.findRequiredViewAsType(source, R.id.tv_ing, "field 'tvIng'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvOp = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'tvOp'", TextView.class);
    target.layoutOp = Utils.findRequiredViewAsType(source, R.id.layout_op, "field 'layoutOp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeVideoActivity target = this.target;
    // unbind may run only once: the first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any later access through
    // them will fail with a NullPointerException.
    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.tvActionbarRight = null;
    target.layoutTop = null;
    target.tvEnd = null;
    target.tvIng = null;
    target.tvReject = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.tvOp = null;
    target.layoutOp = null;
  }
}
