/*
 * Part of the backend stand-in (see Backend.java): short-video categories (书画 with its own
 * sub-categories) and videos, publishing, plays, praise, collects and shares of videos, video
 * comments with replies and comment praise, and video search. It starts with a few categories and
 * videos, as the real backend's database would hold.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class Video {
    static final String SHUHUA = "88df0bdaccf1a63d731e152302f44cc4";
    /** 书画's own sub-categories: dictValue, dictLabel (the app sends the picked one as thirdClassify). */
    static final String[][] SHUHUA_CLASSES = {{"shufa", "书法"}, {"guohua", "国画"}, {"zhuanke", "篆刻"}};
    final Map<String, JsonObject> sorts = new LinkedHashMap<>();
    /** Newest first. */
    public final List<JsonObject> videos = new CopyOnWriteArrayList<>();
    public final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    public final Map<String, Set<String>> praised = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> collected = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> praisedComments = new ConcurrentHashMap<>();
    /** Per user uid: the videos opened, last first. */
    final Map<String, List<String>> visited = new ConcurrentHashMap<>();
    private final AtomicInteger oids = new AtomicInteger(5000);
    private final Backend backend;

    Video(Backend backend) {
        this.backend = backend;
        // the server's own default category comes first, as the real server lists it
        String[] seedSorts = {"默认分类(不允许修改)", "广场舞", "书画", "健康", "旅游"};
        for (int i = 0; i < seedSorts.length; i++) {
            JsonObject sort = new JsonObject();
            // the 书画 category's uid is the one the app gives its classification bar
            String uid = "书画".equals(seedSorts[i]) ? SHUHUA : "vsort" + i;
            sort.addProperty("uid", uid);
            sort.addProperty("sortName", seedSorts[i]);
            sort.addProperty("sort", i);
            sort.addProperty("status", 1);
            sort.addProperty("createTime", News.now());
            sorts.put(uid, sort);
        }
        JsonObject editor = new JsonObject();
        editor.addProperty("uid", "editor");
        editor.addProperty("nickName", "新闻编辑部");
        create(editor, SHUHUA, "篆刻刀法基础", backend.url() + "/media/seal.mp4").addProperty("thirdClassify", "zhuanke");
        create(editor, SHUHUA, "国画山水入门", backend.url() + "/media/painting.mp4").addProperty("thirdClassify", "guohua");
        create(editor, "vsort1", "广场舞入门教学", backend.url() + "/media/dance.mp4");
        create(editor, "vsort1", "社区广场舞展示", backend.url() + "/media/dance.mp4");
        create(editor, SHUHUA, "书法入门第一课", backend.url() + "/media/calligraphy.mp4").addProperty("thirdClassify", "shufa");
        create(editor, "vsort3", "冬季养生小知识", backend.url() + "/media/health.mp4");

        String web = "/iafoot-web/";
        backend.on(web + "resourceSort/getList", call ->
                backend.page(new ArrayList<>(sorts.values()), 1, Math.max(sorts.size(), 1)));
        backend.on(web + "studyVideo/getList/v2", call -> shownList(call, inSort(call)));
        backend.on(web + "studyVideo/getList", call -> backend.page(inSort(call).stream().map(v -> shown(call, v))
                .collect(Collectors.toList()),
                call.intParam("currentPage", 1), call.intParam("pageSize", 10)));
        // the 书画 classification: one group whose values are 书画's own sub-categories
        backend.on(web + "resourceSort/shuhuaClassify", call -> {
            JsonArray groups = new JsonArray();
            groups.add(shuhuaClassify(SHUHUA_CLASSES));
            return groups;
        });
        backend.on(web + "studyVideo/myStudyVideoList", call -> {
            String me = Accounts.str(call.user(), "uid");
            return backend.page(videos.stream().filter(v -> me.equals(Accounts.str(v, "adminUid")))
                    .collect(Collectors.toList()), call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });
        backend.on(web + "studyVideo/add", call -> {
            JsonObject video = create(call.user(), call.param("resourceSortUid"), call.require("name"),
                    call.require("baiduPath"));
            if (call.param("coverPath") != null) {
                video.addProperty("coverPath", call.param("coverPath"));
            }
            return Accounts.str(video, "uid");
        });
        backend.on(web + "studyVideo/getVideoVOByUid", call -> shown(call, video(call.require("uid"))));
        backend.on(web + "studyVideo/nextOneByOid", call -> {
            List<JsonObject> list = inSort(call);
            String oid = call.param("oid");
            int at = -1;
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(list.get(i).get("oid")).equals(oid)) {
                    at = i;
                }
            }
            if (at + 1 >= list.size()) {
                throw new Backend.Fail("没有更多视频了");
            }
            return shown(call, list.get(at + 1));
        });
        backend.on(web + "studyVideo/deleteBatch", call -> {
            String me = Accounts.str(call.user(), "uid");
            for (String uid : call.require("uidS").split(",")) {
                JsonObject video = video(uid.trim());
                if (!me.equals(Accounts.str(video, "adminUid"))) {
                    throw new Backend.Fail("只能删除自己发布的视频");
                }
                videos.remove(video);
            }
            return null;
        });
        backend.on(web + "webVisit/getVideoByUid", call -> {
            JsonObject video = video(call.require("uid"));
            video.addProperty("clickCount", video.get("clickCount").getAsInt() + 1);
            JsonObject user = backend.accounts.userOfToken(call.token);
            if (user != null) {
                List<String> list = visited.computeIfAbsent(Accounts.str(user, "uid"), k -> new CopyOnWriteArrayList<>());
                list.remove(Accounts.str(video, "uid"));
                list.add(0, Accounts.str(video, "uid"));
            }
            return shown(call, video);
        });
        backend.on(web + "web/collect/video/add", call -> {
            JsonObject video = video(call.require("videoUid"));
            if (collected.computeIfAbsent(Accounts.str(call.user(), "uid"), k -> ConcurrentHashMap.newKeySet())
                    .add(Accounts.str(video, "uid"))) {
                video.addProperty("collectCount", video.get("collectCount").getAsInt() + 1);
            }
            return null;
        });
        backend.on(web + "web/collect/video/addShare", call -> {
            JsonObject video = video(call.require("videoUid"));
            video.addProperty("shareCount", video.get("shareCount").getAsInt() + 1);
            return null;
        });

        Backend.Route addComment = call -> {
            JsonObject user = call.user();
            JsonObject video = video(call.require("videoUid"));
            JsonObject comment = new JsonObject();
            comment.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
            comment.addProperty("videoUid", Accounts.str(video, "uid"));
            comment.addProperty("userUid", Accounts.str(user, "uid"));
            comment.addProperty("nickName", Accounts.str(user, "nickName"));
            comment.addProperty("photoUrl", Accounts.str(user, "avatar"));
            comment.addProperty("content", call.require("content"));
            comment.addProperty("toUid", call.param("toUid"));
            comment.addProperty("praiseCount", 0);
            comment.addProperty("publishTime", News.now());
            JsonObject author = new JsonObject();
            author.addProperty("nickName", Accounts.str(user, "nickName"));
            author.addProperty("photoUrl", Accounts.str(user, "avatar"));
            comment.add("user", author);
            if (call.param("toUid") != null && !call.param("toUid").isEmpty()) {
                comment(call.param("toUid"));
            }
            comments.add(0, comment);
            video.addProperty("commentCount", video.get("commentCount").getAsInt() + 1);
            return comment;
        };
        backend.on(web + "web/comment/addVideoCommont", addComment);
        backend.on(web + "web/comment/video/add", addComment);
        backend.on(web + "web/comment/getList/v2", call -> {
            String videoUid = call.require("videoUid");
            String me = meOf(call);
            JsonArray list = new JsonArray();
            comments.stream().filter(c -> videoUid.equals(Accounts.str(c, "videoUid"))
                    && (c.get("toUid").isJsonNull() || Accounts.str(c, "toUid").isEmpty()))
                    .forEach(c -> list.add(withReplies(c, me)));
            return list;
        });
        backend.on(web + "web/comment/addVideoCommontPraise", call -> {
            JsonObject comment = comment(call.require("uid"));
            if (praisedComments.computeIfAbsent(Accounts.str(call.user(), "uid"), k -> ConcurrentHashMap.newKeySet())
                    .add(Accounts.str(comment, "uid"))) {
                comment.addProperty("praiseCount", comment.get("praiseCount").getAsInt() + 1);
            }
            return null;
        });
        backend.on(web + "web/comment/cancelVideoCommontPraise", call -> {
            JsonObject comment = comment(call.require("uid"));
            if (praisedComments.getOrDefault(Accounts.str(call.user(), "uid"), Set.of()).remove(Accounts.str(comment, "uid"))) {
                comment.addProperty("praiseCount", comment.get("praiseCount").getAsInt() - 1);
            }
            return null;
        });
        backend.on(web + "search/sqlSearchVideo", call -> {
            String keywords = call.param("keywords") == null ? "" : call.param("keywords");
            return backend.page(videos.stream().filter(v -> Accounts.str(v, "name").contains(keywords)).map(v -> shown(call, v))
                    .collect(Collectors.toList()), call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });
    }

    JsonObject create(JsonObject author, String sortUid, String name, String path) {
        JsonObject video = new JsonObject();
        video.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
        video.addProperty("oid", oids.incrementAndGet());
        video.addProperty("name", name);
        video.addProperty("content", name);
        video.addProperty("baiduPath", path);
        video.addProperty("coverPath", (String) null);
        String sort = sortUid != null && sorts.containsKey(sortUid) ? sortUid : "vsort1";
        video.addProperty("resourceSortUid", sort);
        video.addProperty("adminUid", Accounts.str(author, "uid"));
        video.addProperty("userUid", Accounts.str(author, "uid"));
        video.addProperty("nickName", Accounts.str(author, "nickName"));
        video.addProperty("releasePeople", Accounts.str(author, "nickName"));
        video.addProperty("photoUrl", Accounts.str(author, "avatar"));
        video.addProperty("isPublish", "1");
        video.addProperty("headPicType", 0);
        video.addProperty("screenType", 0);
        video.addProperty("status", 1);
        for (String count : new String[]{"clickCount", "praiseCount", "commentCount", "collectCount", "shareCount"}) {
            video.addProperty(count, 0);
        }
        video.addProperty("publishTime", News.now());
        video.addProperty("createTime", News.now());
        video.addProperty("uploadTime", News.now());
        video.addProperty("createTimestamp", System.currentTimeMillis() / 1000);
        videos.add(0, video);
        return video;
    }

    JsonObject video(String uid) {
        for (JsonObject video : videos) {
            if (uid.equals(Accounts.str(video, "uid")) || uid.equals(String.valueOf(video.get("oid")))) {
                return video;
            }
        }
        throw new Backend.Fail("视频不存在");
    }

    /** Praises or takes back the praise of a video; true when it is now praised. */
    boolean togglePraise(String user, String uid) {
        JsonObject video = video(uid);
        Set<String> mine = praised.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
        boolean on = mine.add(uid) || !mine.remove(uid);
        video.addProperty("praiseCount", video.get("praiseCount").getAsInt() + (on ? 1 : -1));
        return on;
    }

    void uncollect(String user, String uid) {
        if (collected.getOrDefault(user, ConcurrentHashMap.newKeySet()).remove(uid)) {
            JsonObject video = video(uid);
            video.addProperty("collectCount", video.get("collectCount").getAsInt() - 1);
        }
    }

    /** The legacy comment list of a video (web/comment/getList with a videoUid): newest first, paged. */
    JsonObject commentPage(Backend.Call call) {
        String videoUid = Accounts.str(video(call.require("videoUid")), "uid");
        return backend.page(comments.stream().filter(c -> videoUid.equals(Accounts.str(c, "videoUid")))
                .collect(Collectors.toList()), call.intParam("currentPage", 1), call.intParam("pageSize", 10));
    }

    boolean isComment(String uid) {
        return comments.stream().anyMatch(c -> uid.equals(Accounts.str(c, "uid")));
    }

    /** Deletes the user's own video comment with its replies. */
    void deleteComment(String user, String uid) {
        JsonObject comment = comment(uid);
        if (!user.equals(Accounts.str(comment, "userUid"))) {
            throw new Backend.Fail("只能删除自己的评论");
        }
        List<JsonObject> gone = new ArrayList<>();
        gone.add(comment);
        for (int i = 0; i < gone.size(); i++) {
            String parent = Accounts.str(gone.get(i), "uid");
            comments.stream().filter(c -> parent.equals(Accounts.str(c, "toUid"))).forEach(gone::add);
        }
        comments.removeAll(gone);
        JsonObject video = video(Accounts.str(comment, "videoUid"));
        video.addProperty("commentCount", video.get("commentCount").getAsInt() - gone.size());
    }

    /** Whether the user praised / collected the video (web/collect/getComment with a videoUid). */
    boolean praisedBy(String user, String uid) {
        return praised.getOrDefault(user, Set.of()).contains(uid);
    }

    boolean collectedBy(String user, String uid) {
        return collected.getOrDefault(user, Set.of()).contains(uid);
    }

    private JsonObject comment(String uid) {
        return comments.stream().filter(c -> uid.equals(Accounts.str(c, "uid"))).findFirst()
                .orElseThrow(() -> new Backend.Fail("评论不存在"));
    }

    private JsonObject withReplies(JsonObject comment, String me) {
        JsonObject copy = comment.deepCopy();
        copy.addProperty("praiseOn", praisedComments.getOrDefault(me, Set.of()).contains(Accounts.str(comment, "uid")));
        JsonArray replies = new JsonArray();
        comments.stream().filter(c -> Accounts.str(comment, "uid").equals(Accounts.str(c, "toUid")))
                .forEach(c -> replies.add(withReplies(c, me)));
        copy.add("replyList", replies);
        return copy;
    }

    private String meOf(Backend.Call call) {
        JsonObject user = backend.accounts.userOfToken(call.token);
        return user == null ? "" : Accounts.str(user, "uid");
    }

    /** The 书画 classification group: its sub-categories (dictValue, dictLabel) as dictValues. */
    static JsonObject shuhuaClassify(String[][] classes) {
        JsonObject group = new JsonObject();
        group.addProperty("uid", "shuhua");
        group.addProperty("dictName", "书画分类");
        JsonArray values = new JsonArray();
        for (int i = 0; i < classes.length; i++) {
            JsonObject value = new JsonObject();
            value.addProperty("dictLabel", classes[i][1]);
            value.addProperty("dictValue", classes[i][0]);
            value.addProperty("sort", i);
            values.add(value);
        }
        group.add("dictValues", values);
        return group;
    }

    /** The videos of the category asked for, narrowed to the 书画 sub-category when one is picked. */
    private List<JsonObject> inSort(Backend.Call call) {
        String sort = call.param("resourceSortUid");
        String sub = call.param("thirdClassify");
        return videos.stream().filter(v -> sort == null || sort.isEmpty() || sort.equals(Accounts.str(v, "resourceSortUid")))
                .filter(v -> sub == null || sub.isEmpty() || sub.equals(Accounts.str(v, "thirdClassify")))
                .collect(Collectors.toList());
    }

    JsonObject shown(Backend.Call call, JsonObject video) {
        JsonObject copy = video.deepCopy();
        String me = meOf(call);
        copy.addProperty("praiseOn", praised.getOrDefault(me, Set.of()).contains(Accounts.str(video, "uid")));
        copy.addProperty("collectedOn", collected.getOrDefault(me, Set.of()).contains(Accounts.str(video, "uid")));
        copy.addProperty("foucusOn", backend.social.follows(me, Accounts.str(video, "adminUid")));
        // the same state under the names the search and list rows read, with the author
        copy.addProperty("focusOn", copy.get("foucusOn").getAsBoolean());
        copy.addProperty("collectOn", copy.get("collectedOn").getAsBoolean());
        JsonObject author = new JsonObject();
        author.addProperty("uid", Accounts.str(video, "adminUid"));
        author.addProperty("nickName", Accounts.str(video, "nickName"));
        author.addProperty("photoUrl", Accounts.str(video, "photoUrl"));
        copy.add("user", author);
        return copy;
    }

    private JsonArray shownList(Backend.Call call, List<JsonObject> list) {
        JsonArray page = backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 10))
                .getAsJsonArray("records");
        JsonArray shown = new JsonArray();
        page.forEach(v -> shown.add(shown(call, v.getAsJsonObject())));
        return shown;
    }
}
