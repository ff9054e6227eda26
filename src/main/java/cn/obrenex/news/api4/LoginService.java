/*
 * Wraps the login, logout, SMS-code and password or mobile change endpoints. Password and mobile
 * changes build a form map for doPost. Login and code login post a caller-built JSON body through
 * doPostBody. Logout and the SMS request put their single value in the query and send a null form.
 * None of these use BaseService's envelope helpers, so each listener receives a Response itself
 * rather than unwrapped data.
 */
package cn.obrenex.news.api4;

import android.content.Context;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录注册相关接口
 */

public class LoginService extends BaseService {
    public LoginService(Context context) {
        super(context);
    }

    /**
     * Codes and passwords travel in the form body, never in the query string.
     */
    public void resetPassword(String mobile, String code, String password, OnResultListener<Response> listener) {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("validation", code);
        form.put("newPassWord", password);
        doPost(ApiUrls.getResetPasswordByValidationUrl(), Response.class, form, listener);
    }

    /**
     * All three values travel in the form, and the code is keyed as "validation".
     */
    public void changeMobile(String oldMobile, String validation, String newMobile, OnResultListener<Response> listener) {
        Map<String, Object> form = new HashMap<>();
        form.put("oldMobile", oldMobile);
        form.put("validation", validation);
        form.put("newMobile", newMobile);
        doPost(ApiUrls.getChangeMobileUrl(), Response.class, form, listener);
    }

    /**
     * The mobile argument is sent under the key userName, next to oldPassWord and newPassWord.
     */
    public void changePassword(String mobile, String oldPassword, String newPassword, OnResultListener<Response> listener) {
        Map<String, Object> form = new HashMap<>();
        form.put("userName", mobile);
        form.put("oldPassWord", oldPassword);
        form.put("newPassWord", newPassword);
        doPost(ApiUrls.getResetPasswordByOldUrl(), Response.class, form, listener);
    }

    public void login(String params, OnResultListener<Response<LoginDTO>> listener) {
        // The anonymous TypeToken keeps LoginDTO as the generic argument inside Response for Gson,
        // so the listener gets a typed Response<LoginDTO>.
        doPostBody(ApiUrls.getLoginUrl(), new TypeToken<Response<LoginDTO>>() {
        }.getType(), params, listener);
    }

    public void logout(String token, OnResultListener<Response> listener) {
        // The token is appended to the query unencoded, and the form is null, so the query is the
        // only place it is carried.
        doPost(ApiUrls.getLogoutUrl() + "?token=" + token, Response.class, null, listener);
    }

    public void loginWithCode(String params, OnResultListener<Response<LoginDTO>> listener) {
        // Code login posts to the register URL, using the same Response<LoginDTO> type as login.
        doPostBody(ApiUrls.getRegisterUrl(), new TypeToken<Response<LoginDTO>>() {
        }.getType(), params, listener);
    }

    public void sendSmsCode(String mobile, OnResultListener<Response> listener) {
        // The mobile number travels in the query string, unlike the form-based methods above.
        doPost(ApiUrls.getValidationUrl() + "?mobile=" + mobile, Response.class, null, listener);
    }
}
