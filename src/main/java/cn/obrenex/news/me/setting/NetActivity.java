/*
 * Shows and toggles one wifi flag kept in AppInfoCache. initViews reads the flag into the
 * tvVersion row as "是" or "否". Tapping the row opens MenuDialog, whose two callbacks update both
 * the row text and the cached flag, so the display stays in step with the stored value.
 */
package cn.obrenex.news.me.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.dialog.MenuDialog;
import cn.obrenex.news.view.SettingBar;

import app.common.DensityUtil;

public class NetActivity extends BaseActivity
  implements View.OnClickListener
{

  @BindView(R.id.iv_actionbar_back)
  ImageView ivActionbarBack;

  @BindView(R.id.layout_top)
  FrameLayout layoutTop;
  /**
   * Built on the first tap of the row and reused after that.
   */
  private MenuDialog menuDialog;

  @BindView(R.id.tv_actionbar_title)
  TextView tvActionbarTitle;

  @BindView(R.id.tv_version)
  SettingBar tvVersion;

  @Override
  protected void initData()
  {
    this.tvActionbarTitle.setText("网络设置");
  }

  @Override
  protected void initViews()
  {
    // light status bar icons
    getWindow().getDecorView().setSystemUiVisibility(8192);
    this.layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
    this.ivActionbarBack.setOnClickListener(this);
    this.tvVersion.setOnClickListener(this);
    // The row is set from the cache each time the views are built, so it shows the last choice
    // saved.
    boolean wifiOpen = AppInfoCache.getInstance().isWifiOpen();
    String open = wifiOpen ? "是" : "否";
    this.tvVersion.setRightText(open);
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.iv_actionbar_back:
      finish();
      break;
    case R.id.tv_version:
      if (this.menuDialog == null) {
        this.menuDialog = new MenuDialog(this);
        this.menuDialog.setLabels("是", "否");
        this.menuDialog.setListener(new MenuDialog.MenuListener() {
          @Override
          public void onWomenClick() {
            // onWomenClick stores false and onManClick stores true, each changing the label
            // together with the cache.
            NetActivity.this.tvVersion.setRightText("否");
            AppInfoCache.getInstance().setWifiOpen(false);
          }

          @Override
          public void onManClick() {
            NetActivity.this.tvVersion.setRightText("是");
            AppInfoCache.getInstance().setWifiOpen(true);
          }
        });
      }
      this.menuDialog.show();
    }
  }

  @Override
  protected int getStatusBarColor()
  {
    return R.color.color_ffffff;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_net;
  }
}
