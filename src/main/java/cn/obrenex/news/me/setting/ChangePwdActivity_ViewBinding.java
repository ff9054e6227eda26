/*
 * Binds ChangePwdActivity's eight view fields from a root view through ButterKnife lookups in the
 * constructor, and clears them again in unbind. A binding can be unbound only once.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class ChangePwdActivity_ViewBinding
  implements Unbinder
{
  private ChangePwdActivity target;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the view or has another type, so the
    // layout must hold every one of these ids.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.tvActionbarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'tvActionbarRight'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", EditText.class);
    target.etNewRe = Utils.findRequiredViewAsType(source, R.id.et_new_re, "field 'etNewRe'", EditText.class);
  }

  @Override
  public void unbind()
  {
    ChangePwdActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // target is cleared before the fields, so this binding cannot be reused after unbind.
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.tvActionbarRight = null;
    target.layoutTop = null;
    target.tvPhone = null;
    target.etOld = null;
    target.etNew = null;
    target.etNewRe = null;
  }
}
