/*
 * Explanation screen for the warm doctor service. It applies a light status bar over a white
 * status-bar color, shows its layout and closes from the back button, with no presenter or data
 * loading.
 */
package cn.obrenex.news.a_view_new.view.user.doctor;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.BackTitleBinding;

public class WarmDoctorExplainActivity extends BaseDataBindingActivity<BackTitleBinding, BasePresenter> {

    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back button has its own listener, so the onClick override below stays empty.
        binding.back.setOnClickListener(v->finish());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warm_doctor_explain;
    }
}
