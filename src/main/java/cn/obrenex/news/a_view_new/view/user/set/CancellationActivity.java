/*
 * Lets the user cancel their account. Back closes the screen, and the cancellation button opens a
 * yes/no dialog whose confirm alone calls the cancel endpoint. On success the cached login and
 * FileUploader's token and uid are cleared, a sticky Reserve event is posted, and SettingActivity,
 * AccountActivity and this screen are finished. On error the message is shown and the user stays
 * here. The plain BasePresenter serves only to run subscribe.
 */
package cn.obrenex.news.a_view_new.view.user.set;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.BindTelBindingBase;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.me.setting.AccountActivity;
import cn.obrenex.news.me.setting.SettingActivity;
import cn.obrenex.ui.dialog.CommonDialog;

import app.common.ActivityStack;
import app.common.net.FileUploader;

/**
 * 注销账号. After a confirmation the account is cancelled on the server; the local login is then
 * cleared the same way as a logout, and the settings screens behind this one are closed.
 */
public class CancellationActivity extends BaseDataBindingActivity<BindTelBindingBase, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initBinding() {
        // Dark status bar icons go with the white bar color that getStatusBarColor returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Both views go to onClick, which tells them apart by identity.
        setClickListeners(binding.back, binding.cancellation);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            closeActivity();
        } else if (v == binding.cancellation) {
            // The dialog has no title, and onLater is empty, so choosing no simply dismisses it
            // and nothing is sent.
            BaseActivity.showDialog(this, null, "注销后账号信息将被清除，确定注销吗？",
                    getString(R.string.yes_), getString(R.string.no_), new CommonDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            cancelAccount();
                        }

                        @Override
                        public void onLater() {
                        }
                    });
        }
    }

    private void cancelAccount() {
        presenter.subscribe(ApiClient.getInstance().getApiService().cancelAccount(), new ApiObserver<Object>(this) {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                showToast("账号已注销");
                // The login is cleared before the event is posted, so any receiver of Reserve
                // already sees the logged-out cache.
                UserInfoCache.getInstance().clearLoginInfo();
                FileUploader.getInstance(CancellationActivity.this).setToken(null);
                FileUploader.getInstance(CancellationActivity.this).setUid(null);
                // Sticky posting lets screens that register after this point still receive the
                // event.
                EventBusHelper.getInstance().postSticky(new Reserve());
                // Closing the settings screens keeps back navigation from returning to pages of
                // the cancelled account.
                ActivityStack.getInstance().finishActivity(SettingActivity.class);
                ActivityStack.getInstance().finishActivity(AccountActivity.class);
                finish();
            }

            @Override
            public void showError(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }
}
