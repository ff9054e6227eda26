/*
 * Collects a nickname after a login that returned none, taking its route from the type extra that
 * LoginActivity sets. For type aly, the nickname is sent at once through UserService.markRead; on
 * success it is written into the LoginDTO already cached in UserInfoCache and posted as a sticky
 * LoginHolderThree. For type register, an empty nickname is refused, and after markRead succeeds
 * loginWithSavedAccount logs in again with the phone and password LoginActivity cached, then posts
 * a LoginCopyHolder. The close icon and the back key both ask for confirmation before leaving.
 */
package cn.obrenex.news.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.ui.dialog.CommonDialog;
import cn.obrenex.util.loader.OnResultListener;

import app.common.net.FileUploader;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginNickNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * 进入方式：register 或 aly
     */
    private String type = "";

    private LoginService loginPresenter;
    private UserService nickNamePresenter;

    public LoginNickNameActivity() {
        ApiClient.getInstance().getApiService();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_nick_name;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ivClose.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // Both services are created here, after the views are bound, and are used by the request
        // methods below.
        loginPresenter = new LoginService(this);
        nickNamePresenter = new UserService(this);
    }

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                showExitConfirm();
                break;
            case R.id.btn_next:
                switch (type) {
                    // The aly path sends the nickname without an emptiness check; only the
                    // register path checks it.
                    case "aly":
                        updateNickName();
                        break;
                    case "register":
                        if (TextUtils.isEmpty(etPwd.getText().toString())) {
                            ToastUtil.show(this, "请输入昵称");
                            return;
                        }
                        submitNickNameForRegister();
                        break;
                    default:
                }

                break;
        }
    }

    /**
     * Shows the nickname tip dialog; confirming finishes the activity, and the other choice leaves
     * the user on this screen.
     */
    private void showExitConfirm() {
        showDialog(LoginNickNameActivity.this, null, getString(R.string.nickname_tips),getString(R.string.yes_),getString(R.string.no_), new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                finish();
            }
            @Override
            public void onLater() { }
        });
    }

    /**
     * 注册获取昵称
     */
    private void submitNickNameForRegister() {
        // The nickname is read from etPwd, and userName is the cached phone passed through
        // Md5Utils.replaceDigits, the same form LoginActivity sends.
        Map paramMap = new HashMap<>();
        paramMap.put("nickName", etPwd.getText().toString());
        paramMap.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        nickNamePresenter.markRead(JsonUtils.toJson(paramMap), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if ("success".equals(data.getCode())) {
                    ToastUtil.show(LoginNickNameActivity.this, "设置昵称成功");
                    // The second login is chained after a successful nickname update; a failure
                    // leaves the user here with a toast.
                    loginWithSavedAccount();
                } else {
                    ToastUtil.show(LoginNickNameActivity.this, "设置昵称失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(LoginNickNameActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Logs in again with the phone and password LoginActivity cached on a password login, hashing
     * the password with Md5Utils.md5 as submitLogin does; an empty cached password stops here with
     * a toast and no request.
     */
    private void loginWithSavedAccount() {
        String phone = UserInfoCache.getInstance().getPhone();
        String pwd = UserInfoCache.getInstance().getPwd();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(this, "账号异常，未设置密码");
            return;
        }
        String ph = Md5Utils.replaceDigits(phone);
        String pd = Md5Utils.md5(pwd);
        Map paramMap = new HashMap<>();
        paramMap.put("userName", ph);
        paramMap.put("passWord", pd);
        loginPresenter.login(JsonUtils.toJson(paramMap), new OnResultListener<Response<LoginDTO>>() {
            @Override
            public void onSuccess(Response<LoginDTO> data) {
                if ("success".equals(data.getCode())) {
                    LoginDTO loginDTO = data.getData();
                    FileUploader.getInstance(LoginNickNameActivity.this).setUid(loginDTO.getUser().getUid());
                    FileUploader.getInstance(LoginNickNameActivity.this).setToken(loginDTO.getToken());
                    // This path caches the LoginDTO that LoginActivity skipped for password logins
                    // without a nickname, then announces it with post rather than postSticky.
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    LoginCopyHolder holder = new LoginCopyHolder();
                    holder.setLogin(loginDTO);
                    EventBusHelper.getInstance().post(holder);
                    finish();
                } else {
                    ToastUtil.show(LoginNickNameActivity.this, "登录失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(LoginNickNameActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });

    }

    /**
     * 修改昵称
     */
    private void updateNickName() {
        Map paramMap = new HashMap<>();
        // The nickname is captured before the request, so the success callback writes the same
        // value into the cached user.
        String nickName = etPwd.getText().toString();
        paramMap.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        paramMap.put("nickName", nickName);
        nickNamePresenter.markRead(JsonUtils.toJson(paramMap), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if ("success".equals(data.getCode())) {
                    ToastUtil.show(LoginNickNameActivity.this, "设置昵称成功");
                    // Relies on LoginActivity having cached a LoginDTO before opening the aly
                    // path; its user is updated in place and the DTO saved back.
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    UserInfoDTO userInfoDTO = loginDTO.getUser();
                    userInfoDTO.setNickName(nickName);
                    loginDTO.setUser(userInfoDTO);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    LoginHolderThree holderThree = new LoginHolderThree();
                    holderThree.setLogin(loginDTO);
                    // Unlike the register path, the update is announced with a sticky
                    // LoginHolderThree.
                    EventBusHelper.getInstance().postSticky(holderThree);
                    finish();
                } else {
                    ToastUtil.show(LoginNickNameActivity.this, "设置昵称失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(LoginNickNameActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }
}
