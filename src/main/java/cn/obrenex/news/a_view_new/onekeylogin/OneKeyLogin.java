/*
 * Runs a one-tap phone-number login from a single enum instance. start shows a loading dialog,
 * registers a token listener with the auth SDK, configures the auth page and asks for a login
 * token with a 5000 ms timeout. When the token arrives it goes through onTokenObtained to the
 * oneClickLogin request, whose success fills the user caches and posts a sticky login event.
 * Failures close the auth page and fall back to showFailedDialog. start must run first, because
 * every callback uses the context, activity, dialog and helper it stores, and the static isShow
 * flag blocks a second flow until a callback clears it.
 */
package cn.obrenex.news.a_view_new.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.common.ActivityStack;
import app.common.net.FileUploader;
import app.common.util.toast.ToastUtil;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.a_view_new.aly.config.AuthUiConfigurator;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.view.login.one.OneLoginFailedView;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.login.LoginActivity;
import cn.obrenex.news.login.LoginNickNameActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only one instance exists, so these fields always hold whatever the latest start call passed in.
 */
public enum OneKeyLogin {
    INSTANCE;
    private Context context;
    private NewsApiService apiService;
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    private AuthUiConfigurator authUiConfig;
    private LoadingDialog loadingDialog;
    /**
     * Set to true when a flow starts; reset by either token callback or by a successful server
     * login.
     */
    public static boolean isShow = false;
    private Activity activity;

    OneKeyLogin(){
        // The API service is fetched once, when the enum instance is first created.
        apiService = ApiClient.getInstance().getApiService();
    }

    /**
     * Reached only on the token-success code; the raw SDK token is what loginWithToken sends under
     * the key "token".
     */
    private void onTokenObtained(final String token) {
        TokenExchanger.exchangeToken(token);
        Log.e("-------------4---登陆成功：", "token received");
        loginWithToken(token);
    }
    //换号登陆
    private void loginWithToken(final String accessToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", accessToken);
        // The request is asynchronous; both callbacks end by quitting the auth page.
        apiService.oneClickLogin(params).enqueue(new Callback<BaseModel<LoginDTO>>() {
            @Override
            public void onFailure(Call<BaseModel<LoginDTO>> call, Throwable t) {
                ToastUtil.show(context,"登录失败");
                authHelper.quitLoginPage();
            }

            @Override
            public void onResponse(Call<BaseModel<LoginDTO>> call, Response<BaseModel<LoginDTO>> response) {
                // Success needs a body, code 200 and data; a body with code 500, or code 200 with
                // null data, takes the failure toast instead.
                if(response.body()!=null&&response.body().getCodeNumber()==200&&response.body().getData()!=null){
                    LoginDTO dto = response.body().getData();
                    isShow = false;
                    UserInfoCache.getInstance().setPhone(dto.getUser().getMobile());
                    UserInfoCache.getInstance().setRegister(dto.getUser().getFirstRegister());
                    FileUploader.getInstance(context).setUid(dto.getUser().getUid());
                    FileUploader.getInstance(context).setToken(dto.getToken());
                    UserInfoCache.getInstance().setLoginDTO(dto);
                    LoginCopyHolder loginCopyHolder = new LoginCopyHolder();
                    loginCopyHolder.setLogin(dto);
                    // Posted sticky so that subscribers registering after this point still receive
                    // the login.
                    EventBusHelper.getInstance().postSticky(loginCopyHolder);
                    // A null or empty nickname sends the user to the nickname screen with type
                    // "aly"; otherwise no screen is opened here.
                    if(android.text.TextUtils.isEmpty(dto.getUser().getNickName())){
                        Intent intent = new Intent(context, LoginNickNameActivity.class);
                        intent.putExtra("type","aly");
                        ActivityStack.getInstance().startActivityFromContext(context,intent);
                    }
                }else {
                    ToastUtil.show(context,"登录失败");
                }
                // Runs on both branches, so the auth page closes whatever the server answered.
                authHelper.quitLoginPage();
            }
        });
    }
    /**
     * The dialog needs a fragment manager. A screen that is finishing shows no dialog: the login
     * screen opens instead. For any other activity type, or a null activity, nothing is shown.
     */
    private void showFailedDialog(){
        OneLoginFailedView failedDialog = new OneLoginFailedView();
        // Checked first so that a finishing activity is never handed a dialog. AppCompatActivity
        // extends FragmentActivity, so the later branch only catches other FragmentActivity
        // subclasses.
        if (activity != null && activity.isFinishing()) {
            ActivityStack.getInstance().startActivityFromClass(context, LoginActivity.class);
        } else if (activity instanceof AppCompatActivity) {
            failedDialog.show(((AppCompatActivity)activity).getSupportFragmentManager(),"NF");
        } else if (activity instanceof FragmentActivity) {
            failedDialog.show(((FragmentActivity)activity).getSupportFragmentManager(),"NF");
        }
    }

    /**
     * 启动授权页认证服务
     */
    private void startAuthPage() {
        // 初始化组件
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
        //检查当前环境是否支持一键登录
        authHelper.checkEnvAvailable();
        authUiConfig.configureAuthPage();
        //设置授权页方向为横屏
        authHelper.keepAuthPageLandscapeFullSreen(true);

        authHelper.expandAuthPageCheckedScope(true);

        // 拉起授权页
        authHelper.getLoginToken(context, 5000);
    }

    /**
     * Must run before startAuthPage, which fetches the helper again with the tokenListener built
     * here.
     */
    private void initAuthHelper(String key) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String data) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(data);
                    // Per the logs, 600001 means the auth page opened and 600000 means a token was
                    // obtained; every other code is treated as failure.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.e("--------1-------->", "唤起授权页成功：" + data);
                        loadingDialog.loadSuccess();
                    } else if ("600000".equals(tokenRet.getCode())) {
                        Log.e("-------2--------->", "获取token成功");
                        onTokenObtained(tokenRet.getToken());
                        // The listener is detached once a token is in hand, so later SDK callbacks
                        // cannot start a second login.
                        authHelper.setAuthListener(null);
                    } else {
                        Toast.makeText(context,"调用一键登录失败，请选择其他方式登录",Toast.LENGTH_SHORT).show();
                        loadingDialog.loadFailed();
                        authHelper.quitLoginPage();
                        showFailedDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context,"调用一键登录失败，请选择其他方式登录",Toast.LENGTH_SHORT).show();
                    loadingDialog.loadFailed();
                    authHelper.quitLoginPage();
                    showFailedDialog();
                }
                // Runs on every path. After 600001 the flag is therefore cleared even though the
                // auth page is still open.
                loadingDialog.close();
                isShow = false;
            }

            @Override
            public void onTokenFailed(final String data) {
                Log.e("-----------3------>", "获取token失败：" + data);
                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(data);
                    // Code 700000 only shows a cancellation toast; any other code also opens the
                    // fallback dialog.
                    if ("700000".equals(tokenRet.getCode())) {
                        Toast.makeText(context,"已取消一键登录",Toast.LENGTH_SHORT).show();
                    } else {
                        showFailedDialog();
                    }
                    authHelper.quitLoginPage();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context,"调用一键登录失败，请选择其他方式登录",Toast.LENGTH_SHORT).show();
                    authHelper.quitLoginPage();
                    showFailedDialog();
                }
                // Whatever the code, the dialog is marked failed, the listener is removed and the
                // flag is cleared.
                loadingDialog.loadFailed();
                authHelper.setAuthListener(null);
                isShow = false;
            }
        };

        // 初始化组件
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(key);
    }

    public void start(Context context, Activity activity) {
        // These fields are overwritten even when a flow is already running, so that flow's
        // callbacks use the newest context and activity.
        this.context = context;
        this.activity = activity;
        // The loading dialog is rebuilt only when a new flow starts.
        if (isShow) {
            return;
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setLoadingText("唤醒授权页...");
        loadingDialog.setSuccessText("唤醒授权页成功");
        loadingDialog.setFailedText("唤醒授权页失败");
        loadingDialog.closeSuccessAnim();
        loadingDialog.closeFailedAnim();
        loadingDialog.show();
        // Always true at this point, because the earlier return handles the running case.
        if(!isShow){
            isShow = true;
            initAuthHelper(AppConfig.encryptedKey);
            // Built after initAuthHelper, because it needs the helper that call created.
            authUiConfig = AuthUiConfigurator.create(6,activity,authHelper);
            startAuthPage();
        }
    }
}
