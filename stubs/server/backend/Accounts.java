/*
 * Part of the backend stand-in (see Backend.java): accounts and tokens, SMS codes, login by
 * password, SMS code, one-key token and WeChat, profile, password and phone changes, logout,
 * the review of responsible-person applications,
 * uploads (pictures, and files PUT to the object store under /bos/). Phone numbers arrive as the app's Md5Utils.replaceDigits form and are read back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps every account as one JsonObject shared by a mobile index and a uid index, and maps each
 * issued token to a uid. The constructor registers the account routes on the Backend. Each handler
 * decodes the coded phone with mobile(), checks an SMS code or password, then reads or changes the
 * shared user object in place. checkCode consumes the code from the validation route, so a fresh
 * code is needed before each register, code login, WeChat login, reset by code or phone change. A
 * user is shown to the app only through shown(), a copy without the password.
 */
public class Accounts {
    /** Stands for the SMS gateway: the last code sent to each mobile. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /**
     * Keyed by the decoded mobile. The same object is also in usersByUid, so a change through
     * either index shows in both, and changeMobile must move the key.
     */
    private final Map<String, JsonObject> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByUid = new ConcurrentHashMap<>();
    /**
     * Token to uid. Each login adds one, and earlier tokens stay valid until logout or
     * cancellation.
     */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /**
     * Holds picture uploads under a fresh hex uid and /bos/ uploads under their full request path.
     * Paths start with a slash, so the two kinds of key cannot collide.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Backend backend;

    Accounts(Backend backend) {
        this.backend = backend;
        String web = "/iafoot-web/login/";
        // Any earlier code for the mobile is replaced, and %06d pads it, so nextInt giving 4821 is
        // stored as "004821". No data is returned; the code is read back through smsCode.
        backend.on(web + "validation", call -> {
            String mobile = mobile(call.require("mobile"));
            smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        backend.on(web + "login", call -> {
            String mobile = mobile(call.require("userName"));
            JsonObject user = usersByMobile.get(mobile);
            // A password login never creates an account. A user made by code login has no
            // passWord, so str gives null and the comparison fails.
            if (call.param("passWord") != null) {
                if (user == null || !call.param("passWord").equals(str(user, "passWord"))) {
                    throw new Backend.Fail("用户名或密码错误");
                }
            } else {
                // Without passWord the SMS code is required and consumed, and an unknown number
                // gets a new account.
                checkCode(mobile, call.param("validation"));
                user = user != null ? user : create(mobile, null);
            }
            return login(user);
        });
        backend.on(web + "register", call -> {
            // Takes the phone from mobile, else from userName. A number already registered is
            // logged in rather than refused, and a passWord sent replaces the stored one.
            String mobile = mobile(call.param("mobile") != null ? call.param("mobile") : call.require("userName"));
            checkCode(mobile, call.param("validation"));
            JsonObject user = usersByMobile.get(mobile);
            user = user != null ? user : create(mobile, null);
            if (call.param("passWord") != null) {
                user.addProperty("passWord", call.param("passWord"));
            }
            return login(user);
        });
        backend.on(web + "oneClickLogin", call -> {
            String token = call.require("token");
            // What follows the prefix is the coded phone, so "standin-token:C12345678" logs in
            // 13512345678 and creates that account if needed.
            if (!token.startsWith("standin-token:")) {
                throw new Backend.Fail("一键登录失败");
            }
            String mobile = mobile(token.substring("standin-token:".length()));
            JsonObject user = usersByMobile.get(mobile);
            return login(user != null ? user : create(mobile, null));
        });
        backend.on(web + "wxOneClickLogin", call -> {
            String mobile = mobile(call.require("mobile"));
            // The SMS code is checked before any lookup. The nickname is used only when the
            // account is new, and a stored avatar is kept over headimgurl.
            checkCode(mobile, call.param("code"));
            JsonObject user = usersByMobile.get(mobile);
            user = user != null ? user : create(mobile, call.param("nickname"));
            user.addProperty("weChat", call.param("unionid"));
            if (str(user, "avatar") == null) {
                user.addProperty("avatar", call.param("headimgurl"));
            }
            return login(user);
        });
        backend.on(web + "selectUserByUid", call -> {
            JsonObject user = call.user();
            // A plain reviewer: a pending responsible-person application (userTag 4, filed through
            // update) is approved (userTag 2) when the user's info is next read, if the applicant
            // has a real name and belongs to an association, as FuZeRenActivity asks first.
            if ("4".equals(str(user, "userTag")) && str(user, "realName") != null
                    && backend.associations.memberOf.containsKey(str(user, "uid"))) {
                user.addProperty("userTag", 2);
            }
            return shown(user);
        });
        // The lookup by userName happens only when there is no Authorization token; with a token,
        // call.user() decides and userName is not used to find the user.
        backend.on(web + "update", call -> {
            // The app names the user by userName (the coded phone); the nickname step of a first
            // login sends it before any token is kept.
            JsonObject user = call.token == null && call.param("userName") != null
                    ? existing(mobile(call.param("userName"))) : call.user();
            // Query and form values are copied unfiltered and as strings, so userTag arrives as
            // "4", which str still matches in selectUserByUid. Only JSON body keys skip uid,
            // passWord, mobile and userName.
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                user.addProperty(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : call.body.entrySet()) {
                if (!e.getKey().equals("uid") && !e.getKey().equals("passWord") && !e.getKey().equals("mobile") && !e.getKey().equals("userName")) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            // Marks the nickname step done, so later logins report firstRegister 0.
            user.addProperty("firstRegister", 0);
            return null;
        });
        backend.on(web + "resetPassWordByValidation", call -> {
            String mobile = mobile(call.require("mobile"));
            // The account is looked up before the code is checked, so an unknown number fails
            // without using up its code.
            JsonObject user = existing(mobile);
            checkCode(mobile, call.param("validation"));
            user.addProperty("passWord", call.require("newPassWord"));
            return null;
        });
        backend.on(web + "resetPassWordByOldPassWord", call -> {
            JsonObject user = existing(mobile(call.require("userName")));
            // A user without a stored password never passes here, since equals(null) is false.
            if (!call.require("oldPassWord").equals(str(user, "passWord"))) {
                throw new Backend.Fail("原密码错误");
            }
            user.addProperty("passWord", call.require("newPassWord"));
            return null;
        });
        backend.on(web + "changeMobile", call -> {
            String oldMobile = mobile(call.require("oldMobile"));
            String newMobile = mobile(call.require("newMobile"));
            JsonObject user = existing(oldMobile);
            // The new number must be free before its code is checked and consumed. Only then is
            // the user moved to the new key, keeping the same uid and tokens.
            if (usersByMobile.containsKey(newMobile)) {
                throw new Backend.Fail("该手机号已注册");
            }
            checkCode(newMobile, call.param("validation"));
            usersByMobile.remove(oldMobile);
            user.addProperty("mobile", newMobile);
            usersByMobile.put(newMobile, user);
            return null;
        });
        backend.on(web + "logout", call -> {
            // A token sent as a parameter wins over the Authorization header. An unknown or absent
            // token is not an error.
            String token = call.param("token") != null ? call.param("token") : call.token;
            if (token != null) {
                tokens.remove(token);
            }
            return null;
        });
        backend.on(web + "cancellation", call -> {
            JsonObject user = call.user();
            usersByMobile.remove(str(user, "mobile"));
            usersByUid.remove(str(user, "uid"));
            // Drops every token of this uid, not only the one on this request, so all sessions
            // end.
            tokens.values().removeIf(uid -> uid.equals(str(user, "uid")));
            return null;
        });
        Backend.Route upload = call -> {
            if (call.files.isEmpty()) {
                throw new Backend.Fail("没有上传文件");
            }
            JsonArray stored = new JsonArray();
            for (Backend.Part part : call.files) {
                // Each part gets its own uid, and the reply lists one {uid,url} per part in upload
                // order, with the url pointing at the get route below.
                String uid = UUID.randomUUID().toString().replace("-", "");
                files.put(uid, part.bytes);
                JsonObject file = new JsonObject();
                file.addProperty("uid", uid);
                file.addProperty("url", backend.url() + "/iafoot-picture/file/get?uid=" + uid);
                stored.add(file);
            }
            return stored;
        };
        backend.on("/iafoot-picture/file/cropperPicture", upload);
        backend.on("/iafoot-picture/file/cropperPictures", upload);
        // The key ends in a slash, so Backend.serve uses this route for every path under /bos/.
        // PUT stores the raw body under the full path, and any other method reads it back.
        backend.on("/bos/", call -> {
            if (call.method.equals("PUT")) {
                files.put(call.path, call.raw);
                return null;
            }
            byte[] bytes = files.get(call.path);
            if (bytes == null) {
                // Fail puts 404 into the envelope's code, but the HTTP status stays 200, because
                // serve sets 404 only when no route matches.
                throw new Backend.Fail(404, "文件不存在");
            }
            return new Backend.Raw("application/octet-stream", bytes);
        });
        backend.on("/iafoot-picture/file/get", call -> {
            byte[] bytes = files.get(call.require("uid"));
            if (bytes == null) {
                throw new Backend.Fail(404, "文件不存在");
            }
            return new Backend.Raw("application/octet-stream", bytes);
        });
    }

    /** The last SMS code sent to a mobile (plain digits), as the user would read it. */
    public String smsCode(String mobile) {
        // Keyed by the decoded mobile; gives null once checkCode has consumed the code.
        return smsCodes.get(mobile);
    }

    public JsonObject userOfToken(String token) {
        // A null token gives null here instead of reaching ConcurrentHashMap.get, which rejects
        // null keys.
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : usersByUid.get(uid);
    }

    public JsonObject userByUid(String uid) {
        return usersByUid.get(uid);
    }

    public JsonObject userByMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** Every account. */
    java.util.Collection<JsonObject> all() {
        // A live view of the map: accounts created or cancelled later show in it.
        return usersByUid.values();
    }

    /** Reads a phone number back from the app's digit-to-letter form. */
    static String mobile(String sent) {
        // Letters stand for digits or prefixes, and any other character passes through, so "BXYA"
        // reads as 185123. sent must not be null.
        StringBuilder out = new StringBuilder();
        for (char c : sent.toCharArray()) {
            switch (c) {
                case 'B': out.append("185"); break;
                case 'C': out.append("135"); break;
                case 'X': out.append('1'); break;
                case 'Y': out.append('2'); break;
                case 'A': out.append('3'); break;
                case 'F': out.append('4'); break;
                case 'H': out.append('5'); break;
                case 'M': out.append('6'); break;
                case 'W': out.append('7'); break;
                case 'R': out.append('8'); break;
                case 'Z': out.append('9'); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    static String str(JsonObject o, String key) {
        // Gives null for a missing key or JSON null. Numbers come back as text, so userTag 0 gives
        // "0".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private void checkCode(String mobile, String code) {
        // A missing code fails like a wrong one. The code is removed only on success, so a wrong
        // try leaves it usable and a right one works once.
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Backend.Fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private JsonObject existing(String mobile) {
        JsonObject user = usersByMobile.get(mobile);
        if (user == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        return user;
    }

    private JsonObject create(String mobile, String nickName) {
        JsonObject user = new JsonObject();
        String uid = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("uid", uid);
        user.addProperty("mobile", mobile);
        user.addProperty("userName", mobile);
        user.addProperty("nickName", nickName);
        user.addProperty("firstRegister", 1);
        user.addProperty("userTag", 0);
        user.addProperty("status", 1);
        // LocalDateTime text with the nanos cut and T replaced by a space. Its toString leaves out
        // the seconds when they are zero.
        user.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        // Enters the user in both indexes at once. firstRegister 1 marks the nickname step that
        // update clears.
        usersByMobile.put(mobile, user);
        usersByUid.put(uid, user);
        return user;
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "uid"));
        // Counts logins on the stored user, starting at 1 when the field is missing.
        user.addProperty("loginCount", user.has("loginCount") ? user.get("loginCount").getAsInt() + 1 : 1);
        JsonObject dto = new JsonObject();
        dto.addProperty("token", token);
        dto.add("user", shown(user));
        // Seven days ahead in epoch milliseconds (604800000 ms). The value is only reported; the
        // token map stores no expiry.
        dto.addProperty("validityTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        return dto;
    }

    /** A user as the app is shown it: without the password, with the avatar's address as photoUrl. */
    JsonObject shown(JsonObject user) {
        // A deep copy, so removing the password or adding photoUrl never touches the stored user,
        // and changes to the reply do not reach it.
        JsonObject copy = user.deepCopy();
        copy.remove("passWord");
        String avatar = str(user, "avatar");
        if (avatar != null && !avatar.isEmpty()) {
            copy.addProperty("photoUrl", backend.news.fileUrl(avatar));
        }
        return copy;
    }
}
