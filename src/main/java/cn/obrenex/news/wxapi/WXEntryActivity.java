/*
 * Hands each incoming intent to the WeChat SDK, which then calls onResp on this screen; onCreate
 * and onNewIntent share the same IWXAPI. A login runs as two chained Retrofit calls: the first
 * trades the code for an access token and openid, and the second uses them to fetch the profile.
 * Each step ends in onLoginFailed on a missing body, a missing field or a network error. The
 * screen finishes on every path: at once, after a failure toast, or after starting the binding
 * screen.
 */
package cn.obrenex.news.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.model.WXUserModel;
import cn.obrenex.news.a_view_new.view.login.bind.BindTelActivity;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Filler;

import app.common.util.toast.ToastUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * WeChat opens this screen with the answer to a share or login request. A finished share is posted
 * as a Filler, which the sharing screen records. A granted login (state WeChatShare.loginState)
 * has its code turned into the user's unionid, nickname and head image through WeChat's OAuth
 * service at AppConfig.weChatApiUrl, and BindTelActivity opens with them. Any other answer only
 * closes the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private NewsApiService api = ApiClient.getInstance().getApiService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeChatShare.appId, false);
        // When the intent is not a WeChat callback, nothing will call onResp, so the screen closes
        // right away.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the callback now being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A successful share of any kind posts a Filler; failed or cancelled shares fall through
        // to finish.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBusHelper.getInstance().post(new Filler());
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.getType() == ConstantsAPI.COMMAND_SENDAUTH
                && WeChatShare.loginState.equals(((SendAuth.Resp) resp).state)) {
            // The screen stays until the user is known, then hands over to the phone binding.
            requestAccessToken(((SendAuth.Resp) resp).code);
            // Skips finish so the screen lives until the network calls end.
            return;
        }
        finish();
    }

    private void requestAccessToken(String code) {
        // Exchanges the one-time code for an access token and openid using the authorization_code
        // grant.
        api.getWeChatAccessToken(AppConfig.weChatApiUrl + "/sns/oauth2/access_token", WeChatShare.appId,
                WeChatShare.appSecret, code, "authorization_code").enqueue(new Callback<WXUserModel>() {
            @Override
            public void onResponse(Call<WXUserModel> call, Response<WXUserModel> response) {
                WXUserModel token = response.body();
                // A missing body or a body without accessToken is treated as a failed login.
                if (token == null || token.getAccessToken() == null) {
                    onLoginFailed();
                } else {
                    requestUserInfo(token);
                }
            }

            @Override
            public void onFailure(Call<WXUserModel> call, Throwable t) {
                onLoginFailed();
            }
        });
    }

    private void requestUserInfo(WXUserModel token) {
        // The profile call needs both the access token and the openid from the first step.
        api.getWeChatUserInfo(AppConfig.weChatApiUrl + "/sns/userinfo", token.getAccessToken(), token.getOpenid())
                .enqueue(new Callback<WXUserModel>() {
                    @Override
                    public void onResponse(Call<WXUserModel> call, Response<WXUserModel> response) {
                        WXUserModel user = response.body();
                        // Without a unionid there is nothing to bind, so the login fails; nickname
                        // and head image may be null and are passed on as they are.
                        if (user == null || user.getUnionid() == null) {
                            onLoginFailed();
                            return;
                        }
                        Intent intent = new Intent(WXEntryActivity.this, BindTelActivity.class);
                        // The extra names must match the keys BindTelActivity reads.
                        intent.putExtra("unionid", user.getUnionid());
                        intent.putExtra("nickname", user.getNickname());
                        intent.putExtra("headimgurl", user.getHeadimgurl());
                        startActivity(intent);
                        // Finishing after startActivity means going back from the binding screen
                        // does not return here.
                        finish();
                    }

                    @Override
                    public void onFailure(Call<WXUserModel> call, Throwable t) {
                        onLoginFailed();
                    }
                });
    }

    private void onLoginFailed() {
        // Shows the toast, then closes the screen.
        ToastUtil.show(this, "微信登录失败");
        finish();
    }
}
