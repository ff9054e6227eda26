/*
 * Part of the backend stand-in (see Backend.java): associations (clubs), joining and quitting,
 * daily sign-in with points, members ranked by activity, and association posts. It starts with a
 * few associations, as the real backend's database would hold.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Seeds three associations, then registers the association routes on the Backend. Membership and
 * points are kept apart from the association rows, in memberOf, activity and signedDays, all keyed
 * by user uid. withCounts and members rebuild each reply from these maps and the accounts, so
 * population and integral are never stored. Joining and quitting also write associationUid and
 * association onto the shared user object. Posts go into News tagged with the association's uid,
 * and posting and signing in add to the user's points.
 */
public class Associations {
    /**
     * Insertion-ordered and filled only by add in the constructor, so list ties keep the seeding
     * order.
     */
    final Map<String, JsonObject> associations = new LinkedHashMap<>();
    /** user uid -> association uid. */
    public final Map<String, String> memberOf = new ConcurrentHashMap<>();
    /** user uid -> activity points within their association. */
    public final Map<String, Integer> activity = new ConcurrentHashMap<>();
    /**
     * User uid to the LocalDate texts of the days on which that user signed in.
     */
    final Map<String, Set<String>> signedDays = new ConcurrentHashMap<>();
    private final Backend backend;

    Associations(Backend backend) {
        this.backend = backend;
        add("assoc1", "书画协会", "书法与绘画爱好者的家园。", "110100", "北京市");
        add("assoc2", "广场舞协会", "跳出健康，舞出精彩。", "310100", "上海市");
        add("assoc3", "摄影协会", "用镜头记录生活。", "440100", "广州市");

        String web = "/iafoot-web/web/association/";
        backend.on(web + "getList", call -> {
            // A missing name becomes the empty string, which every name contains, so all
            // associations are listed.
            String name = call.param("name") == null ? "" : call.param("name");
            // Sorted by summed member points, highest first. The stream sort is stable, so equal
            // totals keep the seeding order. The defaults are page 1 with 20 per page.
            List<JsonObject> list = associations.values().stream().filter(a -> Accounts.str(a, "name").contains(name))
                    .map(this::withCounts)
                    .sorted(Comparator.comparingInt((JsonObject a) -> a.get("integral").getAsInt()).reversed())
                    .collect(Collectors.toList());
            return backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 20));
        });
        backend.on(web + "getUserAsAssociation", call -> {
            String uid = memberOf.get(Accounts.str(call.user(), "uid"));
            // data is null when the user belongs to no association.
            return uid == null ? null : withCounts(associations.get(uid));
        });
        backend.on(web + "detail", call -> {
            // Accepts uid or associationUid; an unknown one ends the request with a Fail.
            JsonObject association = association(call.param("uid") != null ? call.param("uid") : call.require("associationUid"));
            JsonObject details = withCounts(association);
            JsonArray heads = new JsonArray();
            // The photoUrl of the three most active members. members fills it with the raw avatar
            // field, which is JSON null when the member has none.
            members(Accounts.str(association, "uid")).stream().limit(3)
                    .forEach(m -> heads.add(m.get("photoUrl")));
            details.add("head3UserHeadPicList", heads);
            return details;
        });
        // Replies with the records array only, not the page object with its total.
        backend.on(web + "getPopulations", call -> backend.page(members(call.require("associationUid")),
                call.intParam("currentPage", 1), call.intParam("pageSize", 20)).get("records"));
        backend.on(web + "userApplyAssociation", call -> {
            JsonObject user = call.user();
            String me = Accounts.str(user, "uid");
            // The association is looked up before membership is checked, so a bad uid fails first
            // even for members. A member must quit before joining another.
            JsonObject association = association(call.require("associationUid"));
            if (memberOf.containsKey(me)) {
                throw new Backend.Fail("您已加入协会，请先退出");
            }
            memberOf.put(me, Accounts.str(association, "uid"));
            // Written onto the stored user, so later selectUserByUid and shown() replies carry the
            // association.
            user.addProperty("associationUid", Accounts.str(association, "uid"));
            user.addProperty("association", Accounts.str(association, "name"));
            user.addProperty("associationType", call.param("associationType"));
            return backend.accounts.shown(user);
        });
        backend.on(web + "quitAssociation", call -> {
            JsonObject user = call.user();
            // remove returns null when there was no membership, so it also serves as the check.
            if (memberOf.remove(Accounts.str(user, "uid")) == null) {
                throw new Backend.Fail("您还没有加入协会");
            }
            user.remove("associationUid");
            user.remove("association");
            // Points are reset, so a user who rejoins starts at 0. signedDays is kept, so the same
            // day cannot be signed again after rejoining.
            activity.remove(Accounts.str(user, "uid"));
            return "退出协会成功";
        });
        backend.on(web + "signIn", call -> {
            String me = Accounts.str(call.user(), "uid");
            if (!memberOf.containsKey(me)) {
                throw new Backend.Fail("您还没有加入协会");
            }
            // Set.add returns false when today's date is already there, which limits each user to
            // one sign-in per calendar day, worth 5 points.
            if (!signedDays.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(LocalDate.now().toString())) {
                throw new Backend.Fail("今天已经签到过了");
            }
            activity.merge(me, 5, Integer::sum);
            return "5";
        });
        backend.on(web + "addTrends", call -> {
            JsonObject user = call.user();
            String association = memberOf.get(Accounts.str(user, "uid"));
            // Without associationUid, the user's own association is compared with itself and
            // passes; when it is sent, it must be the user's own.
            if (association == null || !association.equals(call.param("associationUid") == null ? association : call.param("associationUid"))) {
                throw new Backend.Fail("只有协会成员才能发布");
            }
            JsonArray photos = backend.news.pictures(call);
            JsonObject blog = backend.news.create(user, null, call.param("title") != null ? call.param("title")
                    : call.require("content"), call.param("content"), photos, 6);
            // associationTrends finds posts by this associationUid tag. Each post adds 10 points.
            blog.addProperty("associationUid", association);
            blog.addProperty("type", 4);
            activity.merge(Accounts.str(user, "uid"), 10, Integer::sum);
            return "10";
        });
        backend.on(web + "associationTrends", call -> {
            String association = call.require("associationUid");
            List<JsonObject> list = backend.news.blogs.stream()
                    .filter(b -> association.equals(Accounts.str(b, "associationUid"))).collect(Collectors.toList());
            JsonArray shown = new JsonArray();
            // Pages the raw posts first, 10 per page by default, then passes each one through
            // news.shown for this caller.
            backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 10))
                    .getAsJsonArray("records").forEach(b -> shown.add(backend.news.shown(call, b.getAsJsonObject())));
            return shown;
        });
    }

    private void add(String uid, String name, String profile, String areasCode, String areasName) {
        JsonObject association = new JsonObject();
        association.addProperty("uid", uid);
        association.addProperty("name", name);
        association.addProperty("profile", profile);
        association.addProperty("status", 1);
        association.addProperty("openControl", 1);
        association.addProperty("createTime", News.now());
        association.addProperty("areasCode", areasCode);
        JsonObject areas = new JsonObject();
        // The areas object uses the area code as both its uid and its code.
        areas.addProperty("uid", areasCode);
        areas.addProperty("code", areasCode);
        areas.addProperty("name", areasName);
        areas.addProperty("areasFullName", areasName);
        areas.addProperty("status", 1);
        association.add("areas", areas);
        associations.put(uid, association);
    }

    private JsonObject association(String uid) {
        JsonObject association = associations.get(uid);
        if (association == null) {
            throw new Backend.Fail("协会不存在");
        }
        return association;
    }

    private JsonObject withCounts(JsonObject association) {
        // Works on a copy, so the stored row never keeps population or integral. Two members with
        // 10 and 5 points give population 2, integral 15 and activeNumStr "15".
        JsonObject copy = association.deepCopy();
        List<JsonObject> members = members(Accounts.str(association, "uid"));
        int integral = members.stream().mapToInt(m -> m.get("activeNum").getAsInt()).sum();
        copy.addProperty("population", members.size());
        copy.addProperty("integral", integral);
        copy.addProperty("activeNumStr", String.valueOf(integral));
        return copy;
    }

    /** Members, most active first. */
    private List<JsonObject> members(String association) {
        List<JsonObject> members = new ArrayList<>();
        memberOf.forEach((user, a) -> {
            JsonObject account = backend.accounts.userByUid(user);
            // Skips memberships whose account is gone, for example after cancellation, so counts
            // include only existing accounts.
            if (a.equals(association) && account != null) {
                JsonObject member = new JsonObject();
                member.addProperty("uid", user);
                member.addProperty("nickName", Accounts.str(account, "nickName"));
                member.addProperty("photoUrl", Accounts.str(account, "avatar"));
                member.addProperty("summary", Accounts.str(account, "summary"));
                member.addProperty("activeNum", activity.getOrDefault(user, 0));
                members.add(member);
            }
        });
        // List.sort is stable, but memberOf's iteration order is not defined, so members with
        // equal points come back in no fixed order.
        members.sort(Comparator.comparingInt((JsonObject m) -> m.get("activeNum").getAsInt()).reversed());
        return members;
    }
}
