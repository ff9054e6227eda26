package cn.obrenex.news.a_view_new.view.user.real;

import android.content.Intent;
import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.view.user.association.join.JoinAssociationActivity;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.databinding.AbstractEditBinding;
import app.common.ActivityStack;

/**
 * Screen for submitting a real name and certificate code. On success it may go on to the
 * join-association screen.
 */
public class RealNameActivity extends BaseDataBindingActivity<AbstractEditBinding, RealNamePresenter> implements RealNameView {
    @Override
    protected void initBinding() {
        // Enables the base class's loading flag. It is set during binding, before any submit click
        // can run.
        loadingEnabled = true;
        //状态栏字体黑色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Only these bound views get the click listener, and onClick picks the action by view id.
        setClickListeners(binding.backImage, binding.realNameAuth);
    }

    @Override
    protected int getStatusBarColor() {
        // A white status bar pairs with the light-status-bar flag above, so dark icons stay
        // readable.
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter(this);
    }

    /**
     * The presenter calls this only on success. It shows the returned data, mirrors the submitted
     * name and code into the cached login and posts it, opens the join screen when the register
     * flag is exactly 1, then finishes.
     */
    @Override
    public void onRealNameResult(BaseModel<Object> result) {
        // The "" prefix turns null data into the text "null" instead of throwing.
        showToast("" + result.getData());
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        loginDTO.getUser().setRealName(binding.realNameEditName.getText().toString().trim());
        loginDTO.getUser().setRealCertificateCode(binding.realNameEditCode.getText().toString().trim());
        UserInfoCache.getInstance().setLoginDTO(loginDTO);
        LoginHolderTwo loginHolderTwo = new LoginHolderTwo();
        loginHolderTwo.setLogin(loginDTO);
        EventBusHelper.getInstance().postSticky(loginHolderTwo);
        if (UserInfoCache.getInstance().getRegister() == 1) {
            ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, JoinAssociationActivity.class));
        }
        // Finish runs on both paths, so the join screen replaces this one rather than stacking
        // above it.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.realNameAuth:
                // realNameEditName holds the name and realNameEditCode the certificate code.
                // Swapping them sends each value under the wrong key. Empty input is passed on
                // unchecked.
                String realName = binding.realNameEditName.getText().toString().trim();
                String realCode = binding.realNameEditCode.getText().toString().trim();
                presenter.submitRealName(realName, realCode);
                break;
        }
    }
}
