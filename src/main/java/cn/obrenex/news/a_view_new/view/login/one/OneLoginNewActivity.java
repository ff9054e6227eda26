/*
 * Runs a one-key phone-number login screen over a muted, looping background video. During binding
 * setup, the auth helper gets its token listener and the UI configurator is built against that
 * helper. The auth page is then requested. The listener either exchanges a returned token and logs
 * in at the server, or falls back to LoginActivity for a result. A successful server login fills
 * UserInfoCache and FileUploader, posts a sticky LoginCopyHolder and closes the screen. Buttons
 * open other login screens or agreement pages, request a phone-state permission, or log the SIM
 * carrier.
 */
package cn.obrenex.news.a_view_new.view.login.one;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.common.ActivityStack;
import app.common.BackgroundExecutor;
import app.common.net.FileUploader;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.login.LoginDTO;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.aly.config.AuthUiConfigurator;
import cn.obrenex.news.a_view_new.onekeylogin.TokenExchanger;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.LoginBindingBase;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.login.LoginActivity;
import cn.obrenex.news.welcome.AgreementActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneLoginNewActivity extends BaseDataBindingActivity<LoginBindingBase, BasePresenter> {

    /**
     * Set first in initAuthHelper and replaced in startAuthFlow. Each SDK call here goes through
     * whichever instance was set last.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Null until initAuthHelper runs, so startAuthFlow must come after it or the helper is fetched
     * without a listener.
     */
    private TokenResultListener tokenListener;
    /**
     * Created lazily by showLoading2 and reused. Both token callbacks dismiss it.
     */
    private ProgressDialog loadingDialog2;
    /**
     * Built in both initView (with 0) and initBinding (with 6). The field holds whichever ran
     * last, and startAuthFlow uses it to configure the auth page.
     */
    private AuthUiConfigurator oneKeyLoginController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_login_new;
    }

    @Override
    protected void initBinding() {
        //Android 6.0系统，实现字体颜色为深色(默认为白色)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setClickListeners(binding.back, binding.loginTelLogin, binding.loginUserAgr,
                binding.loginUserPri, binding.loginWei, binding.loginMore);

        //加载动态图
        String path = "android.resource://" + getPackageName() + "/raw/" + R.raw.ic_login_bg;
        Uri uri = Uri.parse(path);
        binding.videoView.setVideoURI(uri);
        // Volume 0 on both channels mutes the clip, looping repeats it, and crop scaling fills the
        // view without letterboxing.
        binding.videoView.setOnPreparedListener(mp -> {
            mp.setVolume(0, 0);
            mp.setLooping(true);
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        });
        // A null controller keeps playback controls off the background video.
        binding.videoView.setMediaController(null);


        //配置一键登录
        initAuthHelper(AppConfig.encryptedKey);

        //开启授权页面前，加载动画控制器
        oneKeyLoginController = AuthUiConfigurator.create(6, this, authHelper);

        //开启服务
        startAuthFlow();
    }

    /**
     * Order matters. The helper is fetched with the application context and the listener from
     * initAuthHelper. The environment check and page configuration then run before the page is
     * requested with 5000 as its timeout.
     */
    private void startAuthFlow() {
        authHelper = PhoneNumberAuthHelper.getInstance(this.getApplicationContext(), this.tokenListener);
        authHelper.checkEnvAvailable();  //检测当前号码认证环境是否可用
        oneKeyLoginController.configureAuthPage();  //配置授权页
        authHelper.keepAuthPageLandscapeFullSreen(true); //保持授权页横竖屏方向
        requestLoginToken(5000); //启动授权页
    }

    /**
     * 请求授权页
     */
    public void requestLoginToken(int timeOut) {
        // Results arrive asynchronously in tokenListener, which dismisses the dialog shown just
        // after this call.
        authHelper.getLoginToken(this, timeOut);
        showLoading2("正在唤起授权页");
    }

    /**
     * 调用exchangeToken完成登录
     */
    public void loginWithToken(String token) {
        // The token exchange runs off the main thread; the auth page is closed back on the UI
        // thread, and the token then logs in at the server as one-key login does.
        BackgroundExecutor.getInstance().execute(() -> {
            // A blocking call, hence the background executor. Its result is only logged below; the
            // original token is what gets sent to the server.
            String authResult = TokenExchanger.exchangeToken(token);
            runOnUiThread(() -> {
                Log.e("-------------2---登陆成功：", authResult);
                // Closes the SDK auth page before the server request, whether or not that request
                // later succeeds.
                authHelper.quitLoginPage();
                Map<String, Object> params = new HashMap<>();
                params.put("token", token);
                // Retrofit delivers enqueue callbacks on the Android main thread, so the toast and
                // finish below run there.
                ApiClient.getInstance().getApiService().oneClickLogin(params).enqueue(new Callback<BaseModel<LoginDTO>>() {
                    @Override
                    public void onResponse(Call<BaseModel<LoginDTO>> call, Response<BaseModel<LoginDTO>> response) {
                        // Success needs all three: a body, code 200 and non-null data. Anything
                        // else, including an HTTP error with no body, shows the failure toast and
                        // keeps the screen open.
                        if (response.body() == null || response.body().getCodeNumber() != 200 || response.body().getData() == null) {
                            ToastUtil.show(OneLoginNewActivity.this, "登录失败");
                            return;
                        }
                        // Stored as every login screen stores it, then this screen closes.
                        LoginDTO dto = response.body().getData();
                        UserInfoCache.getInstance().setPhone(dto.getUser().getMobile());
                        UserInfoCache.getInstance().setRegister(dto.getUser().getFirstRegister());
                        FileUploader.getInstance(OneLoginNewActivity.this).setUid(dto.getUser().getUid());
                        FileUploader.getInstance(OneLoginNewActivity.this).setToken(dto.getToken());
                        UserInfoCache.getInstance().setLoginDTO(dto);
                        LoginCopyHolder loginCopyHolder = new LoginCopyHolder();
                        loginCopyHolder.setLogin(dto);
                        EventBusHelper.getInstance().postSticky(loginCopyHolder);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<BaseModel<LoginDTO>> call, Throwable t) {
                        // Network or conversion errors land here. The screen stays open so another
                        // route can be chosen.
                        ToastUtil.show(OneLoginNewActivity.this, "登录失败");
                    }
                });
            });
        });
    }

    @Override
    protected void initView() {
        oneKeyLoginController = AuthUiConfigurator.create(0, this, authHelper);
    }

    @Override
    protected void initData() {
        //用户协议选择框初始监听
        binding.loginUserChe.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
    }

    /**
     * 关闭loading 框
     */
    public void dismissLoading() {
        // The null check covers a token callback that arrives before showLoading2 has created the
        // dialog.
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }


    /**
     * 登录状态监听  返回的JSON里code=600000获取token成功、 600001唤起授权页成功。 其他情况属于失败
     */
    public void initAuthHelper(String time) {
        // Result 600001 keeps this listener attached so the later 600000 token result still
        // reaches it. Only 600000 detaches it, after starting the login.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Dismissed on every success callback, including 600001 once the page has opened.
                dismissLoading();
                try {
                    // Parse errors are printed and otherwise ignored, leaving the screen as it is.
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    //唤起授权页成功
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.e("--------1-------->", "唤起授权页成功：" + s);
                    }

                    //获取token成功
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.e("-------2--------->", "获取token成功");
                        loginWithToken(tokenRet.getToken());
                        // Detached after starting the exchange so no further token results reach
                        // this listener.
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("-----------3------>", "获取token失败：" + s);
                dismissLoading();
                // Clears the SDK's own loading state as well as this screen's dialog.
                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 closes this screen. Every other failure code opens LoginActivity
                    // for a result under request code 1002, which onActivityResult handles.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        // 切换到验证码登陆方式
                        Toast.makeText(getApplicationContext(),"一键登录失败切换到其他登录方式",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OneLoginNewActivity.this, LoginActivity.class);
                        startActivityForResult(intent,1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after either branch and also after a parse error, so every failure detaches
                // the listener.
                authHelper.setAuthListener(null);
            }
        };
        // This first instance uses the activity context; startAuthFlow later fetches the helper
        // again with the application context.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        // The argument is handed to the SDK unchanged as its auth info.
        authHelper.setAuthSDKInfo(time);
    }

    public void showLoading2(String text) {
        // Created once and reused, so repeated calls only swap the message and show it again.
        if (loadingDialog2 == null) {
            loadingDialog2 = new ProgressDialog(this);
            loadingDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        loadingDialog2.setMessage(text);
        // Cancelable, so back dismisses the spinner. Nothing here stops the pending token request
        // when that happens.
        loadingDialog2.setCancelable(true);
        loadingDialog2.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fallback started from onTokenFailed uses 1002; other request codes pass through
        // untouched.
        if(requestCode == 1002){
            // Result code 1 logs the returned result extra and keeps this screen. Any other code,
            // including a plain back from LoginActivity, closes it.
            if(resultCode == 1){
                String result = data.getStringExtra("result");
                Log.e("-------------1---登陆成功：", result);
            }else{
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 返回
                finish();
                break;
            case R.id.loginTelLogin:
                //手机号码登录
                XXPermissions permissionRequest = XXPermissions.with(this);
                permissionRequest.permission("android.permission.READ_PHONE_STATE");
                permissionRequest.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予安装应用权限");
                        } else {
                            showToast("获取安装应用权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        onPermissionGranted();
                    }
                });
                break;
            case R.id.loginWei:
                //根据SIM卡运营商输出运营商名称
                TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                Log.e("--------------->",manager.getSimOperatorName());
                Log.e("--------------->",manager.getNetworkOperatorName());
                String code = manager.getSimOperatorName();
                if (code.equals(manager.getNetworkOperatorName())) {
                    switch (code){
                        case "CMCC":
                        case "cmcc":
                            Log.e("--------------->","中国移动");
                            break;
                        case "CTCC":
                        case "ctcc":
                            Log.e("--------------->","中国电信");
                            break;
                        case "CUCC":
                        case "cucc":
                            Log.e("--------------->","中国联通");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.loginMore:
                //更多
                Intent intent1 = new Intent(this, LoginActivity.class);
                intent1.putExtra("theme", 5);
                // Started plainly rather than for a result, so this screen stays underneath and
                // onActivityResult is not involved.
                startActivity(intent1);
                break;
            case R.id.loginUserAgr:
                //到达用户协议
                openWebPage("用户协议");
                break;
            case R.id.loginUserPri:
                //到达隐私政策
                openWebPage("隐私政策");
                break;
            default:
                break;
        }

    }

    /**
     * AgreementActivity receives the label as its title extra and is opened through
     * ActivityStack's transition helper.
     */
    private void openWebPage(String title) {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("title", title);
        ActivityStack.getInstance().startActivityWithTransition(this, intent);
    }

    private void onPermissionGranted() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
        // stopPlayback after pause releases the player whenever the screen leaves the foreground;
        // onResume calls start on the same view.
        binding.videoView.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.start();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter here; this screen calls the auth SDK and ApiClient directly.
        return null;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

}
