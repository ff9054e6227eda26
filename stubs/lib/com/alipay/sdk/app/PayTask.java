/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), which cannot pay
 * here: payV2 answers at once as if the user cancelled (resultStatus 6001), unless a test has
 * called setStandInPaid(true), when it answers paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean standInPaid;

    public PayTask(Activity activity) {
    }

    /**
     * Makes every later payV2 answer paid (true) or cancelled (false, the default).
     */
    public static void setStandInPaid(boolean paid) {
        standInPaid = paid;
    }

    /**
     * Returns the map Alipay returns: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (standInPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
