/*
 * Plain stand-in for WeChat's OAuth service (a sign-in service, not rebuilt), served by the backend
 * stand-in (see Backend.java) at the address the app reads from AppConfig.weChatApiUrl. A login
 * code is good once: sns/oauth2/access_token makes up a WeChat user for it (openid, unionid,
 * nickname, head image) and hands back an access token; sns/userinfo answers that user for the
 * token and openid. Replies are WeChat's own JSON, a refusal as errcode and errmsg.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WeChat {
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByCode = new ConcurrentHashMap<>();
    private final Backend backend;

    WeChat(Backend backend) {
        this.backend = backend;
        backend.on("/sns/oauth2/access_token", call -> {
            String code = call.param("code");
            if (call.param("appid") == null || call.param("secret") == null
                    || !"authorization_code".equals(call.param("grant_type"))) {
                return error(41002, "appid, secret or grant_type missing");
            }
            if (code == null || code.isEmpty()) {
                return error(41008, "missing code");
            }
            if (usersByCode.containsKey(code)) {
                return error(40163, "code been used");
            }
            String id = UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            JsonObject user = new JsonObject();
            user.addProperty("openid", "o" + id.substring(0, 27));
            user.addProperty("unionid", "u" + id.substring(5));
            user.addProperty("nickname", "微信用户" + id.substring(0, 4));
            user.addProperty("headimgurl", backend.url() + "/sns/headimg/" + id);
            usersByCode.put(code, user);
            String token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(token, user);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("expires_in", 7200);
            reply.addProperty("openid", user.get("openid").getAsString());
            reply.addProperty("scope", "snsapi_userinfo");
            reply.addProperty("unionid", user.get("unionid").getAsString());
            return json(reply);
        });
        backend.on("/sns/userinfo", call -> {
            JsonObject user = call.param("access_token") == null ? null : usersByToken.get(call.param("access_token"));
            if (user == null) {
                return error(40001, "invalid credential, access_token is invalid or not latest");
            }
            if (!user.get("openid").getAsString().equals(call.param("openid"))) {
                return error(40003, "invalid openid");
            }
            return json(user);
        });
    }

    /** The WeChat user made up for a login code, as WeChat knows them. */
    public JsonObject userOfCode(String code) {
        return usersByCode.get(code);
    }

    private Backend.Raw error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", code);
        reply.addProperty("errmsg", message);
        return json(reply);
    }

    private Backend.Raw json(JsonObject reply) {
        return new Backend.Raw("application/json; charset=utf-8", backend.gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }
}
