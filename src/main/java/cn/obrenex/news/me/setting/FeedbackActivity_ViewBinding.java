/*
 * Binds FeedbackActivity's six view fields from a root view with ButterKnife lookups in the
 * constructor, and nulls them in unbind. A binding can be unbound only once.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.ui.image.CustomImageView;

public class FeedbackActivity_ViewBinding
  implements Unbinder
{
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source)
  {
    this.target = target;

    // Each lookup throws if the id is missing or of the wrong type, so activity_feedback must
    // define all six ids.
    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", CustomImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind()
  {
    FeedbackActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // target is cleared before the fields, so this binding cannot be reused.
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.btnNext = null;
    target.imHead = null;
    target.etContent = null;
  }
}
