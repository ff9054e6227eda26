/*
 * Lets a signed-in user change their password and then ends the session. initData creates the
 * LoginService presenter and sets up the action bar; initViews wires the click listeners and shows
 * the cached phone number. onClick checks the three password fields and passes them to
 * submitPasswordChange, which sends MD5 digests of the old and new passwords. A "success" reply
 * chains into logout, which clears the cached login, posts a Reserve event, starts OneKeyLogin and
 * closes the settings screens. Both network calls share the presenter, so initData must run before
 * the submit button is tapped.
 */
package cn.obrenex.news.me.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.common.ActivityStack;
import app.common.DensityUtil;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.base.Response;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

public class ChangePwdActivity extends BaseActivity
  implements View.OnClickListener
{
  /**
   * Assigned in initData and used by both changePassword and logout, so neither call may happen
   * before initData.
   */
  private LoginService presenter;

  @BindView(R.id.et_new)
  EditText etNew;

  @BindView(R.id.et_new_re)
  EditText etNewRe;

  @BindView(R.id.et_old)
  EditText etOld;

  @BindView(R.id.iv_actionbar_back)
  ImageView ivActionbarBack;

  @BindView(R.id.layout_top)
  FrameLayout layoutTop;

  @BindView(R.id.tv_actionbar_right)
  TextView tvActionbarRight;

  @BindView(R.id.tv_actionbar_title)
  TextView tvActionbarTitle;

  @BindView(R.id.tv_phone)
  TextView tvPhone;

  /**
   * Reads the token from the cached LoginDTO and asks the server to log out. Only a response code
   * that equals "success" exactly clears local state; any other code shows a fixed toast and
   * leaves the user logged in.
   */
  private void logout()
  {
    String token = UserInfoCache.getInstance().getLoginDTO().getToken();
    this.presenter.logout(token, new OnResultListener<Response>() { @Override public void onSuccess(Response response) {
        if ("success".equals(response.getCode())) {
          // The cache is cleared before the Reserve event is posted, so anything that reads
          // UserInfoCache after the event finds no login.
          UserInfoCache.getInstance().clearLoginInfo();
          EventBusHelper.getInstance().post(new Reserve());
          OneKeyLogin.INSTANCE.start(ChangePwdActivity.this, ChangePwdActivity.this);
          // Closes SettingActivity and AccountActivity on the activity stack and then this screen,
          // so Back cannot return to the logged-in account pages.
          ActivityStack.getInstance().finishActivity(SettingActivity.class);
          ActivityStack.getInstance().finishActivity(AccountActivity.class);
          ChangePwdActivity.this.finish(); } else {
          ToastUtil.show(ChangePwdActivity.this, "退出登录失败"); }
      }

      @Override
      public void onFailure(int code, String message) {
        ToastUtil.show(ChangePwdActivity.this, message);
      }

      @Override
      public boolean onIntercept()
      {
        return false;
      }
    });
  }

  /**
   * The username sent is the cached phone after Md5Utils.replaceDigits, and both passwords go as
   * Md5Utils.md5 digests, never as plain text. A non-success code shows the server's message and
   * keeps the user signed in.
   */
  private void submitPasswordChange(String oldPsw, String newPsw)
  {
    String userName = Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone());
    String oldMd5 = Md5Utils.md5(oldPsw);
    String newMd5 = Md5Utils.md5(newPsw);
    this.presenter.changePassword(userName, oldMd5, newMd5, new OnResultListener<Response>() {
      @Override
      public void onSuccess(Response dto) {
        if ("success".equals(dto.getCode())) {
          ToastUtil.show(ChangePwdActivity.this, "密码更换成功");
          // A successful change goes straight into logout, so the user has to sign in again.
          ChangePwdActivity.this.logout();
        } else {
          ToastUtil.show(ChangePwdActivity.this, dto.getMessage());
        }
      }

      @Override
      public void onFailure(int code, String message)
      {
        ToastUtil.show(ChangePwdActivity.this, message);
      }

      @Override
      public boolean onIntercept() {
        return false;
      }
    });
  }

  @Override
  protected void initData()
  {
    this.tvActionbarTitle.setText("更换登录密码");
    this.tvActionbarRight.setText("提交");
    this.tvActionbarRight.setVisibility(View.VISIBLE);
    this.presenter = new LoginService(this);
  }

  @Override
  protected void initViews()
  {
    // light status bar icons
    getWindow().getDecorView().setSystemUiVisibility(8192);
    this.layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
    this.ivActionbarBack.setOnClickListener(this);
    this.tvActionbarRight.setOnClickListener(this);

    // The same cached phone value that submitPasswordChange turns into the username.
    this.tvPhone.setText(UserInfoCache.getInstance().getPhone());
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.iv_actionbar_back:
      finish();
      break;
    case R.id.tv_actionbar_right:
      String oldPsw = this.etOld.getText().toString();
      String newPsw = this.etNew.getText().toString();
      String newRePsw = this.etNewRe.getText().toString();
      String errorMessage = "";
      // Only the first failing check is reported, in this order: empty old, empty new, empty
      // repeat, mismatch. For example old "a", new "x1", repeat "x2" gives the mismatch message,
      // and no request is sent.
      if (TextUtils.isEmpty(oldPsw))
        errorMessage = "请输入旧密码";
      else if (TextUtils.isEmpty(newPsw))
        errorMessage = "请输入新密码";
      else if (TextUtils.isEmpty(newRePsw))
        errorMessage = "请再次输入新密码";
      else if (!newPsw.equals(newRePsw)) {
        errorMessage = "两次输入密码不一致";
      }
      // An empty errorMessage means every check passed.
      if (!TextUtils.isEmpty(errorMessage)) {
        ToastUtil.show(this, errorMessage);
        return;
      }

      // newRePsw equals newPsw at this point, so either one could be sent.
      submitPasswordChange(oldPsw, newRePsw);
    }
  }

  @Override
  protected int getStatusBarColor()
  {
    return R.color.color_ffffff;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_pwd;
  }
}
