/*
 * Part of the backend stand-in (see Backend.java): follows and fans, user totals and another
 * user's details, computed from the follow records and the news area's collects and visits.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class Social {
    /** follower uid -> followed uids. */
    private final Map<String, Set<String>> following = new ConcurrentHashMap<>();
    private final Backend backend;

    Social(Backend backend) {
        this.backend = backend;
        String web = "/iafoot-web/concern/";
        backend.on(web + "add", call -> {
            String me = Accounts.str(call.user(), "uid");
            String other = call.require("adminUserUid");
            if (other.equals(me)) {
                throw new Backend.Fail("不能关注自己");
            }
            following.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(other);
            return null;
        });
        backend.on(web + "delete", call -> {
            following.getOrDefault(Accounts.str(call.user(), "uid"), Set.of()).remove(call.require("adminUserUid"));
            return null;
        });
        backend.on(web + "deleteFans", call -> {
            following.getOrDefault(call.require("adminUserUid"), Set.of()).remove(Accounts.str(call.user(), "uid"));
            return null;
        });
        backend.on(web + "getUsers", call -> users(following.getOrDefault(Accounts.str(call.user(), "uid"), Set.of())));
        backend.on(web + "getFansUsers", call -> users(fansOf(Accounts.str(call.user(), "uid"))));
        backend.on(web + "getFansUsers/v2", call -> {
            String me = Accounts.str(call.user(), "uid");
            JsonArray fans = new JsonArray();
            for (String uid : fansOf(me)) {
                JsonObject user = backend.accounts.userByUid(uid);
                if (user == null) {
                    continue;
                }
                JsonObject fan = new JsonObject();
                fan.addProperty("userUid", uid);
                fan.addProperty("nickName", Accounts.str(user, "nickName"));
                fan.addProperty("photoUrl", Accounts.str(user, "avatar"));
                fan.addProperty("foucusOn", follows(me, uid) ? 1 : 0);
                fans.add(fan);
            }
            return backend.page(toList(fans), call.intParam("currentPage", 1), call.intParam("pageSize", 10))
                    .get("records");
        });
        backend.on(web + "getUserDetails", call -> {
            String uid = call.require("detailsUserUid");
            JsonObject user = backend.accounts.userByUid(uid);
            if (user == null) {
                throw new Backend.Fail("用户不存在");
            }
            JsonObject details = backend.accounts.shown(user);
            details.addProperty("fans", fansOf(uid).size());
            details.addProperty("focusOn", following.getOrDefault(uid, Set.of()).size());
            details.addProperty("praise", backend.messages.praiseCount(uid));
            JsonObject me = backend.accounts.userOfToken(call.token);
            details.addProperty("foucusOn", me != null && follows(Accounts.str(me, "uid"), uid));
            return details;
        });
        backend.on(web + "getUserDetailsAll", call -> {
            String me = Accounts.str(call.user(), "uid");
            JsonObject total = new JsonObject();
            total.addProperty("collec", backend.news.collected.getOrDefault(me, Set.of()).size());
            total.addProperty("fans", fansOf(me).size());
            total.addProperty("focusOn", following.getOrDefault(me, Set.of()).size());
            total.addProperty("historyVisit", backend.news.visited.getOrDefault(me, List.of()).size());
            return total;
        });
    }

    public boolean follows(String follower, String followed) {
        return following.getOrDefault(follower, Set.of()).contains(followed);
    }

    List<String> fansOf(String uid) {
        return following.entrySet().stream().filter(e -> e.getValue().contains(uid))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    private JsonArray users(java.util.Collection<String> uids) {
        JsonArray array = new JsonArray();
        for (String uid : uids) {
            JsonObject user = backend.accounts.userByUid(uid);
            if (user != null) {
                array.add(backend.accounts.shown(user));
            }
        }
        return array;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
