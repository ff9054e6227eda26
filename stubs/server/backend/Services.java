/*
 * Part of the backend stand-in (see Backend.java): the user centre's services: real-name authentication, responsible person, feedback, share counts, points, warm-doctor and silver-age orders and their payments.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public class Services {
    /** Feedback as users sent it, newest first. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Per user uid: shares to WeChat friends and to moments. */
    public final Map<String, Integer> friendShares = new ConcurrentHashMap<>();
    public final Map<String, Integer> circleShares = new ConcurrentHashMap<>();
    private final Backend backend;
    /** Warm-doctor and silver-age (evidence) orders by order number. An order becomes paid only when the payment provider notifies the server, which no stand-in does here. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** Warm-doctor service cards in stock: card number -> secret key. A paid order takes one. */
    final Map<String, String> doctorCards = new LinkedHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    Services(Backend backend) {
        this.backend = backend;
        registerUserRoutes();
        registerServiceRoutes();
    }

    /** Feedback, the points list and the share counters of the user centre. */
    private void registerUserRoutes() {
        String web = "/iafoot-web/";
        backend.on(web + "userfeedback/add", call -> {
            JsonObject user = call.user();
            JsonObject item = new JsonObject();
            item.addProperty("userUid", Accounts.str(user, "uid"));
            item.addProperty("content", call.require("content"));
            item.addProperty("picUrl", call.param("picUrl"));
            item.addProperty("mobile", call.param("mobile"));
            item.addProperty("createTime", News.now());
            feedback.add(0, item);
            return null;
        });
        backend.on(web + "web/comment/getCreditsList", call -> {
            // Points for what others did to the user's content: 5 for a comment, 2 for a praise,
            // a collect or a share.
            List<JsonObject> events = backend.messages.events(Accounts.str(call.user(), "uid"));
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonObject event : events) {
                total += event.get("type").getAsInt() == Messages.COMMENT ? 5 : 2;
                list.add(event);
            }
            JsonObject credits = new JsonObject();
            credits.addProperty("totalPraise", total);
            credits.add("commentList", list);
            return credits;
        });
        backend.on(web + "user/shareToFriendAddActiveNum", call -> {
            friendShares.merge(Accounts.str(call.user(), "uid"), 1, Integer::sum);
            return null;
        });
        backend.on(web + "user/shareToCircleAddActiveNum", call -> {
            circleShares.merge(Accounts.str(call.user(), "uid"), 1, Integer::sum);
            return null;
        });
    }

    /** Real-name authentication, the warm doctor, and silver-age evidence orders with their payments. */
    private void registerServiceRoutes() {
        for (int i = 0; i < 20; i++) {
            doctorCards.put(String.format("NX%08d", random.nextInt(100000000)), String.format("%06d", random.nextInt(1000000)));
        }
        String web = "/iafoot-web/";
        backend.on(web + "user/authentication", call -> {
            JsonObject user = call.user();
            String name = call.require("realName");
            String code = call.require("realCertificateCode").toUpperCase();
            if (!code.matches("\\d{17}[\\dX]")) {
                throw new Backend.Fail("身份证号码格式不正确");
            }
            if (usersWithCertificate(code).stream().anyMatch(u -> !u.get("uid").equals(user.get("uid")))) {
                throw new Backend.Fail("身份证已经被绑定");
            }
            user.addProperty("realName", name);
            user.addProperty("realCertificateCode", code);
            user.addProperty("realCertificateType", "身份证");
            return "实名认证成功";
        });
        backend.on(web + "login/getList", call -> {
            String code = call.param("realCertificateCode");
            List<JsonObject> users = code == null || code.isEmpty() ? new ArrayList<>(backend.accounts.all())
                    : usersWithCertificate(code.toUpperCase());
            return backend.page(users.stream().map(backend.accounts::shown).collect(Collectors.toList()),
                    call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });

        backend.on(web + "warmDoctor/index", call -> {
            JsonObject user = call.user();
            JsonObject index = new JsonObject();
            index.addProperty("canBuy", freeCard() != null ? 1 : 0);
            index.addProperty("marketPrice", "298.00");
            index.addProperty("yinlinUserPrice", "198.00");
            index.addProperty("price", yinlin(user) ? "198.00" : "298.00");
            return index;
        });
        backend.on(web + "warmDoctor/addWarmDoctorOrder", call -> {
            JsonObject user = call.user();
            if (freeCard() == null) {
                throw new Backend.Fail("暂时无法购买");
            }
            return order(user, "warmDoctor", "暖心医生服务卡", yinlin(user) ? "198.00" : "298.00");
        });
        backend.on(web + "warmDoctor/appPay", call -> payParams(call, "warmDoctor"));
        backend.on(web + "warmDoctor/getOrders", call -> {
            String me = Accounts.str(call.user(), "uid");
            List<JsonObject> cards = orders.values().stream()
                    .filter(o -> me.equals(Accounts.str(o, "userUid")) && "warmDoctor".equals(Accounts.str(o, "kind"))
                            && o.get("status").getAsInt() == 1)
                    .map(o -> {
                        JsonObject card = new JsonObject();
                        card.addProperty("orderNo", Accounts.str(o, "orderNo"));
                        card.addProperty("cardNum", Accounts.str(o, "cardNum"));
                        card.addProperty("secretKey", Accounts.str(o, "secretKey"));
                        return card;
                    }).collect(Collectors.toList());
            return backend.page(cards, call.intParam("currentPage", 1), call.intParam("pageSize", 10)).get("records");
        });

        backend.on(web + "evidence/getPrice", call -> {
            JsonObject user = call.user();
            JsonObject price = new JsonObject();
            price.addProperty("marketEvidencePrice", "199.00");
            price.addProperty("yinlinUserEvidencePrice", "99.00");
            price.addProperty("shenbaoUserEvidencePrice", "129.00");
            price.addProperty("userType", yinlin(user) ? 1 : 0);
            return price;
        });
        backend.on(web + "evidence/addEvidence", call -> {
            JsonObject user = call.user();
            int age = call.intParam("age", 0);
            if (age <= 0 || age > 150) {
                throw new Backend.Fail("年龄不正确");
            }
            if (!call.require("mobile").matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("手机号码不正确");
            }
            if (!call.require("gender").equals("1") && !call.require("gender").equals("2")) {
                throw new Backend.Fail("性别不正确");
            }
            JsonObject order = order(user, "evidence", "银龄存证", yinlin(user) ? "99.00" : "129.00");
            JsonObject stored = orders.get(Accounts.str(order, "orderNo"));
            for (String key : new String[] {"userName", "age", "gender", "mobile", "provinceCode", "cityCode", "countyCode", "address"}) {
                stored.addProperty(key, call.require(key));
            }
            return order;
        });
        backend.on(web + "evidence/appPay", call -> payParams(call, "evidence"));
    }

    private List<JsonObject> usersWithCertificate(String code) {
        return backend.accounts.all().stream()
                .filter(u -> code.equalsIgnoreCase(Accounts.str(u, "realCertificateCode"))).collect(Collectors.toList());
    }

    /** A silver-age (yinlin) user is one who belongs to an association; others pay the app users' price. */
    private boolean yinlin(JsonObject user) {
        return backend.associations.memberOf.containsKey(Accounts.str(user, "uid"));
    }

    private String freeCard() {
        synchronized (doctorCards) {
            List<String> taken = orders.values().stream().map(o -> Accounts.str(o, "cardNum")).collect(Collectors.toList());
            return doctorCards.keySet().stream().filter(c -> !taken.contains(c)).findFirst().orElse(null);
        }
    }

    /** Stores a new unpaid order and answers its number. */
    private JsonObject order(JsonObject user, String kind, String subject, String amount) {
        String orderNo = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", orderSeq.incrementAndGet() % 10000);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("kind", kind);
        order.addProperty("subject", subject);
        order.addProperty("totalAmount", amount);
        order.addProperty("userUid", Accounts.str(user, "uid"));
        order.addProperty("status", 0);
        order.addProperty("createTime", News.now());
        orders.put(orderNo, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", orderNo);
        return answer;
    }

    /** The payment parameters of an unpaid order, as text: the Alipay order string or the WeChat pay request JSON. */
    private Object payParams(Backend.Call call, String kind) {
        JsonObject user = call.user();
        JsonObject order = orders.get(call.require("orderNo"));
        if (order == null || !kind.equals(Accounts.str(order, "kind")) || !Accounts.str(user, "uid").equals(Accounts.str(order, "userUid"))) {
            throw new Backend.Fail("订单不存在");
        }
        if (order.get("status").getAsInt() == 1) {
            throw new Backend.Fail("订单已支付");
        }
        String payType = call.require("payType");
        order.addProperty("payType", payType);
        if (payType.equals("alipay")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", Accounts.str(order, "orderNo"));
            biz.addProperty("total_amount", Accounts.str(order, "totalAmount"));
            biz.addProperty("subject", Accounts.str(order, "subject"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String content = "app_id=standin&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(News.now(), StandardCharsets.UTF_8) + "&version=1.0";
            // The sign differs from Alipay's scheme: with sign_type RSA2, Alipay expects an RSA
            // signature over SHA-256, made with the app's private key over the sorted parameters.
            // Here the sign is only a Base64 SHA-256 digest of the content string, with no key, so
            // Alipay's own checks would not accept it.
            return content + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(digest(content)), StandardCharsets.UTF_8);
        }
        if (payType.equals("wxpay")) {
            JsonObject req = new JsonObject();
            req.addProperty("appid", cn.obrenex.news.wxapi.WeChatShare.appId);
            req.addProperty("partnerid", "standin");
            req.addProperty("prepayid", "wx" + Accounts.str(order, "orderNo"));
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("noncestr", Long.toHexString(random.nextLong()));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder hex = new StringBuilder();
            // The sign differs from WeChat Pay's app request: WeChat signs the sorted appid,
            // partnerid, prepayid, package, noncestr and timestamp pairs with the merchant's key.
            // Here it is the uppercase hex SHA-256 of the JSON text, with no key, and the prepayid
            // comes from the order number rather than from a WeChat order call.
            for (byte b : digest(req.toString())) {
                hex.append(String.format("%02X", b));
            }
            req.addProperty("sign", hex.toString());
            return req.toString();
        }
        throw new Backend.Fail("不支持的支付方式");
    }

    private static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
