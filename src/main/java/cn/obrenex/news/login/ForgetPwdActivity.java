/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, and then
 * enters a new password twice before submitting. initData wires every clickable view to onClick,
 * which checks the input and calls requestVerifyCode or submitNewPassword; both send their
 * requests through LoginService and handle the result in OnResultListener callbacks. The fields
 * second, isGetCode and handler are shared between those callbacks and CountdownHandler. Together
 * they drive a 60-tick countdown on the get-code button and decide whether submitting is allowed.
 */
package cn.obrenex.news.login;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.common.SafeHandler;
import app.common.util.toast.ToastUtil;
import cn.obrenex.model.base.Response;
import cn.obrenex.news.R;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_open_pwd)
    ImageView ivOpenPwd;
    @BindView(R.id.et_pwd_1)
    EditText etPwd1;
    @BindView(R.id.iv_open_pwd_1)
    ImageView ivOpenPwd1;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Number shown on tvGetCode during the countdown; CountdownHandler decrements it, and it is
     * put back to 60 when the countdown ends or the code request fails.
     */
    private int second = 60;
    /**
     * Messages with what 100 sent to this handler drive the countdown; this activity is passed as
     * both constructor arguments.
     */
    private CountdownHandler handler = new CountdownHandler(this, this);
    /**
     * False means the first password field is masked; each tap on ivOpenPwd flips it.
     */
    private boolean isEye = false;
    private boolean isEye1 = false;
    private LoginService accountService;
    /**
     * Becomes true only when the SMS request returns code "success". Submitting is refused while
     * it is false, and every reset result or onDestroy clears it again.
     */
    private boolean isGetCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        accountService = new LoginService(this);
        tvClose.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        ivOpenPwd.setOnClickListener(this);
        ivOpenPwd1.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // Fills in the phone number kept by UserInfoCache, if there is one, so the user need not
        // retype it.
        String phone = UserInfoCache.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

    }

    @Override
    protected void initViews() {
        // Asks for dark status-bar icons so they stay visible on the white colour that
        // getStatusBarColor returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_get_code:
                // The number is trimmed for both checks; an empty entry and a rejected one get
                // different toasts.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (!isPhoneNumber(etPhone.getText().toString().trim())) {
                    ToastUtil.show(this, "输入手机号有误");
                    return;
                }
                // The countdown starts before the request is sent, so tvGetCode is disabled at
                // once; the failure paths in requestVerifyCode enable it again.
                handler.sendEmptyMessage(100);
                requestVerifyCode();
                break;
            case R.id.iv_open_pwd:
                // Swaps the masking method and the eye icon to the opposite state; the flag is
                // then inverted to record what is now shown.
                if (isEye) {
                    ivOpenPwd.setImageResource(R.drawable.login_pwd_close);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivOpenPwd.setImageResource(R.drawable.login_pwd_open);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isEye = !isEye;
                break;
            case R.id.iv_open_pwd_1:
                if (isEye1) {
                    ivOpenPwd1.setImageResource(R.drawable.login_pwd_close);
                    etPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivOpenPwd1.setImageResource(R.drawable.login_pwd_open);
                    etPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isEye1 = !isEye1;
                break;
            case R.id.btn_next:
                // Each check runs only when every earlier one passed, and only the first failure
                // sets a message. An empty toast at the end means all checks passed and the
                // request is sent.
                String toast = "";
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    toast = "请输入手机号";
                } else {
                    if (isPhoneNumber(etPhone.getText().toString().trim())) {
                        if (!isGetCode) {
                            toast = "请获取验证码";
                        } else {
                            if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                                toast = "请输入验证码";
                            } else {
                                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                                    toast = "请输入新密码";
                                } else {
                                    if (!isPasswordValid(etPwd.getText().toString().trim())) {
                                        toast = "密码最少八个字符，至少包含一个大写字母、一个小写字母、一个数字";
                                    } else {
                                        if (TextUtils.isEmpty(etPwd1.getText().toString().trim())) {
                                            toast = "请再次输入新密码";
                                        } else {
                                            // Unlike the checks above, this comparison uses the
                                            // untrimmed text of both fields, so "Abcdefg1" and
                                            // "Abcdefg1 " count as different.
                                            if (!etPwd1.getText().toString().equals(etPwd.getText().toString()) ) {
                                                toast = "两次输入密码不一致";
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        toast = "输入手机号有误";
                    }
                }
                if(!TextUtils.isEmpty(toast)){
                    ToastUtil.show(this,toast);
                }else {
                    submitNewPassword();
                }


                break;
        }
    }

    private void submitNewPassword() {
        // Both requests pass the phone through Md5Utils.replaceDigits, so they carry the same form
        // of the number. The password goes through Md5Utils.md5, while the SMS code is sent
        // exactly as typed.
        String phone = Md5Utils.replaceDigits(etPhone.getText().toString());
        String pwd = Md5Utils.md5(etPwd.getText().toString());

        accountService.resetPassword(phone, etCode.getText().toString(), pwd,
                new OnResultListener<Response>() {
                    @Override
                    public boolean onIntercept() {
                        return false;
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // Cleared whether the reset succeeds or is rejected, so another attempt
                        // needs a fresh code.
                        isGetCode = false;
                        if ("success".equals(response.getCode())) {
                            // The raw, unconverted phone is saved in the cache and returned to the
                            // caller in the extra "phone" with RESULT_OK.
                            UserInfoCache.getInstance().setPhone(etPhone.getText().toString());
                            ToastUtil.show(ForgetPwdActivity.this, "密码修改成功");
                            Intent intent = new Intent();
                            intent.putExtra("phone", etPhone.getText().toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.show(ForgetPwdActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        isGetCode = false;
                        ToastUtil.show(ForgetPwdActivity.this, msg);

                    }
                });
    }

    // 重置密码  获取验证码
    private void requestVerifyCode() {
        String phone = Md5Utils.replaceDigits(etPhone.getText().toString());
        accountService.sendSmsCode(phone, new OnResultListener<Response>() {
            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onSuccess(Response response) {
                // Only a response code of exactly "success" unlocks submitting; any other code
                // leaves isGetCode false.
                isGetCode = "success".equals(response.getCode());
                if ("success".equals(response.getCode())) {
                    ToastUtil.show(ForgetPwdActivity.this, "验证码发送成功");
                } else {
                    // When the server rejects the request, the countdown is stopped and second is
                    // reset. The button text and enabled state are restored so the user can ask
                    // again.
                    handler.clearReferences();
                    second = 60;
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    ToastUtil.show(ForgetPwdActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                isGetCode = false;
                ToastUtil.show(ForgetPwdActivity.this, msg);
                handler.clearReferences();
                second = 60;
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the code flag and releases the handler's references after the activity is
        // destroyed.
        isGetCode = false;
        handler.clearReferences();
    }

    /**
     * Shows the countdown on tvGetCode, one tick per message, by re-posting itself every 1000 ms
     * until second reaches 0.
     */
    public static class CountdownHandler extends SafeHandler<ForgetPwdActivity> {

        public CountdownHandler(Context context, ForgetPwdActivity context2) {
            super(context, context2);
        }

        @Override
        public void dispatchMessage(Message msg, ForgetPwdActivity context2) {
            switch (msg.what) {
                case 100:
                    // Starting at 60, the button shows "60 s ", "59 s " and so on down to "1 s ",
                    // one per second, then second becomes 0. The next message then resets the
                    // count to 60 and enables the button again, about 60 seconds after the first
                    // tap.
                    if (context2.second > 0) {
                        context2.tvGetCode.setEnabled(false);
                        context2.tvGetCode.setText(context2.second + " s ");
                        context2.handler.sendEmptyMessageDelayed(100, 1000);
                        context2.second--;
                    } else {
                        context2.second = 60;
                        context2.tvGetCode.setEnabled(true);
                        context2.tvGetCode.setText("获取验证码");
                    }
                    break;
            }
        }
    }

}
