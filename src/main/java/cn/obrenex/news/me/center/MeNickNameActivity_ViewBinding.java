package cn.obrenex.news.me.center;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

/**
 * Connects MeNickNameActivity's view fields to the views of an inflated layout and releases them
 * later. The constructor looks up each id in source and assigns it to the matching field. unbind
 * nulls those fields so the activity stops holding its views.
 */
public class MeNickNameActivity_ViewBinding implements Unbinder {
  private MeNickNameActivity target;

  public MeNickNameActivity_ViewBinding(MeNickNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view is not of the
    // requested class.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.tvActionbarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'tvActionbarRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This screen's layout must declare iv_search_clear as an ImageView.
    target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeNickNameActivity target = this.target;
    // The first call clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.tvActionbarRight = null;
    target.etSearch = null;
    target.ivSearchClear = null;
  }
}
