/*
 * A login screen with a white status bar. It inflates its layout, asks for dark status-bar icons
 * and creates a LoginPresenter with itself as the view.
 */
package cn.obrenex.news.a_view_new.view.login;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.databinding.VideoLoginBaseBinding;

public class LoginNewActivity extends BaseDataBindingActivity<VideoLoginBaseBinding, LoginPresenter> implements LoginView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initBinding() {
        //Android 6.0系统，实现字体颜色为深色(默认为白色)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected LoginPresenter createPresenter() {
        // The activity is its own LoginView, so the presenter reports straight back to this
        // screen.
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }
}
