/*
 * Stand-in for the Aliyun number-auth SDK (see PhoneNumberAuthHelper.java): receives each result as
 * a TokenRet JSON string.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
