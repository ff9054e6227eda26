package cn.obrenex.news.api4;

import android.content.Context;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

/**
 * 用户登录注册相关接口
 */

public class LoginService extends BaseService {
    public LoginService(Context context) {
        super(context);
    }

    /**
     * doPost gets a null body here; all values travel in the query string.
     */
    public void resetPassword(String mobile, String code, String password, OnResultListener<Response> listener) {
        doPost(ApiUrls.getResetPasswordByValidationUrl() + "?mobile=" + mobile + "&validation=" + code + "&newPassWord=" + password, Response.class, null, listener);
    }

    public void changeMobile(String oldMobile, String validation, String newMobile, OnResultListener<Response> listener) {
        doPost(ApiUrls.getChangeMobileUrl() + "?oldMobile=" + oldMobile + "&validation=" + validation
                + "&newMobile=" + newMobile, Response.class, null, listener);
    }

    public void changePassword(String mobile, String oldPassword, String newPassword, OnResultListener<Response> listener) {
        // The mobile number is sent as the userName parameter.
        doPost(ApiUrls.getResetPasswordByOldUrl() + "?userName=" + mobile + "&oldPassWord=" + oldPassword
                + "&newPassWord=" + newPassword, Response.class, null, listener);
    }

    /**
     * The listener receives the whole Response<LoginDTO> and must check its code, because
     * doPostBody does no unwrapping.
     */
    public void login(String params, OnResultListener<Response<LoginDTO>> listener) {
        doPostBody(ApiUrls.getLoginUrl(), new TypeToken<Response<LoginDTO>>() {
        }.getType(), params, listener);
    }

    public void logout(String token, OnResultListener<Response> listener) {
        doPost(ApiUrls.getLogoutUrl() + "?token=" + token, Response.class, null, listener);
    }

    /**
     * Unwraps nothing, just like login; the caller checks the code before reading the LoginDTO.
     */
    public void loginWithCode(String params, OnResultListener<Response<LoginDTO>> listener) {
        doPostBody(ApiUrls.getRegisterUrl(), new TypeToken<Response<LoginDTO>>() {
        }.getType(), params, listener);
    }

    public void sendSmsCode(String mobile, OnResultListener<Response> listener) {
        // The mobile number is the only parameter, and it is sent in the query with a null body.
        doPost(ApiUrls.getValidationUrl() + "?mobile=" + mobile, Response.class, null, listener);
    }
}
