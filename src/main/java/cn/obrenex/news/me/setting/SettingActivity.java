/*
 * Builds the settings screen: it shows the login-dependent rows, the saved text size, the cache
 * size and the push switch, and sends each row tap to a dialog, a sub-screen or a login flow.
 * initData reads the login, text size and push state from UserInfoCache and AppInfoCache, and
 * initViews wires every clickable row to the single onClick dispatcher. The loginUser field is
 * this screen's copy of the login. It decides whether feedback opens directly, and two EventBus
 * handlers keep it in step when a login arrives or a logout is posted. Logging out calls the
 * server, clears the cached credentials, posts a sticky Reserve event and closes the screen.
 */
package cn.obrenex.news.me.setting;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.MenuThreeDialog;
import cn.obrenex.news.event.Blank;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.util.CacheManager;
import cn.obrenex.news.view.SettingBar;
import cn.obrenex.ui.dialog.CommonDialog;
import cn.obrenex.util.loader.OnResultListener;

import app.common.DensityUtil;
import app.common.ActivityStack;
import app.common.Logger;
import app.common.util.toast.ToastUtil;
import app.common.net.FileUploader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener, Marker {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.layout_text_size)
    SettingBar layoutTextSize;
    @BindView(R.id.layout_account)
    SettingBar layoutAccount;
    @BindView(R.id.layout_net)
    SettingBar layoutNet;
    @BindView(R.id.layout_about)
    SettingBar layoutAbout;
    @BindView(R.id.layout_idea)
    SettingBar layoutIdea;
    @BindView(R.id.layout_clear)
    SettingBar layoutClear;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.setPush)
    Switch setPush;

    /**
     * Built on the first text-size tap and reused afterwards, so its listener is attached only
     * once.
     */
    private MenuThreeDialog textSizeDialog;//textSize选择器

    /**
     * Created in initData; logout uses it, so logout must not run before initData.
     */
    private LoginService presenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Screen-local copy of the login. It is read from the cache in initData, replaced by a
     * LoginCopyHolder event, and set to null by a Reserve event or a successful logout.
     */
    private LoginDTO loginUser;

    {
        ApiClient.getInstance().getApiService();
    }

    /**
     * Only reachable from the logout row, which is shown only when a login exists. The login
     * may still have been cleared while the confirm dialog was open, so it is checked here.
     */
    private void logout() {
        LoginDTO login = UserInfoCache.getInstance().getLoginDTO();
        if (login == null) {
            tvLogout.setVisibility(View.GONE);
            return;
        }
        String token = login.getToken();
        // The token is sent to the server, and local state is cleared only when the reply reports
        // success.
        presenter.logout(token, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Any other code, including a null one, keeps the user logged in and shows a
                // failure toast; transport errors go to onFailure instead.
                if ("success".equals(response.getCode())) {
                    tvLogout.setVisibility(View.GONE);
                    loginUser = null;
                    UserInfoCache.getInstance().clearLoginInfo();
                    // The uploader's token and uid are cleared as well, so later uploads no longer
                    // carry the old credentials.
                    FileUploader.getInstance(SettingActivity.this).setToken(null);
                    FileUploader.getInstance(SettingActivity.this).setUid(null);
                    // The event is sticky, so subscribers that register later still receive it.
                    // The onEventHandled(Reserve) method of this class also hides the login-only
                    // rows.
                    EventBusHelper.getInstance().postSticky(new Reserve());
                    finish();
                } else {
                    ToastUtil.show(SettingActivity.this, "退出登录失败");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.show(SettingActivity.this, message);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("设置");
        presenter = new LoginService(this);
        // With no login, both the logout text and the account row are hidden; the Reserve handler
        // repeats this when a logout happens later.
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            tvLogout.setVisibility(View.GONE);
            layoutAccount.setVisibility(View.GONE);
        } else {
            tvLogout.setVisibility(View.VISIBLE);
            layoutAccount.setVisibility(View.VISIBLE);
        }
        // The value maps 3 to large and 2 to medium; any other value, such as 1 or an unset
        // default, shows small. These match the values 1 to 3 that the text-size dialog stores.
        int sizeType = AppInfoCache.getInstance().getSizeType();
        if (sizeType == 3) {
            layoutTextSize.setRightText("大");
        } else if (sizeType == 2) {
            layoutTextSize.setRightText("中");
        } else {
            layoutTextSize.setRightText("小");
        }
        // The size text comes from CacheManager as a ready-made string shown on the right of the
        // row.
        layoutClear.setRightText(CacheManager.getInstance()
                .getCacheSize(this));

        loginUser = UserInfoCache.getInstance().getLoginDTO();
        // The switch is checked before the listener is attached, so restoring the saved state does
        // not write it back to the cache.
        setPush.setChecked(UserInfoCache.getInstance().isPush());
        setPushListener();
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // One dp converted to pixels, for example 3 px on a screen with a density factor of 3.
        int v = DensityUtil.dp2px(this, 1f);
        layoutTop.setElevation(v);

        ivActionbarBack.setOnClickListener(this);
        layoutTextSize.setOnClickListener(this);
        layoutAccount.setOnClickListener(this);
        layoutNet.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);
        layoutIdea.setOnClickListener(this);
        layoutClear.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
    }

    protected void setPushListener() {
        // Each toggle saves the new state to UserInfoCache at once; nothing else reacts here.
        setPush.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            UserInfoCache.getInstance().setPush(isChecked);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;

            case R.id.layout_text_size:
                // Created lazily on the first tap; later taps reuse the same dialog and listener.
                if (textSizeDialog == null) {
                    textSizeDialog = new MenuThreeDialog(this);
                    textSizeDialog.setListener(new MenuThreeDialog.ThreeMenuListener() {
                        @Override
                        public void onSmallClick() {
                            layoutTextSize.setRightText("小");
                            AppInfoCache.getInstance().setSizeType(1);
                            // The size is saved before Blank is posted, so subscribers that reread
                            // the size type see the new value.
                            EventBusHelper.getInstance().post(new Blank());
                        }

                        @Override
                        public void onNormalClick() {
                            layoutTextSize.setRightText("中");
                            AppInfoCache.getInstance().setSizeType(2);
                            EventBusHelper.getInstance().post(new Blank());
                        }

                        @Override
                        public void onBigClick() {
                            layoutTextSize.setRightText("大");
                            AppInfoCache.getInstance().setSizeType(3);
                            EventBusHelper.getInstance().post(new Blank());
                        }
                    });
                }
                textSizeDialog.show();
                break;

            case R.id.layout_account:
                ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, AccountActivity.class));
                break;

            case R.id.layout_net:
                ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, NetActivity.class));
                break;

            case R.id.layout_about:
                ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, AboutActivity.class));
                break;

            case R.id.layout_idea:
                // Without a login the one-key login flow starts and feedback is not opened;
                // loginUser becomes non-null only through the LoginCopyHolder event.
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                    return;
                }
                ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, FeedbackActivity.class));
                break;

            case R.id.layout_clear:
                showDialog(this, null, "确定清除缓存吗？",
                        getString(R.string.yes_),
                        getString(R.string.no_), new CommonDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                CacheManager.getInstance().clearCache(SettingActivity.this);
                                // The row is set to a fixed zero label rather than measuring the
                                // cache again.
                                layoutClear.setRightText("0K");
                            }

                            @Override
                            public void onLater() {
                            }
                        });
                break;

            case R.id.tv_logout:
                showDialog(this, null, "确定退出吗？",
                        getString(R.string.yes_),
                        getString(R.string.no_), new CommonDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // Runs only after the user confirms; logout itself checks the
                                // cache again for a login.
                                logout();
                            }

                            @Override
                            public void onLater() {
                            }
                        });

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder loginCopyHolder) {
        Logger.error("SettingActivity update");
        // The real-name dialog appears only when the stored register value equals the app's
        // version code, and only the "ok" key starts the real-name check.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) AppDialogManager.INSTANCE.showRealNameDialog(this, key -> {
            switch (key) {
                case "ok":
                    VideoActionManager.INSTANCE.checkRealName(this);
                    break;
            }
        });
        // Only the field is updated here; the logout text and account row keep the visibility they
        // had.
        loginUser = loginCopyHolder.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve bean) {
        Logger.error("SettingActivity update");
        // Mirrors the logged-out branch of initData, so the screen updates in place without being
        // recreated.
        loginUser = null;
        tvLogout.setVisibility(View.GONE);
        layoutAccount.setVisibility(View.GONE);
    }
}
