/*
 * Lets the user replace the account phone number after confirming it with an SMS code. Tapping the
 * get-code text validates the number, starts a 60-second countdown on CountdownHandler and asks
 * LoginService to send the code; isCodeSent records whether that send succeeded. Submitting checks
 * the number, isCodeSent and the code in that order. It then calls changeMobile with the old and
 * new numbers, each passed through Md5Utils.replaceDigits. On success the new number goes into
 * UserInfoCache and back to the caller as the phone extra with RESULT_OK.
 */
package cn.obrenex.news.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.news.R;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import app.common.DensityUtil;
import app.common.SafeHandler;
import app.common.util.toast.ToastUtil;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvActionbarRight;

    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Seconds left on the resend countdown. CountdownHandler decrements it and sets it back to 60
     * when it runs out, and it is also reset when a send fails.
     */
    private int countdownSeconds = 60;
    /**
     * The activity is passed both as the context and as the handler's target, so dispatchMessage
     * can reach its fields.
     */
    private CountdownHandler countdownHandler = new CountdownHandler(this, this);

    private LoginService accountService;

    private void changePhone(String newPhone, String message) {
        // The current number comes from the cache, not from the input, and is sent along with the
        // SMS code and the new number.
        String phone = UserInfoCache.getInstance().getPhone();
        phone = Md5Utils.replaceDigits(phone);
        String encodedNewPhone = Md5Utils.replaceDigits(newPhone);
        accountService.changeMobile(phone, message, encodedNewPhone, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Any response clears isCodeSent, so another submit needs a fresh code.
                isCodeSent=false;
                // Only the server code success counts; any other code shows the server message and
                // keeps the screen open.
                if ("success".equals(response.getCode())) {
                    ToastUtil.show(ChangePhoneActivity.this, "手机号码更换成功");
                    UserInfoCache.getInstance().setPhone(newPhone);
                    Intent data = new Intent();
                    data.putExtra("phone", etPhone.getText().toString());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtil.show(ChangePhoneActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                isCodeSent=false;
                ToastUtil.show(ChangePhoneActivity.this, message);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * True only after the last SMS send returned success; it gates submission.
     */
    private boolean isCodeSent;

    private void requestVerifyCode() {
        String phone = etPhone.getText().toString();
        String phone1 = Md5Utils.replaceDigits(phone);

        accountService.sendSmsCode(phone1, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Set from the response code, so a rejected send leaves submission blocked.
                isCodeSent = "success".equals(response.getCode());
                if ("success".equals(response.getCode())) {
                    ToastUtil.show(ChangePhoneActivity.this, "验证码发送成功");
                } else {
                    // A rejected send undoes the countdown started in onClick: seconds go back to
                    // 60, and the button becomes clickable with its original label.
                    countdownHandler.clearReferences();
                    countdownSeconds = 60;
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    ToastUtil.show(ChangePhoneActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                isCodeSent = false;
                ToastUtil.show(ChangePhoneActivity.this, s);
                countdownHandler.clearReferences();
                countdownSeconds = 60;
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
    protected void initData() {
        tvActionbarTitle.setText("更换手机号");
        tvActionbarRight.setText("提交");
        tvActionbarRight.setVisibility(View.VISIBLE);
        // The service is created here, so requestVerifyCode and changePhone depend on initData
        // having run.
        accountService = new LoginService(this);
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1));
        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtil.show(this, "请输入手机号");
            } else if (!isPhoneNumber(etPhone.getText().toString().trim())){
                ToastUtil.show(this, "输入手机号有误");
            } else {
                // The countdown starts before the request returns; the failure branches of
                // requestVerifyCode reset it.
                countdownHandler.sendEmptyMessage(100);
                requestVerifyCode();
            }
        } else if (id == R.id.tv_actionbar_right) { // 提交
            // errorTips keeps the first failing check; an empty value means every check passed.
            String errorTips = "";
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                errorTips = "请输入手机号";
            } else if(!isPhoneNumber(etPhone.getText().toString().trim())){
                errorTips = "输入手机号有误";
            } else if (!isCodeSent) {
                errorTips = "请获取验证码";
            } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                errorTips = "请输入验证码";

            }

            if (!TextUtils.isEmpty(errorTips)) {
                ToastUtil.show(ChangePhoneActivity.this, errorTips);
            } else {
                changePhone(etPhone.getText().toString(), etCode.getText().toString().trim());
            }
        } else if (id == R.id.iv_actionbar_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCodeSent = false;
        countdownHandler.clearReferences();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    /**
     * Drives the countdown with message 100: each message shows the seconds left, schedules the
     * next one a second later and counts down.
     */
    public static class CountdownHandler extends SafeHandler<ChangePhoneActivity> {

        public CountdownHandler(Context context, ChangePhoneActivity activity) {
            super(context, activity);
        }

        @Override
        public void dispatchMessage(Message msg, ChangePhoneActivity activity) {
            // Only what 100 is handled; other messages are ignored.
            if (msg.what == 100) {
                // Example: starting at 60, the label reads 60 s, then 59 s and so on down to 1 s.
                // The next message finds 0, sets the value back to 60 and restores the button,
                // about 60 seconds after the tap.
                if (activity.countdownSeconds > 0) {
                    activity.tvGetCode.setEnabled(false);
                    activity.tvGetCode.setText(activity.countdownSeconds + " s " + "");
                    activity.countdownHandler.sendEmptyMessageDelayed(100, 1000);
                    activity.countdownSeconds--;
                } else {
                    activity.countdownSeconds = 60;
                    activity.tvGetCode.setEnabled(true);
                    activity.tvGetCode.setText("获取验证码");
                }
            }
        }
    }
}
