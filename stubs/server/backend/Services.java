/*
 * Part of the backend stand-in (see Backend.java): the user centre's services: real-name authentication, responsible person, feedback, share counts, points, warm-doctor and silver-age orders and their payments.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Services {
    /** Feedback as users sent it, newest first. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Per user uid: shares to WeChat friends and to moments. */
    public final Map<String, Integer> friendShares = new ConcurrentHashMap<>();
    public final Map<String, Integer> circleShares = new ConcurrentHashMap<>();
    private final Backend backend;

    Services(Backend backend) {
        this.backend = backend;
        registerUserRoutes();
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
}
