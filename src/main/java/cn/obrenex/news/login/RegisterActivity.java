/*
 * Drives phone-number registration. Tapping get-code checks the number, starts a 60-second
 * countdown on tvGetCode and asks LoginService to send an SMS code. The next button checks every
 * input in a fixed order and shows a dialog asking whether the user is at least 14; on confirm it
 * registers. After a successful registration the phone and password are cached and a login is run
 * with them. That login fills FileUploader and UserInfoCache, posts a LoginCopyHolder event and
 * closes the screen. The flags codeSent, agreed and passwordVisible and the countdown counter are
 * fields shared between the click handlers, the network callbacks and CountdownHandler.
 */
package cn.obrenex.news.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import app.common.ActivityStack;
import app.common.SafeHandler;
import app.common.net.FileUploader;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.ui.dialog.CommonDialog;
import cn.obrenex.util.loader.OnResultListener;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.check)
  AppCompatCheckBox check;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.iv_open_pwd)
  ImageView ivOpenPwd;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.tv_get_code)
  TextView tvGetCode;
  @BindView(R.id.tv_login)
  TextView tvLogin;

  /**
   * Written both by CountdownHandler, which counts it down to 0, and by failed code requests; both
   * paths put it back to 60 so the next countdown starts in full.
   */
  private int countdownSeconds = 60; // 倒计时秒数
  /**
   * Created along with the activity, so a countdown can be posted as soon as the views exist; it
   * reaches this activity only through the target it was given.
   */
  private CountdownHandler countdownHandler = new CountdownHandler(this, this);

  /**
   * Follows the agreement checkbox through the listener set in initData; the next button refuses
   * to go on while it is false.
   */
  private boolean agreed;
  private boolean passwordVisible;
  /**
   * True only after sendSmsCode answers "success". It is cleared on a failed request, on any
   * registration answer and in onDestroy, so each registration attempt needs a freshly requested
   * code.
   */
  private boolean codeSent;
  /**
   * Assigned in initData; every request method here calls it, so none of them may run before
   * initData.
   */
  private LoginService presenter;

  /**
   * 自动登录
   */
  private void autoLogin() { // 自动登录
    // These are the values register's success callback stored just before calling here.
    String phone = UserInfoCache.getInstance().getPhone();
    String pwd = UserInfoCache.getInstance().getPwd();
    // With no cached password no request is sent; only a toast is shown.
    if (TextUtils.isEmpty(pwd)) {
      ToastUtil.show(this, "账号异常，未设置密码");
      return;
    }

    // The same two transforms register applies, so the login request carries the values the
    // account was created with.
    phone = Md5Utils.replaceDigits(phone);
    pwd = Md5Utils.md5(pwd);

    Map map = new HashMap();
    map.put("userName", phone);
    map.put("passWord", pwd);
    String json = JsonUtils.toJson(map);
    presenter.login(json, new OnResultListener<Response<LoginDTO>>() {
      @Override
      public void onSuccess(Response<LoginDTO> data) {
        // A callback with any code other than "success" still counts as a failed login.
        if ("success".equals(data.getCode())) {
          LoginDTO loginDTO = data.getData();
          // FileUploader receives the uid and token before the LoginDTO is cached and the event is
          // posted.
          FileUploader.getInstance(RegisterActivity.this).setUid(loginDTO.getUser().getUid());
          FileUploader.getInstance(RegisterActivity.this).setToken(loginDTO.getToken());
          UserInfoCache.getInstance().setLoginDTO(loginDTO);
          LoginCopyHolder h = new LoginCopyHolder();
          h.setLogin(loginDTO);
          EventBusHelper.getInstance().post(h);
          // The activity is closed only after the event is posted.
          finish();
        } else {
          ToastUtil.show(RegisterActivity.this, "登录失败");
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        ToastUtil.show(RegisterActivity.this, msg);
      }

      @Override
      public boolean onIntercept() {
        return false;
      }
    });
  }

  private void openWebPage(String webUrl) {
    // The page to show travels to YinLingActivity as the "webUrl" extra.
    Intent intent = new Intent(this, YinLingActivity.class);
    intent.putExtra("webUrl", webUrl);
    ActivityStack.getInstance().startActivityWithTransition(this, intent);
  }


  private void register() { // 注册
    String phone = etPhone.getText().toString();
    String pwd = etPwd.getText().toString();
    // The transformed phone is sent as both userName and mobile; the SMS code goes as typed under
    // "validation".
    phone = Md5Utils.replaceDigits(phone);
    pwd = Md5Utils.md5(pwd);
    Map map = new HashMap();
    map.put("passWord", pwd);
    map.put("userName", phone);
    map.put("mobile", phone);
    map.put("validation", etCode.getText().toString());
    String json = JsonUtils.toJson(map);
    presenter.loginWithCode(json, new OnResultListener<Response<LoginDTO>>() {
      @Override
      public void onSuccess(Response<LoginDTO> data) {
        // Cleared on every answer, success or not, so a repeat attempt needs a new code.
        codeSent = false;
        if ("success".equals(data.getCode())) {
          ToastUtil.show(RegisterActivity.this, "注册成功");
          // The raw field text is cached, not the transformed values, because autoLogin applies
          // replaceDigits and md5 itself.
          UserInfoCache.getInstance().setPhone(etPhone.getText().toString());
          UserInfoCache.getInstance().setPwd(etPwd.getText().toString());
          UserInfoCache.getInstance().setRegister(data.getData().getUser().getFirstRegister());
          autoLogin();
        } else {
          ToastUtil.show(RegisterActivity.this, "注册失败");
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        codeSent = false;
        ToastUtil.show(RegisterActivity.this, msg);
      }

      @Override
      public boolean onIntercept() {
        return false;
      }
    });
  }

  /*
   * 青少年协议。
   * */
  private void confirmMinorAgreement(){
    // Only "是" runs register(); "否" shows a toast and sends nothing.
    BaseActivity.showDialog(RegisterActivity.this,
        "青少年守护",
        "晨讯重视未成年人的信息保护，平台会基于个人信息保护政策加密存储和保护未成年人信息，请确认您是否已满14岁",
        "是",
        "否",
        new CommonDialog.DialogCallback() {
          @Override
          public void onConfirm() {
            register();
          }

          @Override
          public void onLater() {
            ToastUtil.show(RegisterActivity.this, "暂不能使用此功能");
          }
        });
  }


  /**
   * The countdown was started by the caller before this request goes out, so both failure paths
   * below roll it back.
   */
  private void requestVerifyCode() {
    String phone = etPhone.getText().toString();
    phone = Md5Utils.replaceDigits(phone);
    presenter.sendSmsCode(phone, new OnResultListener<Response>() {
      @Override
      public void onSuccess(Response data) {
        codeSent = "success".equals(data.getCode());
        if ("success".equals(data.getCode())) {
          ToastUtil.show(RegisterActivity.this, "验证码发送成功");
        } else {
          // A non-success answer puts the button back like a failed request: references cleared,
          // counter 60, button enabled with its original label.
          countdownHandler.clearReferences();
          countdownSeconds = 60;
          tvGetCode.setEnabled(true);
          tvGetCode.setText("获取验证码");
          ToastUtil.show(RegisterActivity.this, data.getMessage());
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        codeSent = false;
        ToastUtil.show(RegisterActivity.this, msg);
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
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initData() {
    // The click listeners registered next all lead to requests through this service.
    presenter = new LoginService(this);
    ivClose.setOnClickListener(this);
    tvGetCode.setOnClickListener(this);
    ivOpenPwd.setOnClickListener(this);
    btnNext.setOnClickListener(this);
    tvLogin.setOnClickListener(this);
    // agreed always mirrors the checkbox instead of being read when next is tapped.
    check.setOnCheckedChangeListener((buttonView, isChecked) -> agreed = isChecked);
  }

  @Override
  protected void initViews() {
    // Dark status-bar icons, to go with the white bar from getStatusBarColor.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    // 设置高亮背景色为透明
    tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));

    // 创建SpannableStringBuilder进行文本拼接
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // The span offsets below count characters in this string: 用户协议 sits at 5 to 8, so the span is
    // 5 to 9, and 隐私政策 sits at 12 to 15, so the span is 12 to 16. Editing the text means
    // recounting them.
    builder.append("你已同意 用户协议 与 隐私政策 ");

    // 为“用户协议”添加点击事件和样式
    builder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        openWebPage(AppConfig.userAgreementUrl);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Both agreement links are blue and not underlined.
        ds.setColor(Color.parseColor("#0876FF"));
        ds.setUnderlineText(false);
      }
    }, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // 为“隐私政策”添加点击事件和样式
    builder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        openWebPage(AppConfig.privacyPolicyUrl);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0876FF"));
        ds.setUnderlineText(false);
      }
    }, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // 设置LinkMovementMethod，使其可以响应点击事件
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    // 将SpannableStringBuilder设置给TextView
    tvContent.setText(builder);

    tvLogin.setHighlightColor(getResources().getColor(android.R.color.transparent));

    // 创建SpannableStringBuilder进行文本拼接
    SpannableStringBuilder builder2 = new SpannableStringBuilder();
    // 登录 sits at 11 to 12 in this string, so the span below is 11 to 13.
    builder2.append("已注册的用户！点击这里登录");

    // 为“登录”添加点击事件和样式
    builder2.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        // The one-key login flow is started and this screen is then closed.
        OneKeyLogin.INSTANCE.start(RegisterActivity.this, RegisterActivity.this);
        finish();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#f14646"));
        ds.setUnderlineText(true);
      }
    }, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // 设置LinkMovementMethod，使其可以响应点击事件
    tvLogin.setMovementMethod(LinkMovementMethod.getInstance());

    // 将SpannableStringBuilder设置给TextView
    tvLogin.setText(builder2);

  }

  @Override
  public void onClick(View view) {
    // An errMsg that stays empty after the checks means every input passed.
    String errMsg = "";
    switch (view.getId()) {
      case R.id.iv_open_pwd:
        // The flag holds the state before the tap: visible switches to masked text with the closed
        // icon, and hidden switches to plain text with the open icon.
        if (passwordVisible) {
          ivOpenPwd.setImageResource(R.drawable.login_pwd_close);
          etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
          ivOpenPwd.setImageResource(R.drawable.login_pwd_open);
          etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        break;
      case R.id.btn_next:
        // The first failing check wins. For example, a valid number with no code requested gives
        // "请获取验证码" even if the code and password are filled.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
          errMsg = "请输入手机号";
        } else if (!isPhoneNumber(etPhone.getText().toString().trim())) {
          errMsg = "输入手机号有误";
        } else if (!codeSent) {
          errMsg = "请获取验证码";
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
          errMsg = "请输入验证码";
        } else if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
          errMsg = "请输入密码";
        } else if (!isPasswordValid(etPwd.getText().toString().trim())) {
          errMsg = "密码最少八个字符，至少包含一个大写字母、一个小写字母、一个数字";
        } else if (!agreed) {
          errMsg = "请同意用户协议";
        }

        if (!TextUtils.isEmpty(errMsg)) {
          ToastUtil.show(RegisterActivity.this, errMsg);
        } else {
          // Passing every check only opens the age dialog; register() runs only when the user
          // confirms there.
          confirmMinorAgreement();
        }
        break;
      case R.id.tv_get_code:
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
          ToastUtil.show(RegisterActivity.this, "请输入手机号");
        } else if (!isPhoneNumber(etPhone.getText().toString().trim())) {
          ToastUtil.show(RegisterActivity.this, "输入手机号有误");
        } else {
          // Message 100 goes out at once, so the button shows "60 s" and is disabled before the
          // network answers.
          countdownHandler.sendEmptyMessage(100);
          requestVerifyCode();
        }
        break;
      case R.id.iv_close:
        finish();
        break;
      default:
        break;
    }
  }


  /**
   * A static nested class, so it reaches the activity only through the target passed to
   * dispatchMessage.
   */
  public static class CountdownHandler extends SafeHandler<RegisterActivity> {
    public CountdownHandler(Context context, RegisterActivity target) {
      super(context,target);
    }
    @Override
    public void dispatchMessage(Message msg, RegisterActivity target) {
    // Trace from 60: the button shows "60 s", the next tick is queued a second later and the
    // counter drops to 59. This repeats down to "1 s" and 0. The tick after that sets 60 again and
    // re-enables the button, so it stays disabled for about sixty seconds.
    if (msg.what == 100) {
      if (target.countdownSeconds > 0) {
        target.tvGetCode.setEnabled(false);
        target.tvGetCode.setText(target.countdownSeconds + " s ");
        target.countdownHandler.sendEmptyMessageDelayed(100, 1000); // 每秒发送一次消息
        target.countdownSeconds--;
      } else {
        target.countdownSeconds = 60; // 重置计时
        target.tvGetCode.setEnabled(true);
        target.tvGetCode.setText("获取验证码");
      }
    }
  }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // codeSent is cleared and the handler's references dropped when the screen is destroyed.
    codeSent = false;
    countdownHandler.clearReferences();
  }

  @Override
  protected int getStatusBarColor() {
    // White status bar, matching the light-status-bar flag set in initViews.
    return R.color.color_ffffff;
  }
}
