/*
 * Drives the phone login screen. The user picks password mode (loginMode 1) or SMS-code mode
 * (loginMode 2), and initViews sends every click to onClick. onClick validates the inputs, then
 * calls submitLogin or requestVerifyCode on a LoginService. The nested MyHandler re-posts a
 * message each second to count down the get-code button, and isSend records whether the last code
 * request succeeded, so code login is refused until one has. A successful login caches the phone
 * (and, in password mode, the password) in UserInfoCache, gives uid and token to FileUploader and,
 * when the account has no nickname, opens LoginNickNameActivity.
 */
package cn.obrenex.news.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.util.HomeKeyListener;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import app.common.ActivityStack;
import app.common.SafeHandler;
import app.common.net.FileUploader;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.view_pwd)
    View viewPwd;
    @BindView(R.id.layout_pwd)
    LinearLayout layoutPwd;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.view_code)
    View viewCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_open_pwd)
    ImageView ivOpenPwd;
    @BindView(R.id.layout_et_pwd)
    LinearLayout layoutEtPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.layout_et_code)
    LinearLayout layoutEtCode;
    @BindView(R.id.check)
    AppCompatCheckBox check;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * 用名密码/验证码登录
     */
    private int loginMode;
    /**
     * 用户协议选中
     */
    private boolean isCheck;
    /**
     * 是否开启密码
     */
    private boolean isOpenPwd;

    private LoginService loginPresenter;
    /**
     * Value of msg.what that marks a countdown tick; dispatchMessage ignores any other message.
     */
    private static final int MSG_TIMER_COUNT = 100;
    /**
     * Seconds still shown on the get-code button; MyHandler counts it down and sets it back to 60
     * at zero, and a rejected or failed code request also sets it back to 60.
     */
    private int timeCount = 60;
    /**
     * True only after sendSmsCode reports success; code login checks it, and every login reply or
     * failure clears it, so a new code must be requested before another code login.
     */
    private boolean isSend;

    private HomeKeyListener mHomeKeyListener;

    /**
     * Built with this activity as both context and target, so dispatchMessage receives the
     * activity as its second argument rather than through an inner-class reference.
     */
    private LoginActivity.MyHandler mHandler = new MyHandler(this, this);

    /**
     * Static handler for the get-code countdown: each MSG_TIMER_COUNT message shows the remaining
     * seconds and schedules the next one a second later.
     */
    public static class MyHandler extends SafeHandler<LoginActivity> {
        public MyHandler(Context context, LoginActivity clazz) {
            super(context, clazz);
        }

        @Override
        public void dispatchMessage(Message msg, LoginActivity loginNickNameActivity) {
            if (msg.what == MSG_TIMER_COUNT) {
                // Trace from 60: the first tick shows "60 s" and leaves 59, the tick with 1 shows
                // "1 s" and leaves 0, and the next tick takes the else branch, so the button stays
                // disabled for about 60 seconds over 61 messages.
                if (loginNickNameActivity.timeCount > 0) {
                    loginNickNameActivity. tvGetCode.setEnabled(false);
                    loginNickNameActivity.  tvGetCode.setText(loginNickNameActivity.timeCount + " s ");
                    // The next tick is scheduled before the decrement; the chain ends only when
                    // the else branch sends nothing more.
                    loginNickNameActivity.  mHandler.sendEmptyMessageDelayed(MSG_TIMER_COUNT, 1000);
                    loginNickNameActivity.timeCount--;
                } else {
                    // Resetting to 60 here lets the next get-code tap start a full countdown
                    // again.
                    loginNickNameActivity.timeCount = 60;
                    loginNickNameActivity.tvGetCode.setEnabled(true);
                    loginNickNameActivity. tvGetCode.setText("获取验证码");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        loginPresenter = new LoginService(this);
        // Password login is the default mode until the code tab is tapped.
        loginMode = 1;
        // Underlines the forget-password text through its paint flags rather than with a span.
        tvForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvForget.getPaint().setAntiAlias(true);
        // A transparent highlight keeps a tapped span from flashing a background colour.
        tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Span offsets are character indexes into this string: 5 to 9 covers the four characters
        // of 用户协议 and 12 to 16 covers 隐私政策, so editing the text means recounting both ranges.
        SpannableStringBuilder ssb = new SpannableStringBuilder("你已同意 用户协议 与 隐私政策 ");
        //用户协议
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage(AppConfig.userAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setColor((Color.parseColor("#0876FF")));
                ds.setUnderlineText(false);
            }
        }, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage(AppConfig.privacyPolicyUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setColor((Color.parseColor("#0876FF")));
                ds.setUnderlineText(false);
            }
        }, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps; the same
        // holds for tvRegister below.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);
        tvRegister.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The span range 10 to 12 covers only the last two characters, 注册, which are drawn red and
        // underlined.
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("未注册的用户点击这里注册");
        //注册
        ssb2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityStack.getInstance().startActivityFromClass(LoginActivity.this, RegisterActivity.class);
                // Finishing removes the login screen once registration has been started.
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor((Color.parseColor("#f14646")));
                ds.setUnderlineText(true);
            }
        }, 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegister.setText(ssb2);

        // On home and recent-apps presses the password is masked again and the eye icon reset; the
        // listener is registered in onResume and unregistered in onPause.
        mHomeKeyListener = new HomeKeyListener(this);
        mHomeKeyListener.setOnHomePressedListener(new HomeKeyListener.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                //home键监听
                ivOpenPwd.setImageResource(R.drawable.login_pwd_close);
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isOpenPwd = false;
            }

            @Override
            public void onRecentAppsPressed() {
                //多任务键监听
                ivOpenPwd.setImageResource(R.drawable.login_pwd_close);
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isOpenPwd = false;
            }
        });
        // Prefills the phone field from the value submitLogin stores in UserInfoCache after a
        // successful login.
        String phone = UserInfoCache.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ivClose.setOnClickListener(this);
        layoutPwd.setOnClickListener(this);
        ivOpenPwd.setOnClickListener(this);
        layoutCode.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        // isCheck mirrors the agreement checkbox and is read only by the login button's
        // validation.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> isCheck = isChecked);
        btnNext.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        btnNext.setText("登录");
        String uri = "android.resource://" + getPackageName() + "/raw/" + R.raw.naam_maa_shiva;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the forget-password launch in onClick; the returned phone extra
        // replaces the phone field.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            etPhone.setText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_pwd:
                // Selecting the password tab sets mode 1, highlights its label and underline,
                // shows the password row and hides the code row; the code tab below does the
                // mirror image with mode 2.
                loginMode = 1;
                tvPwd.setTextColor(getResources().getColor(R.color.color_666666));
                viewPwd.setBackgroundColor(getResources().getColor(R.color.color_f24646));
                layoutEtPwd.setVisibility(View.VISIBLE);
                tvCode.setTextColor(getResources().getColor(R.color.color_cbcbcb));
                viewCode.setBackgroundColor(getResources().getColor(R.color.color_cbcbcb));
                layoutEtCode.setVisibility(View.GONE);
                break;
            case R.id.iv_open_pwd:
                // isOpenPwd is flipped after the icon and transformation are set, so it always
                // describes the state just applied.
                if (isOpenPwd) {
                    ivOpenPwd.setImageResource(R.drawable.login_pwd_close);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivOpenPwd.setImageResource(R.drawable.login_pwd_open);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isOpenPwd = !isOpenPwd;
                break;
            case R.id.layout_code:
                loginMode = 2;
                tvPwd.setTextColor(getResources().getColor(R.color.color_cbcbcb));
                viewPwd.setBackgroundColor(getResources().getColor(R.color.color_cbcbcb));
                layoutEtPwd.setVisibility(View.GONE);
                tvCode.setTextColor(getResources().getColor(R.color.color_666666));
                viewCode.setBackgroundColor(getResources().getColor(R.color.color_f24646));
                layoutEtCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_get_code:
                // The trimmed phone is checked first for being empty, then for format; either
                // failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (!isPhoneNumber(etPhone.getText().toString().trim())) {
                    ToastUtil.show(this, "输入手机号有误");
                    return;
                }
                // The countdown starts at once, before the request returns; requestVerifyCode
                // restores the button if the server rejects the request or it fails.
                mHandler.sendEmptyMessage(MSG_TIMER_COUNT);
                requestVerifyCode();
                break;
            case R.id.btn_next:
                // Checks run in order and content keeps only the first failure: empty phone, bad
                // phone, agreement unticked, then the fields of the current mode; an empty phone
                // with the agreement unticked shows only 请输入手机号.
                String content = "";
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    content = "请输入手机号";
                } else if (!isPhoneNumber(etPhone.getText().toString().trim())) {
                    content = "输入手机号有误";
                } else if (!isCheck) {
                    content = "请同意用户协议";
                } else if (loginMode == 1) {
                    // Password mode needs a non-empty password that also passes isPasswordValid;
                    // the failure message states the expected rule.
                    if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                        content = "请输入密码";
                    } else if (!isPasswordValid(etPwd.getText().toString().trim())) {
                        content = "密码最少八个字符，至少包含一个大写字母、一个小写字母、一个数字";
                    }
                } else if (loginMode == 2) {
                    if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                        content = "请输入验证码";
                    } else if (!isSend) {
                        content = "请获取验证码";
                    }
                }
                // An empty content means every check passed.
                if (!TextUtils.isEmpty(content)) {
                    ToastUtil.show(this, content);
                    return;
                }
                submitLogin();
                break;
            case R.id.tv_forget:
                // The password field is cleared before the forget-password screen opens; its
                // result comes back in onActivityResult under request code 100.
                etPwd.setText("");
                startActivityForResult(new Intent(this, ForgetPwdActivity.class), 100);
                break;

        }
    }

    /**
     * 登录
     */
    private void submitLogin() {
        // Builds the login body for the current mode: userName is the phone passed through
        // Md5Utils.replaceDigits, joined by Md5Utils.md5 of the password as typed in mode 1 or by
        // the trimmed code under validation in mode 2, and the map is sent as JSON.
        Map paramMap = new HashMap<>();
        String phone = Md5Utils.replaceDigits(etPhone.getText().toString());
        if (loginMode == 1) {
            paramMap.put("userName", phone);
            paramMap.put("passWord", Md5Utils.md5(etPwd.getText().toString()));
        } else {
            paramMap.put("userName", phone);
            paramMap.put("validation", etCode.getText().toString().trim());
        }
        loginPresenter.login(JsonUtils.toJson(paramMap), new OnResultListener<Response<LoginDTO>>() {
            @Override
            public void onSuccess(Response<LoginDTO> data) {
                // Clearing isSend on any reply means a code is used for one login attempt only.
                isSend = false;
                if ("success".equals(data.getCode())) {
                    LoginDTO loginDTO = data.getData();
                    // The phone saved here is what initData prefills and what
                    // LoginNickNameActivity reads back for its requests.
                    UserInfoCache.getInstance().setPhone(etPhone.getText().toString());

                    if (loginMode == 1) {
                        // Only password logins save the password; LoginNickNameActivity's register
                        // path logs in again with it after setting the nickname.
                        UserInfoCache.getInstance().setPwd(etPwd.getText().toString());
                    }
                    // FileUploader gets uid and token before the nickname check, so they are set
                    // even when the LoginDTO itself is not cached yet.
                    FileUploader.getInstance(LoginActivity.this).setUid(loginDTO.getUser().getUid());
                    FileUploader.getInstance(LoginActivity.this).setToken(loginDTO.getToken());
                    // 验证码登录没有保存的密码，登录先保存，再设置昵称
                    if (loginMode == 2 || !TextUtils.isEmpty(loginDTO.getUser().getNickName())) {
                        UserInfoCache.getInstance().setLoginDTO(loginDTO);
                        LoginCopyHolder holder = new LoginCopyHolder();
                        holder.setLogin(loginDTO);
                        EventBusHelper.getInstance().postSticky(holder);
                    }
                    if (TextUtils.isEmpty(loginDTO.getUser().getNickName())) {
                        //没有昵称
                        Intent intent = new Intent(LoginActivity.this, LoginNickNameActivity.class);
                        // Password logins without a nickname take the register path, which logs in
                        // again with the saved password; code logins take the aly path, which
                        // edits the LoginDTO cached just above.
                        intent.putExtra("type", loginMode == 1 ? "register" : "aly");
                        ActivityStack.getInstance().startActivityWithTransition(LoginActivity.this, intent);
                    }
                    // The login screen finishes on every successful login, whether or not the
                    // nickname screen was opened.
                    finish();
                } else {
                    ToastUtil.show(LoginActivity.this, "登录失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                isSend = false;
                ToastUtil.show(LoginActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Opens the given address in YinLingActivity, passed under the webUrl extra.
     */
    private void openWebPage(String webUrl) {
        Intent intent = new Intent(LoginActivity.this, YinLingActivity.class);
        intent.putExtra("webUrl", webUrl);
        ActivityStack.getInstance().startActivityWithTransition(LoginActivity.this, intent);
    }

    /**
     * 发送验证码
     */
    private void requestVerifyCode() {
        // The phone goes through the same replaceDigits step as in submitLogin.
        String phone = Md5Utils.replaceDigits(etPhone.getText().toString());
        loginPresenter.sendSmsCode(phone, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                // isSend follows the server code, so a rejected request also blocks code login.
                isSend = "success".equals(data.getCode());
                if ("success".equals(data.getCode())) {
                    ToastUtil.show(LoginActivity.this, "验证码发送成功");
                } else {
                    // A rejected request restores the button at once: timeCount back to 60, button
                    // enabled, default text shown.
                    mHandler.clearReferences();
                    timeCount = 60;
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    ToastUtil.show(LoginActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure is handled like a rejection: isSend false and the button
                // restored.
                isSend = false;
                ToastUtil.show(LoginActivity.this, msg);
                mHandler.clearReferences();
                timeCount = 60;
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isSend is cleared and the handler's references released as the activity is destroyed.
        isSend = false;
        mHandler.clearReferences();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The home-key listener is active only between onResume and onPause.
        mHomeKeyListener.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHomeKeyListener.register();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the activity always masks the password again and sets the eye icon back to
        // closed.
        ivOpenPwd.setImageResource(R.drawable.login_pwd_close);
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        isOpenPwd = false;
    }
}
