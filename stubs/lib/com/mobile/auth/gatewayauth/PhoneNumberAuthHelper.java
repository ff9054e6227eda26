/*
 * Stand-in for the Aliyun number-auth SDK (PhoneNumberAuthHelper, com.mobile.auth.gatewayauth,
 * shipped by Aliyun as AARs outside the registry), for one-key login. No carrier is asked: the
 * phone number of the "SIM" is set by a test through setStandInPhoneNumber. With a number set,
 * getLoginToken reports the auth page as shown (600001) and then a token (600000), the string
 * "standin-token:" + number, which the server replacement accepts as that number's login. With
 * none set it fails as a phone without a SIM does (600007). Results reach the listener on the main
 * thread, after the call returns. No auth page is shown, so the UI and layout configs are only
 * held.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuthHelper";
    /** Prefix of the tokens the stand-in hands out; the rest is the phone number. */
    public static final String TOKEN_PREFIX = "standin-token:";

    private static volatile String standInPhoneNumber;
    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig authUIConfig;
    private AuthRegisterXmlConfig xmlConfig;

    /**
     * Sets the number of the SIM this "phone" has; null means no SIM.
     */
    public static void setStandInPhoneNumber(String phoneNumber) {
        standInPhoneNumber = phoneNumber;
    }

    /**
     * One helper per process; each call makes listener the one that receives results.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    /**
     * True when a SIM (a stand-in number) is present.
     */
    public boolean checkEnvAvailable() {
        return standInPhoneNumber != null && !standInPhoneNumber.isEmpty();
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void getLoginToken(Context context, int timeout) {
        final String phoneNumber = standInPhoneNumber;
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            report(false, TokenRet.toJson(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null));
            return;
        }
        report(true, TokenRet.toJson(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
        report(true, TokenRet.toJson(ResultCode.CODE_SUCCESS, "获取token成功", TOKEN_PREFIX + phoneNumber));
    }

    /**
     * Delivers to whichever listener is set when the result is handed over, so a listener cleared
     * after one result gets no more.
     */
    private void report(boolean success, String json) {
        mainHandler.post(() -> {
            if (reporter.loggerEnable) {
                Log.i(TAG, (success ? "onTokenSuccess " : "onTokenFailed ") + json);
            }
            TokenResultListener target = listener;
            if (target == null) {
                return;
            }
            if (success) {
                target.onTokenSuccess(json);
            } else {
                target.onTokenFailed(json);
            }
        });
    }
}
