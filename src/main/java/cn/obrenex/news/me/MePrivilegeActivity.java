/*
 * Shows a static screen with a back arrow and a button that hands a fixed web address to whatever
 * app handles ACTION_VIEW.
 */
package cn.obrenex.news.me;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.common.DensityUtil;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;

public class MePrivilegeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;

    @BindView(R.id.tv_get)
    TextView tvGet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_privilege;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("特权专区");
    }

    @Override
    protected void initViews() {
        // The light-status-bar flag switches the status bar icons to dark, so they stay visible on
        // the white color returned by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // A 1 dp elevation draws a thin shadow under the top bar.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(this);
        tvGet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_get:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://u.10010.cn/qAuDY")));
                break;
            default:
                break;
        }
    }
}
