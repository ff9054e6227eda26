/*
 * Shows the points rules screen, with the score text received in the "score" extra that
 * MeIntegralActivity sends. The back arrow is the only tap it handles, and it closes the screen.
 */
package cn.obrenex.news.me.center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;

import app.common.DensityUtil;

public class MeIntegralRuleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;

    @Override
    protected void initData() {
        tvActionbarTitle.setText("积分规则");
        // The extra is read once during setup; if it is absent, getStringExtra returns null.
        tvJifen.setText(getIntent().getStringExtra("score"));
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 1 dp is converted to pixels so the top bar casts a thin shadow, as on the other screens
        // here.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_integral_rule;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
        }
    }
}
