/*
 * Shows a fixed screen with the title "银龄服务" and a back arrow that finishes the activity; it loads
 * no data. Its views come from activity_me_yin_ling and are bound into the three annotated fields.
 */
package cn.obrenex.news.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;

import app.common.DensityUtil;

public class MeYinLingActivity extends BaseActivity {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;

    @Override
    protected void initData() {
        tvActionbarTitle.setText("银龄服务");
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The 1dp elevation, converted to pixels, gives the action bar a thin shadow over the
        // content.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));

        ivActionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_yin_ling;
    }
}
