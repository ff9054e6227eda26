/*
 * Stand-in for the Aliyun number-auth SDK (see PhoneNumberAuthHelper.java): the SDK's logger
 * switch; when on, the stand-in logs each result it reports.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
