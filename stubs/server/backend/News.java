/*
 * Part of the backend stand-in (see Backend.java): news categories (书画 with its own
 * sub-categories) and articles ("blogs", also "say" posts), publishing, visits, praise, collects,
 * shares, comments and search. It starts with a few categories and articles, as the real backend's
 * database would hold; every answer is computed from the stored data and the requests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class News {
    /** The 书画 category, whose page picks among its own sub-categories. */
    static final String SHUHUA = "53fdb6a1f85636c444e5a3e987fa2ca8";
    /** 书画's sub-categories: dictValue, dictLabel (the app sends the picked one as secondClassify). */
    static final String[][] SHUHUA_CLASSES = {{"shufa", "书法"}, {"guohua", "国画"}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Categories in display order: uid, sortName, sort, defaultTag (shown to new users), required. */
    final Map<String, JsonObject> sorts = new LinkedHashMap<>();
    /** Newest first. */
    public final List<JsonObject> blogs = new CopyOnWriteArrayList<>();
    public final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    /** Per user uid: chosen category uids, praised, collected, visited and shared blog uids. */
    public final Map<String, List<String>> userSorts = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> praised = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> collected = new ConcurrentHashMap<>();
    final Map<String, List<String>> visited = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> shared = new ConcurrentHashMap<>();
    private final AtomicInteger oids = new AtomicInteger(1000);
    private final Backend backend;

    News(Backend backend) {
        this.backend = backend;
        String[][] seedSorts = {{"推荐", "1", "1"}, {"本地", "1", "1"}, {"时政", "1", "0"}, {"社会", "0", "0"},
                {"文化", "0", "0"}, {"体育", "0", "0"}, {"书画", "0", "0"}};
        for (int i = 0; i < seedSorts.length; i++) {
            JsonObject sort = new JsonObject();
            // the 书画 category's uid is the one the app gives its classification page
            String uid = "书画".equals(seedSorts[i][0]) ? SHUHUA : "sort" + (i + 1);
            sort.addProperty("uid", uid);
            sort.addProperty("sortName", seedSorts[i][0]);
            sort.addProperty("sort", i + 1);
            sort.addProperty("defaultTag", Integer.parseInt(seedSorts[i][1]));
            sort.addProperty("required", Integer.parseInt(seedSorts[i][2]));
            sorts.put(uid, sort);
        }
        JsonObject editor = new JsonObject();
        editor.addProperty("uid", "editor");
        editor.addProperty("nickName", "新闻编辑部");
        // 书画's articles, one in each of its sub-categories
        String[] shuhuaTitles = {"书法名家作品展开幕", "国画写生走进乡村"};
        for (int i = 0; i < shuhuaTitles.length; i++) {
            JsonObject blog = create(editor, SHUHUA, shuhuaTitles[i], shuhuaTitles[i] + "。", new JsonArray(), 0);
            blog.addProperty("type", 1);
            blog.addProperty("secondClassify", SHUHUA_CLASSES[i][0]);
        }
        String[][] seedBlogs = {
                {"sort1", "全市重点项目建设稳步推进", "今年以来，全市重点项目建设进展顺利。", "110100"},
                {"sort1", "城市公园新增健身步道", "市民在新建成的健身步道上锻炼。", "310104"},
                {"sort2", "社区食堂开门迎客", "老人在家门口就能吃上热乎饭。", "110105"},
                {"sort3", "政务服务实现一网通办", "办事群众少跑腿。", "440106"},
                {"sort4", "志愿者走进养老院", "送去温暖与关怀。", "330106"},
                {"sort6", "广场舞大赛报名开始", "欢迎各社区队伍踊跃报名。", "110101"}};
        for (String[] b : seedBlogs) {
            JsonObject blog = create(editor, b[0], b[1], b[2], new JsonArray(), 0);
            blog.addProperty("type", 1);
            blog.addProperty("areasCode", b[3]);
        }

        String web = "/iafoot-web/";
        backend.on(web + "classify/getBlogSortList/v2", call -> {
            JsonObject user = backend.accounts.userOfToken(call.token);
            List<String> mine = userSortsOf(user);
            JsonObject model = new JsonObject();
            model.add("allSortList", sortArray(new ArrayList<>(sorts.keySet())));
            model.add("userSortList", sortArray(mine));
            model.add("recommendSortList", sortArray(sorts.keySet().stream()
                    .filter(uid -> !mine.contains(uid)).collect(Collectors.toList())));
            return model;
        });
        backend.on(web + "classify/getBlogSortList", call -> sortArray(new ArrayList<>(sorts.keySet())));
        backend.on(web + "classify/addUserBlogSort", call -> {
            JsonObject user = call.user();
            List<String> uids = new ArrayList<>();
            JsonElement list = call.body.get("uids");
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(e -> uids.add(e.getAsString()));
            }
            for (String uid : uids) {
                if (!sorts.containsKey(uid)) {
                    throw new Backend.Fail("分类不存在");
                }
            }
            sorts.values().stream().filter(s -> s.get("required").getAsInt() == 1)
                    .map(s -> s.get("uid").getAsString()).filter(uid -> !uids.contains(uid))
                    .forEach(uid -> uids.add(0, uid));
            userSorts.put(Accounts.str(user, "uid"), uids);
            return null;
        });
        backend.on(web + "classify/getArticleByBlogSortUid/v2", call -> shownList(call, inSort(call)));
        backend.on(web + "classify/getArticleByBlogSortUid", call -> legacyPage(call, inSort(call)));
        backend.on(web + "index/getBlogByLevel", call -> legacyPage(call,
                inSort(call).stream().filter(b -> b.get("istop").getAsInt() == 1).collect(Collectors.toList())));
        backend.on(web + "content/recommendations", call -> shownList(call, blogs.stream()
                .sorted(Comparator.comparingInt((JsonObject b) -> b.get("praiseCount").getAsInt()
                        + b.get("clickCount").getAsInt()).reversed()).collect(Collectors.toList())));
        // the 书画 classification: 书画's own sub-categories
        backend.on(web + "classify/shuhuaClassify", call -> Video.shuhuaClassify(SHUHUA_CLASSES));

        backend.on(web + "content/getTrendsByUid", call -> shown(call, blog(call.require("uid"))));
        // The text the details screen reads aloud: the title, then the article's text.
        backend.on(web + "content/getCharacters", call -> {
            JsonObject blog = blog(call.require("uid"));
            return Accounts.str(blog, "title") + "。" + String.valueOf(Accounts.str(blog, "content"));
        });
        Backend.Route visit = call -> {
            JsonObject blog = blog(call.require("uid"));
            blog.addProperty("clickCount", blog.get("clickCount").getAsInt() + 1);
            JsonObject user = backend.accounts.userOfToken(call.token);
            if (user != null) {
                List<String> list = visited.computeIfAbsent(Accounts.str(user, "uid"), k -> new CopyOnWriteArrayList<>());
                list.remove(blog.get("uid").getAsString());
                list.add(0, blog.get("uid").getAsString());
            }
            return shown(call, blog);
        };
        backend.on(web + "webVisit/getBlogByUid", visit);
        Backend.Route praise = call -> {
            String uid = call.require("uid");
            if (blogs.stream().noneMatch(b -> uid.equals(Accounts.str(b, "uid")))) {
                return backend.video.togglePraise(Accounts.str(call.user(), "uid"), uid);
            }
            JsonObject blog = blog(uid);
            Set<String> mine = praised.computeIfAbsent(Accounts.str(call.user(), "uid"), k -> ConcurrentHashMap.newKeySet());
            boolean on = mine.add(blog.get("uid").getAsString()) || !mine.remove(blog.get("uid").getAsString());
            blog.addProperty("praiseCount", blog.get("praiseCount").getAsInt() + (on ? 1 : -1));
            return on;
        };
        backend.on(web + "web/praise/praiseBlogByUid", praise);
        backend.on(web + "content/praiseBlogByUid", praise);

        backend.on(web + "web/collect/add", call -> {
            JsonObject blog = blog(call.require("blogUid"));
            if (collected.computeIfAbsent(Accounts.str(call.user(), "uid"), k -> ConcurrentHashMap.newKeySet())
                    .add(blog.get("uid").getAsString())) {
                blog.addProperty("collectCount", blog.get("collectCount").getAsInt() + 1);
            }
            return null;
        });
        backend.on(web + "web/collect/delete", call -> {
            String user = Accounts.str(call.user(), "uid");
            if (call.param("blogUid") != null) {
                uncollect(user, call.param("blogUid"));
            } else {
                backend.video.uncollect(user, call.require("videoUid"));
            }
            return null;
        });
        backend.on(web + "web/collect/deleteBatch", call -> {
            String user = Accounts.str(call.user(), "uid");
            for (String uid : call.require("uidS").split(",")) {
                uncollect(user, uid.trim());
                backend.video.uncollect(user, uid.trim());
            }
            return null;
        });
        backend.on(web + "web/collect/addShare", call -> {
            JsonObject blog = blog(call.require("blogUid"));
            shared.computeIfAbsent(Accounts.str(call.user(), "uid"), k -> ConcurrentHashMap.newKeySet())
                    .add(blog.get("uid").getAsString());
            blog.addProperty("shareCount", blog.get("shareCount").getAsInt() + 1);
            return null;
        });
        backend.on(web + "web/collect/getComment", call -> {
            String user = call.require("userUid");
            String blogUid = call.param("blogUid") != null ? call.param("blogUid") : call.require("videoUid");
            boolean video = call.param("blogUid") == null;
            JsonArray states = new JsonArray();
            if (video ? backend.video.praisedBy(user, blogUid) : praised.getOrDefault(user, Set.of()).contains(blogUid)) {
                states.add(state(1));
            }
            if (video ? backend.video.collectedBy(user, blogUid) : collected.getOrDefault(user, Set.of()).contains(blogUid)) {
                states.add(state(2));
            }
            return states;
        });
        // The saved lists: blogs by default, the user's videos for contentType video / behavior
        // study_video.
        backend.on(web + "web/collect/getList", call -> {
            String user = Accounts.str(call.user(), "uid");
            if ("video".equals(call.param("contentType"))) {
                Set<String> mine = backend.video.collected.getOrDefault(user, Set.of());
                return legacyPage(call, backend.video.videos.stream().filter(v -> mine.contains(Accounts.str(v, "uid")))
                        .map(v -> backend.video.shown(call, v)).collect(Collectors.toList()));
            }
            Set<String> mine = collected.getOrDefault(user, Set.of());
            return legacyPage(call, saved(blogs.stream().filter(b -> mine.contains(b.get("uid").getAsString()))
                    .collect(Collectors.toList())));
        });
        backend.on(web + "webVisit/getListByBehavior", call -> {
            String user = Accounts.str(call.user(), "uid");
            boolean video = "study_video".equals(call.param("behavior"));
            List<String> mine = (video ? backend.video.visited : visited).getOrDefault(user, List.of());
            List<JsonObject> list = new ArrayList<>();
            for (String uid : mine) {
                (video ? backend.video.videos : blogs).stream().filter(b -> b.get("uid").getAsString().equals(uid))
                        .findFirst().ifPresent(b -> list.add(video ? backend.video.shown(call, b) : b));
            }
            return legacyPage(call, video ? list : saved(list));
        });
        backend.on(web + "webVisit/deleteBatch", call -> {
            String user = Accounts.str(call.user(), "uid");
            for (Map<String, List<String>> kind : List.of(visited, backend.video.visited)) {
                kind.getOrDefault(user, new ArrayList<>()).removeAll(Arrays.asList(call.require("uidS").split(",")));
            }
            return null;
        });

        backend.on(web + "web/comment/add", call -> {
            JsonObject user = call.user();
            JsonObject blog = blog(call.require("blogUid"));
            String content = call.require("content");
            JsonObject comment = new JsonObject();
            comment.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
            comment.addProperty("blogUid", blog.get("uid").getAsString());
            comment.addProperty("userUid", Accounts.str(user, "uid"));
            comment.addProperty("content", content);
            comment.addProperty("source", call.param("source"));
            comment.addProperty("createTime", now());
            JsonObject author = new JsonObject();
            author.addProperty("uid", Accounts.str(user, "uid"));
            author.addProperty("nickName", Accounts.str(user, "nickName"));
            author.addProperty("photoUrl", Accounts.str(user, "avatar"));
            comment.add("user", author);
            comments.add(0, comment);
            blog.addProperty("commentCount", blog.get("commentCount").getAsInt() + 1);
            return comment;
        });
        backend.on(web + "web/comment/getList", call -> {
            if (call.param("blogUid") == null && call.param("videoUid") != null) {
                return backend.video.commentPage(call);
            }
            String blogUid = call.require("blogUid");
            List<JsonObject> list = comments.stream()
                    .filter(c -> blogUid.equals(Accounts.str(c, "blogUid"))).collect(Collectors.toList());
            return backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });
        backend.on(web + "web/comment/deleteCommont", call -> {
            String user = Accounts.str(call.user(), "uid");
            String uid = call.param("uid") != null ? call.param("uid") : call.require("commentUid");
            if (backend.video.isComment(uid)) {
                backend.video.deleteComment(user, uid);
                return null;
            }
            JsonObject comment = comments.stream().filter(c -> uid.equals(Accounts.str(c, "uid"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail("评论不存在"));
            if (!user.equals(Accounts.str(comment, "userUid"))) {
                throw new Backend.Fail("只能删除自己的评论");
            }
            comments.remove(comment);
            blogs.stream().filter(b -> b.get("uid").getAsString().equals(Accounts.str(comment, "blogUid")))
                    .forEach(b -> b.addProperty("commentCount", b.get("commentCount").getAsInt() - 1));
            return null;
        });

        backend.on(web + "search/sqlSearchBlog", call -> {
            String keywords = call.param("keywords") == null ? "" : call.param("keywords");
            List<JsonObject> found = blogs.stream().filter(b -> Accounts.str(b, "title").contains(keywords)
                    || String.valueOf(Accounts.str(b, "content")).contains(keywords)).collect(Collectors.toList());
            int current = call.intParam("currentPage", 1);
            int size = call.intParam("pageSize", 10);
            JsonObject page = backend.page(found, current, size);
            JsonObject result = new JsonObject();
            result.addProperty("currentPage", current);
            result.addProperty("pageSize", size);
            result.addProperty("total", found.size());
            result.addProperty("totalPage", (found.size() + size - 1) / size);
            result.add("blogList", page.get("records"));
            return result;
        });

        backend.on(web + "content/addBlogByJson", call -> {
            JsonArray covers = new JsonArray();
            for (String key : new String[]{"fileUid", "fileUidSecend", "fileUidThree"}) {
                String file = call.param(key);
                if (file != null && !file.isEmpty()) {
                    covers.add(fileUrl(file));
                }
            }
            JsonObject blog = create(call.user(), call.param("blogSortUid"), call.require("title"),
                    text(call.body.get("content")), covers, covers.size() == 0 ? 0 : covers.size() < 3 ? 1 : 4);
            blog.addProperty("areasCode", call.param("areaCode"));
            blog.add("blocks", call.body.get("content"));
            blog.addProperty("type", 1);
            // the app shows the data to the user
            return "发布成功";
        });
        backend.on(web + "content/addTrends", call -> {
            JsonObject blog = create(call.user(), call.param("blogSortUid"), call.require("content"),
                    call.param("content"), pictures(call), 6);
            blog.addProperty("areasCode", call.param("areaCode"));
            blog.addProperty("type", 3);
            return "发布成功";
        });
        // The user's releases of one kind, newest first: type 0 articles, 1 videos, 2 says (own
        // and association ones); each as a release row (type 1 article, 2 video, 3 say, 4
        // association say).
        backend.on(web + "user/myPublish", call -> {
            String user = Accounts.str(call.user(), "uid");
            int kind = call.intParam("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            if (kind == 1) {
                backend.video.videos.stream().filter(v -> user.equals(Accounts.str(v, "adminUid")))
                        .forEach(v -> rows.add(release(v, 2, "name", Accounts.str(v, "coverPath"))));
            } else {
                blogs.stream().filter(b -> user.equals(Accounts.str(b, "adminUid"))).forEach(b -> {
                    int type = b.has("type") ? b.get("type").getAsInt() : b.get("articleStyle").getAsInt() != 6 ? 1
                            : b.has("associationUid") ? 4 : 3;
                    if ((kind == 2) == (type >= 3)) {
                        rows.add(release(b, type, "title", b.getAsJsonArray("coverImageList").size() > 0
                                ? b.getAsJsonArray("coverImageList").get(0).getAsString() : null));
                    }
                });
            }
            return backend.page(rows, call.intParam("currentPage", 1), call.intParam("pageSize", 10)).get("records");
        });
        backend.on(web + "content/delete", call -> {
            JsonObject blog = blog(call.param("uid") != null ? call.param("uid") : call.require("blogUid"));
            if (!Accounts.str(call.user(), "uid").equals(Accounts.str(blog, "adminUid"))) {
                throw new Backend.Fail("只能删除自己发布的内容");
            }
            blogs.remove(blog);
            // the app shows the data to the user
            return "删除成功";
        });
    }

    /** One row of "my releases". */
    private static JsonObject release(JsonObject item, int type, String titleKey, String cover) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("uid", Accounts.str(item, "uid"));
        row.add("oid", item.get("oid"));
        row.addProperty("photoUrl", Accounts.str(item, "photoUrl"));
        row.addProperty("nickName", Accounts.str(item, "nickName"));
        row.addProperty("title", Accounts.str(item, titleKey));
        row.addProperty("content", Accounts.str(item, "content"));
        row.addProperty("coverImage", cover);
        return row;
    }

    /** The pictures of a post: "pictureList" as an array or a comma-separated text. */
    JsonArray pictures(Backend.Call call) {
        JsonArray photos = new JsonArray();
        JsonElement list = call.body.get("pictureList");
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(p -> photos.add(fileUrl(p.getAsString())));
        } else if (call.param("pictureList") != null && !call.param("pictureList").isEmpty()) {
            Arrays.stream(call.param("pictureList").split(",")).forEach(p -> photos.add(fileUrl(p)));
        }
        return photos;
    }

    /** An uploaded file's address, from its address or its uid. */
    String fileUrl(String file) {
        return file.startsWith("http") ? file : backend.url() + "/iafoot-picture/file/get?uid=" + file;
    }

    /** An article's text: the text of its blocks, or the content as sent. */
    private static String text(JsonElement content) {
        if (content == null || content.isJsonNull()) {
            return "";
        }
        if (!content.isJsonArray()) {
            return content.getAsString();
        }
        StringBuilder text = new StringBuilder();
        content.getAsJsonArray().forEach(block -> {
            JsonElement t = block.isJsonObject() ? block.getAsJsonObject().get("text") : null;
            if (t != null && !t.isJsonNull()) {
                text.append(t.getAsString()).append('\n');
            }
        });
        return text.toString().trim();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    JsonObject create(JsonObject author, String sortUid, String title, String content, JsonArray covers, int style) {
        JsonObject blog = new JsonObject();
        int oid = oids.incrementAndGet();
        blog.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
        blog.addProperty("oid", oid);
        blog.addProperty("title", title);
        blog.addProperty("content", content);
        blog.addProperty("summary", content);
        blog.addProperty("blogSortUid", sortUid == null || !sorts.containsKey(sortUid) ? "sort1" : sortUid);
        blog.addProperty("blogSortName", sorts.get(Accounts.str(blog, "blogSortUid")).get("sortName").getAsString());
        blog.addProperty("adminUid", Accounts.str(author, "uid"));
        blog.addProperty("userUid", Accounts.str(author, "uid"));
        blog.addProperty("author", Accounts.str(author, "nickName"));
        blog.addProperty("nickName", Accounts.str(author, "nickName"));
        blog.addProperty("authorHeadPictureUrl", Accounts.str(author, "avatar"));
        blog.addProperty("photoUrl", Accounts.str(author, "avatar"));
        blog.add("coverImageList", covers);
        List<String> photos = new ArrayList<>();
        covers.forEach(c -> photos.add(c.getAsString()));
        blog.addProperty("photoList", String.join(",", photos));
        blog.addProperty("articleStyle", style);
        blog.addProperty("istop", 0);
        blog.addProperty("isPublish", "1");
        blog.addProperty("headPicType", 0);
        for (String count : new String[]{"clickCount", "praiseCount", "commentCount", "collectCount", "shareCount"}) {
            blog.addProperty(count, 0);
        }
        String time = now();
        blog.addProperty("createTime", time);
        blog.addProperty("publishTime", time);
        blog.addProperty("updateTime", time);
        blog.addProperty("createTimestamp", System.currentTimeMillis());
        if (blogs.stream().noneMatch(b -> b.get("istop").getAsInt() == 1
                && Accounts.str(b, "blogSortUid").equals(Accounts.str(blog, "blogSortUid")))) {
            blog.addProperty("istop", 1);
        }
        blogs.add(0, blog);
        return blog;
    }

    JsonObject blog(String uid) {
        for (JsonObject blog : blogs) {
            if (uid.equals(Accounts.str(blog, "uid")) || uid.equals(String.valueOf(blog.get("oid")))) {
                return blog;
            }
        }
        throw new Backend.Fail("内容不存在");
    }

    private List<String> userSortsOf(JsonObject user) {
        List<String> mine = user == null ? null : userSorts.get(Accounts.str(user, "uid"));
        return mine != null ? mine : sorts.values().stream().filter(s -> s.get("defaultTag").getAsInt() == 1)
                .map(s -> s.get("uid").getAsString()).collect(Collectors.toList());
    }

    private JsonArray sortArray(List<String> uids) {
        JsonArray array = new JsonArray();
        uids.forEach(uid -> array.add(sorts.get(uid)));
        return array;
    }

    /**
     * Blogs of the requested category; the first category ("推荐") and none given mean all. An
     * area code asks for the blogs of that city (codes sharing its first four digits); a
     * sub-category sent as secondClassify narrows the category's blogs to it.
     */
    private List<JsonObject> inSort(Backend.Call call) {
        String area = call.param("areasCode");
        if (area != null && area.length() >= 4) {
            return blogs.stream().filter(b -> String.valueOf(Accounts.str(b, "areasCode")).startsWith(area.substring(0, 4)))
                    .collect(Collectors.toList());
        }
        String sort = call.param("blogSortUid");
        if (sort == null || sort.isEmpty() || sort.equals("sort1")) {
            return new ArrayList<>(blogs);
        }
        String sub = call.param("secondClassify");
        return blogs.stream().filter(b -> sort.equals(Accounts.str(b, "blogSortUid")))
                .filter(b -> sub == null || sub.isEmpty() || sub.equals(Accounts.str(b, "secondClassify")))
                .collect(Collectors.toList());
    }

    /** A blog with the asking user's praise, collect and follow flags. */
    JsonObject shown(Backend.Call call, JsonObject blog) {
        JsonObject copy = blog.deepCopy();
        JsonObject user = backend.accounts.userOfToken(call.token);
        String me = user == null ? "" : Accounts.str(user, "uid");
        copy.addProperty("praiseOn", praised.getOrDefault(me, Set.of()).contains(Accounts.str(blog, "uid")));
        copy.addProperty("collectedOn", collected.getOrDefault(me, Set.of()).contains(Accounts.str(blog, "uid")));
        copy.addProperty("foucusOn", backend.social != null && backend.social.follows(me, Accounts.str(blog, "adminUid")));
        return copy;
    }

    private JsonArray shownList(Backend.Call call, List<JsonObject> list) {
        JsonArray page = backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 10))
                .getAsJsonArray("records");
        JsonArray shownPage = new JsonArray();
        page.forEach(b -> shownPage.add(shown(call, b.getAsJsonObject())));
        return shownPage;
    }

    private JsonObject legacyPage(Backend.Call call, List<JsonObject> list) {
        return backend.page(list, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
    }

    /** Copies of blogs typed as the saved lists' rows open them: 0 an article, 2 a say. */
    private static List<JsonObject> saved(List<JsonObject> list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject blog : list) {
            JsonObject row = blog.deepCopy();
            row.addProperty("type", blog.get("articleStyle").getAsInt() == 6 ? 2 : 0);
            rows.add(row);
        }
        return rows;
    }

    private void uncollect(String user, String blogUid) {
        if (collected.getOrDefault(user, ConcurrentHashMap.newKeySet()).remove(blogUid)) {
            blogs.stream().filter(b -> blogUid.equals(Accounts.str(b, "uid")))
                    .forEach(b -> b.addProperty("collectCount", b.get("collectCount").getAsInt() - 1));
        }
    }

    private JsonObject state(int type) {
        JsonObject state = new JsonObject();
        state.addProperty("type", type);
        return state;
    }
}
