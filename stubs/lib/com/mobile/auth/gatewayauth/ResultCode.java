/*
 * Stand-in for the Aliyun number-auth SDK (see PhoneNumberAuthHelper.java): the result codes the
 * stand-in reports, with the SDK's values.
 */
package com.mobile.auth.gatewayauth;

public class ResultCode {
    /** Token obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** Auth page shown. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** No SIM card found. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
}
