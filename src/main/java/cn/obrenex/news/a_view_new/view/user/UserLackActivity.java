/*
 * Minimal screen that shows the activity_user_doctor layout and finishes when the back control is
 * clicked. It implements no view contract, and createPresenter supplies no presenter, so no data
 * is requested here.
 */
package cn.obrenex.news.a_view_new.view.user;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.BackImageBinding;

public class UserLackActivity extends BaseDataBindingActivity<BackImageBinding, BasePresenter> {

    @Override
    protected void initBinding() {
        setClickListeners(binding.backImage);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_doctor;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
