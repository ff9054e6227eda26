/*
 * Sends the phone-binding and verification-code requests through the inherited repository and
 * subscribe, then routes each result back to BindTelView. Errors become toasts, and a failed code
 * request also resets the countdown.
 */
package cn.obrenex.news.a_view_new.view.login.bind;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.Map;

public class BindTelPresenter extends BasePresenter<BindTelView> {
    public BindTelPresenter(BindTelView view) {
        super(view);
    }

    /**
     * 绑定手机
     */
    public void bindTel(Map<String, Object> params) {
        // The observer is raw, so the success body goes to onBindSuccess without its LoginDTO type
        // being checked here.
        subscribe(
                repository.wxOneClickLoginRx(params),
                new ApiObserver(view) {
                    @Override
                    public void showError(String errorMsg) {
                        BindTelPresenter.this.view.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel responseBody) {
                        BindTelPresenter.this.view.onBindSuccess(responseBody);
                    }
                }
        );
    }

    /**
     * 获取验证码
     */
    public void sendVerifyCode(String phone) {
        subscribe(repository.validateMobile(phone),
                new ApiObserver(view) {
                    @Override
                    public void showError(String errorMsg) {
                        BindTelPresenter.this.view.showToast(errorMsg);
                        // Reset after the toast so the code button can be used again once a send
                        // fails.
                        BindTelPresenter.this.view.onCountdownReset();
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        BindTelPresenter.this.view.onCodeSent();
                    }
                }
        );
    }
}
