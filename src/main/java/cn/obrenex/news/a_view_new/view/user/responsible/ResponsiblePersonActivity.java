/*
 * Lets a user apply for the news-responsible role: the agreement box must be ticked before the
 * apply button sends the request through ResponsiblePersonPresenter, and the agreement text opens
 * in AgreementActivity. On success the cached login is updated with user tag 4, posted as a sticky
 * event, and the screen closes.
 */
package cn.obrenex.news.a_view_new.view.user.responsible;

import android.content.Intent;
import android.view.View;

import app.common.ActivityStack;
import app.common.util.toast.ToastUtil;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.RealNameBaseBinding;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginHolder;
import cn.obrenex.news.welcome.AgreementActivity;

public class ResponsiblePersonActivity extends BaseDataBindingActivity<RealNameBaseBinding, ResponsiblePersonPresenter> implements ResponsiblePersonView {

    /**
     * Tick state of the agreement box; it starts unticked, flips on each tap and gates submitAuth.
     */
    private boolean agreed = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        loadingEnabled = true;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backImage, binding.checkImage, binding.userAgrText, binding.authText, binding.cancelText);
    }

    @Override
    protected ResponsiblePersonPresenter createPresenter() {
        return new ResponsiblePersonPresenter(this);
    }

    /**
     * Writes the same tag 4 that submitAuth sent into the cached login instead of reloading the
     * user, then posts the changed login as a sticky event through EventBusHelper for subscribers
     * to read.
     */
    @Override
    public void onAuthSuccess(BaseModel<Object> result) {
        ToastUtil.show(this, "新闻负责人认证中");
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        UserInfoDTO userInfoDTO = loginDTO.getUser();
        userInfoDTO.setUserTag(4);
        loginDTO.setUser(userInfoDTO);
        UserInfoCache.getInstance().setLoginDTO(loginDTO);
        LoginHolder loginHolder = new LoginHolder();
        loginHolder.setLogin(loginDTO);
        EventBusHelper.getInstance().postSticky(loginHolder);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Built on every click, but only the agreement case uses it.
        Intent intent = new Intent(this, AgreementActivity.class);
        switch (v.getId()) {
            case R.id.back:
            case R.id.realNameCancel:
                finish();
                break;
            case R.id.realNameCheck:
                // The icon is set from the new state on each tap, so it always matches agreed.
                agreed = !agreed;
                binding.checkImage.setImageResource(agreed ?
                        R.mipmap.real_name_check_on : R.mipmap.real_name_check);
                break;
            case R.id.realNameUserAgr:
                intent.putExtra("title", "新闻负责人协议");
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                break;
            case R.id.realNameAuth:
                if (agreed) {
                    presenter.submitAuth();
                } else {
                    ToastUtil.show(this, "请勾选协议");
                }
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_responsible_person;
    }
}
