/*
 * Part of the backend stand-in (see Backend.java): messages to a user: praise, collect and fan notices, assistant messages, and the legacy message lists.
 * The notices are computed from what other users did to the user's articles, "say" posts and
 * videos (the news and video areas' praise, collect, share and comment records); the assistant
 * messages from the user's own publications and the notices an administrator sent to all.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Messages {
    /** Event types, as the legacy lists and the points list number them. */
    static final int COMMENT = 0, PRAISE = 1, COLLECT = 2, SHARE = 3;
    /** Notices an administrator sent to every user (type 4 assistant messages), newest first. */
    private final List<JsonObject> notices = new CopyOnWriteArrayList<>();
    /** Per user uid: the assistant messages the user deleted. */
    private final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();
    /** When an event without a time of its own (praise, collect, share) was first seen. */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private final Backend backend;

    Messages(Backend backend) {
        this.backend = backend;
        String web = "/iafoot-web/";
        backend.on(web + "user/getPraiseMeList", call -> page(call, praiseOrCollect(Accounts.str(call.user(), "uid"), PRAISE)));
        backend.on(web + "user/getCollectMeList", call -> page(call, praiseOrCollect(Accounts.str(call.user(), "uid"), COLLECT)));
        backend.on(web + "message/myMessageList", call -> page(call, assistant(Accounts.str(call.user(), "uid"))));
        backend.on(web + "message/delete", call -> {
            String me = Accounts.str(call.user(), "uid");
            String uid = call.require("uid");
            if (assistant(me).stream().noneMatch(m -> uid.equals(Accounts.str(m, "uid")))) {
                throw new Backend.Fail("消息不存在");
            }
            deleted.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(uid);
            return null;
        });
        backend.on(web + "concern/getMyFansMessage", call -> {
            List<JsonObject> fans = new ArrayList<>();
            for (String uid : backend.social.fansOf(Accounts.str(call.user(), "uid"))) {
                JsonObject user = backend.accounts.userByUid(uid);
                if (user != null) {
                    fans.add(backend.accounts.shown(user));
                }
            }
            return backend.page(fans, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });
        backend.on(web + "concern/getMyMessage", call -> {
            int type = call.intParam("type", COMMENT);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject event : events(Accounts.str(call.user(), "uid"))) {
                if (event.get("type").getAsInt() == type && event.has("videoUid")) {
                    JsonObject video = backend.video.video(Accounts.str(event, "videoUid")).deepCopy();
                    video.add("user", actor(Accounts.str(event, "userUid")));
                    event.add("studyVideo", video);
                    records.add(event);
                }
            }
            return backend.page(records, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });
    }

    /** Sends a notice with a link to every user's assistant. */
    public void notice(String title, String content, String jumpUrl) {
        JsonObject notice = new JsonObject();
        notice.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
        notice.addProperty("type", 4);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("jumpUrl", jumpUrl);
        notice.addProperty("remark", News.now());
        notices.add(0, notice);
    }

    /**
     * What other users did to a user's articles, posts and videos, as comment-like records: type,
     * the acting user (userUid, userName), blogUid or videoUid, content, createTime and updateTime.
     */
    List<JsonObject> events(String me) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject comment : backend.news.comments) {
            JsonObject blog = mine(me, Accounts.str(comment, "blogUid"));
            if (blog != null && !me.equals(Accounts.str(comment, "userUid"))) {
                events.add(event(COMMENT, Accounts.str(comment, "userUid"), "blogUid", Accounts.str(blog, "uid"),
                        Accounts.str(comment, "content"), Accounts.str(comment, "createTime"), Accounts.str(comment, "uid")));
            }
        }
        for (JsonObject comment : backend.video.comments) {
            JsonObject video = myVideo(me, Accounts.str(comment, "videoUid"));
            if (video != null && !me.equals(Accounts.str(comment, "userUid"))) {
                events.add(event(COMMENT, Accounts.str(comment, "userUid"), "videoUid", Accounts.str(video, "uid"),
                        Accounts.str(comment, "content"), Accounts.str(comment, "publishTime"), Accounts.str(comment, "uid")));
            }
        }
        acts(events, me, PRAISE, backend.news.praised, backend.video.praised);
        acts(events, me, COLLECT, backend.news.collected, backend.video.collected);
        acts(events, me, SHARE, backend.news.shared, Map.of());
        events.sort((a, b) -> Accounts.str(b, "updateTime").compareTo(Accounts.str(a, "updateTime")));
        return events;
    }

    /** How many praises a user's articles, posts and videos have from others. */
    int praiseCount(String uid) {
        return (int) events(uid).stream().filter(e -> e.get("type").getAsInt() == PRAISE).count();
    }

    private void acts(List<JsonObject> events, String me, int type, Map<String, Set<String>> blogActs,
                      Map<String, Set<String>> videoActs) {
        blogActs.forEach((user, uids) -> uids.forEach(uid -> {
            if (!user.equals(me) && mine(me, uid) != null) {
                events.add(event(type, user, "blogUid", uid, null, null, null));
            }
        }));
        videoActs.forEach((user, uids) -> uids.forEach(uid -> {
            if (!user.equals(me) && myVideo(me, uid) != null) {
                events.add(event(type, user, "videoUid", uid, null, null, null));
            }
        }));
    }

    private JsonObject event(int type, String userUid, String key, String target, String content, String time,
                             String uid) {
        String id = uid != null ? uid : type + ":" + userUid + ":" + target;
        String at = time != null ? time : seen.computeIfAbsent(id, k -> News.now());
        JsonObject event = new JsonObject();
        event.addProperty("uid", id);
        event.addProperty("type", type);
        event.addProperty("userUid", userUid);
        JsonObject user = backend.accounts.userByUid(userUid);
        event.addProperty("userName", user == null ? null : Accounts.str(user, "nickName"));
        event.addProperty(key, target);
        event.addProperty("content", content);
        event.addProperty("status", 1);
        event.addProperty("createTime", at);
        event.addProperty("updateTime", at);
        return event;
    }

    /** Praise (or collect) notices in the form of the new message list: who, and on what. */
    private List<JsonObject> praiseOrCollect(String me, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject event : events(me)) {
            if (event.get("type").getAsInt() != type) {
                continue;
            }
            JsonObject actor = actor(Accounts.str(event, "userUid"));
            JsonObject message = new JsonObject();
            message.addProperty("nickName", Accounts.str(actor, "nickName"));
            message.addProperty("photoUrl", Accounts.str(actor, "photoUrl"));
            if (event.has("blogUid")) {
                JsonObject blog = backend.news.blog(Accounts.str(event, "blogUid"));
                boolean say = blog.get("articleStyle").getAsInt() == 6;
                message.addProperty("type", !say ? 1 : blog.has("associationUid") ? 4 : 3);
                message.addProperty("uid", Accounts.str(blog, "uid"));
                message.addProperty("oid", blog.get("oid").getAsInt());
                message.addProperty("title", Accounts.str(blog, "title"));
                JsonArray covers = blog.getAsJsonArray("coverImageList");
                message.addProperty("coverImage", covers.size() == 0 ? null : covers.get(0).getAsString());
            } else {
                JsonObject video = backend.video.video(Accounts.str(event, "videoUid"));
                message.addProperty("type", 2);
                message.addProperty("uid", Accounts.str(video, "uid"));
                message.addProperty("videoUid", Accounts.str(video, "uid"));
                message.addProperty("title", Accounts.str(video, "name"));
                message.addProperty("coverImage", Accounts.str(video, "coverPath"));
            }
            list.add(message);
        }
        if (type == PRAISE) {
            backend.video.praisedComments.forEach((user, uids) -> uids.forEach(uid -> {
                JsonObject comment = backend.video.comments.stream().filter(c -> uid.equals(Accounts.str(c, "uid")))
                        .findFirst().orElse(null);
                if (comment != null && !user.equals(me) && me.equals(Accounts.str(comment, "userUid"))) {
                    JsonObject actor = actor(user);
                    JsonObject video = backend.video.video(Accounts.str(comment, "videoUid"));
                    JsonObject message = new JsonObject();
                    message.addProperty("type", 5);
                    message.addProperty("uid", uid);
                    message.addProperty("nickName", Accounts.str(actor, "nickName"));
                    message.addProperty("photoUrl", Accounts.str(actor, "photoUrl"));
                    message.addProperty("videoUid", Accounts.str(video, "uid"));
                    message.addProperty("coverImage", Accounts.str(video, "coverPath"));
                    message.addProperty("content", Accounts.str(comment, "content"));
                    list.add(message);
                }
            }));
        }
        return list;
    }

    /** The assistant's messages to a user: notices, then the reviews of what the user published. */
    private List<JsonObject> assistant(String me) {
        List<JsonObject> list = new ArrayList<>(notices);
        for (JsonObject blog : backend.news.blogs) {
            if (me.equals(Accounts.str(blog, "adminUid"))) {
                JsonArray covers = blog.getAsJsonArray("coverImageList");
                list.add(review(blog.get("articleStyle").getAsInt() == 6 ? 3 : 1, blog, Accounts.str(blog, "title"),
                        covers.size() == 0 ? null : covers.get(0).getAsString()));
            }
        }
        for (JsonObject video : backend.video.videos) {
            if (me.equals(Accounts.str(video, "adminUid"))) {
                list.add(review(2, video, Accounts.str(video, "name"), Accounts.str(video, "coverPath")));
            }
        }
        Set<String> gone = deleted.getOrDefault(me, Set.of());
        list.removeIf(m -> gone.contains(Accounts.str(m, "uid")));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject m : list) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("nickName", "深报小助手");
            shown.add(copy);
        }
        return shown;
    }

    private JsonObject review(int type, JsonObject item, String title, String cover) {
        JsonObject message = new JsonObject();
        message.addProperty("uid", "review-" + Accounts.str(item, "uid"));
        message.addProperty("type", type);
        message.addProperty("title", title);
        message.addProperty("content", "您发布的" + (type == 2 ? "视频" : type == 3 ? "说说" : "文章") + "已通过审核");
        message.addProperty("coverImgUrl", cover);
        message.addProperty("remark", Accounts.str(item, "createTime"));
        return message;
    }

    private JsonArray page(Backend.Call call, List<JsonObject> list) {
        return backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 10)).getAsJsonArray("records");
    }

    private JsonObject actor(String uid) {
        JsonObject user = backend.accounts.userByUid(uid);
        return user == null ? new JsonObject() : backend.accounts.shown(user);
    }

    private JsonObject mine(String me, String blogUid) {
        for (JsonObject blog : backend.news.blogs) {
            if (blogUid != null && blogUid.equals(Accounts.str(blog, "uid")) && me.equals(Accounts.str(blog, "adminUid"))) {
                return blog;
            }
        }
        return null;
    }

    private JsonObject myVideo(String me, String videoUid) {
        for (JsonObject video : backend.video.videos) {
            if (videoUid != null && videoUid.equals(Accounts.str(video, "uid")) && me.equals(Accounts.str(video, "adminUid"))) {
                return video;
            }
        }
        return null;
    }
}
