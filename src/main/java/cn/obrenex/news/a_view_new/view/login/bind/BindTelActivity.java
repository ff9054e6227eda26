/*
 * Binds a phone number to a profile passed in by intent extras. The screen sends a verification
 * code, runs a 60-second countdown on the code button, then submits the phone, code and profile to
 * BindTelPresenter. The presenter answers through the BindTelView callbacks. A successful bind
 * stores the login in UserInfoCache and FileUploader, posts a LoginCopyHolder, and closes the
 * screen. The activity and its static handler share the countdown field.
 */
package cn.obrenex.news.a_view_new.view.login.bind;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.FeedbackBindingBase;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;

import app.common.SafeHandler;
import app.common.net.FileUploader;
import app.common.util.toast.ToastUtil;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号
 */

public class BindTelActivity extends BaseDataBindingActivity<FeedbackBindingBase, BindTelPresenter> implements BindTelView {
    private String nickname = "";  //昵称
    private String avatarUrl = "";  //头像
    private String unionId = "";  //授权唯一标识
    private WindowInsetsControllerCompat windowInsetsController;
    /**
     * Seconds left on the code button. BindTelHandler counts it down, and it goes back to 60 when
     * the countdown ends or onCountdownReset runs.
     */
    private int countdownSeconds = 60;
    /**
     * Created at field initialization with this activity as both context and target, so it exists
     * before any click can start a countdown.
     */
    private BindTelHandler countdownHandler = new BindTelHandler(this, this);

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing extra, so the empty defaults above hold only
        // until this runs. Null values then go into the bind request as they are.
        nickname = getIntent().getStringExtra("nickname");
        avatarUrl = getIntent().getStringExtra("headimgurl");
        unionId = getIntent().getStringExtra("unionid");
    }

    /**
     * Rejects a blank phone and a phone that fails isMobileNumber.
     */
    private boolean isPhoneValid() {
        String text = binding.bindTelPhone.getText().toString().trim();
        if (!StringUtils2.isNotEmpty(text) || !isMobileNumber(text)) {
            // The toast is shown here, so callers simply stop when this returns false.
            ToastUtil.show(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void initBinding() {
        //状态栏深色字体
        windowInsetsController = ViewCompat.getWindowInsetsController(binding.getRoot());
        windowInsetsController.setAppearanceLightStatusBars(true);
        // The back button, code button and bind button all route to onClick below.
        setClickListeners(binding.back, binding.bindTelGetCode, binding.bindTel);
    }

    @Override
    public void onBindSuccess(BaseModel<LoginDTO> responseBody) {
        // A response with null data is dropped: no toast appears and the screen stays open.
        if (responseBody.getData() != null) {
            LoginDTO responseData = responseBody.getData();
            // Mobile, uid, token, first-register flag and the whole DTO are copied out before the
            // event is posted, so the cache is filled by the time it goes out.
            UserInfoCache.getInstance().setPhone(responseData.getUser().getMobile());
            FileUploader.getInstance(this).setUid(responseData.getUser().getUid());
            FileUploader.getInstance(this).setToken(responseData.getToken());
            UserInfoCache.getInstance().setRegister(responseData.getUser().getFirstRegister());
            UserInfoCache.getInstance().setLoginDTO(responseData);
            LoginCopyHolder loginCopy = new LoginCopyHolder();
            loginCopy.setLogin(responseData);
            EventBusHelper.getInstance().postSticky(loginCopy);
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected BindTelPresenter createPresenter() {
        return new BindTelPresenter(this);
    }

    @Override
    public void onCodeSent() {
        ToastUtil.show(this, "验证码发送成功");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bindTelGetCode:
                if (isPhoneValid()) {
                    String phone = binding.bindTelPhone.getText().toString().trim();
                    presenter.sendVerifyCode(phone);
                    // The countdown starts as soon as the request is sent, not when it succeeds. A
                    // failed send reaches onCountdownReset through the presenter and stops it.
                    countdownHandler.sendEmptyMessage(100);
                }
                break;
            case R.id.bindTel:
                // Phone and code are read before validation. The code only has to be non-empty
                // here and is checked no further on this screen.
                String phone = binding.bindTelPhone.getText().toString().trim();
                String code = binding.bindTelCode.getText().toString().trim();
                if (isPhoneValid()) {
                    if (!StringUtils2.isNotEmpty(code)) {
                        ToastUtil.show(this, "请获取验证码");
                        return;
                    }
                    // Keys carry the profile extras from initView plus the trimmed mobile number
                    // and code.
                    Map<String, Object> params = new HashMap<>();
                    params.put("headimgurl", avatarUrl);
                    params.put("nickname", nickname);
                    params.put("unionid", unionId);
                    params.put("mobile", phone);
                    params.put("code", code);
                    presenter.bindTel(params);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdownHandler.clearReferences();
    }

    @Override
    public void onCountdownReset() {
        // Removing every callback and message (null token) stops the tick chain before the field
        // and button are restored. Without it, a queued tick would disable the button again.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownSeconds = 60;
        binding.bindTelGetCode.setEnabled(true);
        binding.bindTelGetCode.setText("获取验证码");
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_tel;
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity. The activity arrives
     * as a parameter of dispatchMessage instead.
     */
    public static class BindTelHandler extends SafeHandler<BindTelActivity> {

        public BindTelHandler(Context context, BindTelActivity activity) {
            super(context, activity);
        }

        @Override
        public void dispatchMessage(Message msg, BindTelActivity activity) {
            // Only what 100 is handled; it is the value onClick and the handler itself send.
            if (msg.what == 100) {
                // Each tick shows the current value, queues the next tick one second later, then
                // decrements. 60 shows "60 s " and 1 shows "1 s ", leaving 0. The 61st tick, about
                // 60 seconds after the first, resets to 60 and re-enables the button.
                if (activity.countdownSeconds > 0) {
                    activity.binding.bindTelGetCode.setEnabled(false);
                    activity.binding.bindTelGetCode.setText(activity.countdownSeconds + " s ");
                    activity.countdownHandler.sendEmptyMessageDelayed(100, 1000L);
                    activity.countdownSeconds--;
                } else {
                    activity.countdownSeconds = 60;
                    activity.binding.bindTelGetCode.setEnabled(true);
                    activity.binding.bindTelGetCode.setText("获取验证码");
                }
            }
        }
    }

}
