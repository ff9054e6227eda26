/*
 * Binds NetActivity's four view fields through ButterKnife lookups in the constructor, and nulls
 * them in unbind. A binding can be unbound only once.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;
import cn.obrenex.news.view.SettingBar;

public class NetActivity_ViewBinding
  implements Unbinder
{
  private NetActivity target;

  public NetActivity_ViewBinding(NetActivity target, View source)
  {
    this.target = target;

    target.ivActionbarBack = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    // tvVersion must be a SettingBar in the layout, or the lookup throws.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", SettingBar.class);
  }

  @Override
  public void unbind()
  {
    NetActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // target is cleared before the fields, so this binding cannot be reused.
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.layoutTop = null;
    target.tvVersion = null;
  }
}
