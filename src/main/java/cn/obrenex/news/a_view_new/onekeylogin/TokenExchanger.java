/*
 * Wraps an access token in a JSON string together with a random UUID account and a fixed masked
 * phone field, after a 500 ms pause.
 */
package cn.obrenex.news.a_view_new.onekeylogin;

import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

public class TokenExchanger {
    private static final String TAG = "c";

    // 将token与随机账号包装成JSON字符串
    public static String exchangeToken(String accessToken) {
        String newToken = "";
        try {
            Log.i(TAG, "一键登录换号");
            // Blocks the calling thread for 500 ms.
            Thread.sleep(500);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", UUID.randomUUID().toString());
            jsonObject.put("phoneNumber", "***********");
            jsonObject.put("token", accessToken);
            newToken = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string if anything above throws, including an interrupted sleep.
        return newToken;
    }
}
