/*
 * Part of the backend stand-in (see Backend.java): the square-dance contest: contest index, divisions, teams, sign-up, votes; and the contest server's own paths (envelope code 0).
 *
 * Main server (/iafoot-web/danceTeam/*): races, each with its divisions and teams. A sign-up waits
 * for review (state 0) and is listed once approved (state 1). Each logged-in user has
 * DAILY_VOTES votes a day in a race ("今日还可投N票"), to give to any of its approved teams.
 * The "JS" contest server (under /api/, envelope code 0): its areas and teams, numbered by int id;
 * its votes ("zan") are cast in WeChat, outside the app.
 * Both contests are entered from an advert (article style 5) in the news feed, whose uid is the
 * contest's.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Contest {
    /** Votes each user has in a race per day. */
    public static final int DAILY_VOTES = 3;
    /** The advert uid the app opens the JS contest host for. */
    public static final String JS_CONTEST_UID = "d3632dfc48b19ce5b8d9932b1a6ba273";
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /** Races by raceUid: name, picture, theme colour, rule, end time, divisions, visits. */
    public final Map<String, JsonObject> races = new ConcurrentHashMap<>();
    /** Teams of all races, in sign-up order. */
    public final List<JsonObject> teams = new CopyOnWriteArrayList<>();
    /** One record per vote cast: userUid, teamUid, raceUid, day. */
    final List<JsonObject> votes = new CopyOnWriteArrayList<>();
    /** The JS contest's areas (top level, each with its children) and teams. */
    final JsonArray areas = new JsonArray();
    public final List<JsonObject> jsTeams = new CopyOnWriteArrayList<>();
    /** The JS server's own user ids, by phone number. */
    private final Map<String, Integer> jsUsers = new ConcurrentHashMap<>();
    private final Backend backend;

    Contest(Backend backend) {
        this.backend = backend;
        JsonObject race = race("全民健身广场舞大赛", "E8453C",
                "<p>每位用户每天可投" + DAILY_VOTES + "票，可投给任意参赛队伍。</p><p>报名队伍经审核后参与投票，活动结束时按票数排名。</p>",
                new String[]{"东湖赛区", "西湖赛区", "青山湖赛区"});
        String[][] seed = {{"东湖赛区", "东湖晨光舞蹈队", "12"}, {"西湖赛区", "西湖夕阳红舞蹈队", "30"},
                {"青山湖赛区", "青山湖姐妹广场舞队", "7"}, {"东湖赛区", "百花洲舞韵队", "18"}};
        for (String[] t : seed) {
            JsonObject team = team(race, null, t[1], t[0], "社区文体协会", "社区活动中心",
                    backend.url() + "/frontweb/static/video/" + (teams.size() + 1) + ".mp4");
            team.addProperty("state", 1);
            team.addProperty("pictureUrl", backend.url() + "/frontweb/static/cover/" + (teams.size()) + ".jpg");
            for (int i = 0; i < Integer.parseInt(t[2]); i++) {
                JsonObject vote = new JsonObject();
                vote.addProperty("userUid", "voter" + i);
                vote.addProperty("teamUid", Accounts.str(team, "teamUid"));
                vote.addProperty("raceUid", Accounts.str(race, "raceUid"));
                vote.addProperty("day", LocalDate.now().minusDays(1).toString());
                votes.add(vote);
            }
        }

        String[][] seedAreas = {{"南昌赛区", "东湖区", "西湖区"}, {"九江赛区", "浔阳区", "濂溪区"}, {"赣州赛区", "章贡区", "南康区"}};
        int id = 0;
        for (String[] a : seedAreas) {
            JsonObject area = area(++id, a[0], 0, "1");
            int parent = id;
            JsonArray children = new JsonArray();
            for (int i = 1; i < a.length; i++) {
                children.add(area(++id, a[i], parent, "2"));
            }
            area.add("children", children);
            areas.add(area);
        }
        String[][] seedJs = {{"1", "滕王阁舞蹈队", "13800000101", "56"}, {"4", "浔阳江头舞蹈队", "13800000102", "41"},
                {"7", "章贡舞韵队", "13800000103", "63"}};
        for (String[] t : seedJs) {
            JsonObject team = jsTeam(Integer.parseInt(t[0]), t[1], t[2], "社区广场",
                    backend.url() + "/frontweb/static/js/" + (jsTeams.size() + 1) + ".mp4");
            team.addProperty("state", 1);
            team.addProperty("team_video_img", backend.url() + "/frontweb/static/js/" + jsTeams.size() + ".jpg");
            team.addProperty("zan", Integer.parseInt(t[3]));
        }

        JsonObject organizer = new JsonObject();
        organizer.addProperty("uid", "contest");
        organizer.addProperty("nickName", "赛事组委会");
        advert(organizer, Accounts.str(race, "raceUid"), "全民健身广场舞大赛火热投票中", Accounts.str(race, "racePicUrl"));
        advert(organizer, JS_CONTEST_UID, "江西广场舞大赛", backend.url() + "/frontweb/static/js/banner.jpg");

        String web = "/iafoot-web/danceTeam/";
        backend.on(web + "index", call -> {
            JsonObject r = race(call.require("raceUid"));
            r.addProperty("visitNum", String.valueOf(Integer.parseInt(Accounts.str(r, "visitNum")) + 1));
            JsonObject model = r.deepCopy();
            model.remove("divisions");
            model.addProperty("teamNum", approved(r).size());
            model.addProperty("voteNum", String.valueOf(votes.stream()
                    .filter(v -> Accounts.str(r, "raceUid").equals(Accounts.str(v, "raceUid"))).count()));
            return model;
        });
        backend.on(web + "teamList", call -> {
            List<JsonObject> ranked = ranked(race(call.require("raceUid")));
            String keyword = call.param("keyword");
            List<JsonElement> found = ranked.stream().filter(t -> keyword == null || keyword.isEmpty()
                    || Accounts.str(t, "teamName").contains(keyword) || Accounts.str(t, "teamId").contains(keyword))
                    .map(t -> shown(t, ranked)).collect(Collectors.toList());
            return backend.page(found, call.intParam("currentPage", 1), call.intParam("pageSize", 10))
                    .getAsJsonArray("records");
        });
        backend.on(web + "teamDetail", call -> {
            JsonObject team = team(call.require("teamUid"));
            JsonObject r = race(Accounts.str(team, "raceUid"));
            JsonObject detail = shown(team, ranked(r));
            detail.addProperty("raceUid", Accounts.str(r, "raceUid"));
            detail.addProperty("videoUrl", Accounts.str(team, "videoUrl"));
            JsonObject user = backend.accounts.userOfToken(call.token);
            detail.addProperty("canVoteNum", user == null ? DAILY_VOTES : votesLeft(r, Accounts.str(user, "uid")));
            return detail;
        });
        backend.on(web + "vote", call -> {
            JsonObject user = call.user();
            JsonObject team = team(call.require("teamUid"));
            if (team.get("state").getAsInt() != 1) {
                throw new Backend.Fail("该队伍尚未通过审核");
            }
            JsonObject r = race(Accounts.str(team, "raceUid"));
            if (r.get("endTime").getAsLong() < System.currentTimeMillis()) {
                throw new Backend.Fail("投票已结束");
            }
            int left = votesLeft(r, Accounts.str(user, "uid"));
            if (left <= 0) {
                throw new Backend.Fail("今日投票次数已用完");
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("userUid", Accounts.str(user, "uid"));
            vote.addProperty("teamUid", Accounts.str(team, "teamUid"));
            vote.addProperty("raceUid", Accounts.str(r, "raceUid"));
            vote.addProperty("day", LocalDate.now().toString());
            votes.add(vote);
            return "投票成功，今日还可投" + (left - 1) + "票";
        });
        backend.on(web + "getDivision", call -> {
            JsonArray divisions = new JsonArray();
            race(call.require("raceUid")).getAsJsonArray("divisions").forEach(d -> {
                JsonObject division = new JsonObject();
                division.addProperty("name", d.getAsString());
                divisions.add(division);
            });
            return divisions;
        });
        backend.on(web + "addDanceTeam", call -> {
            JsonObject user = call.user();
            JsonObject r = race(call.require("raceUid"));
            String division = call.require("division");
            if (!r.getAsJsonArray("divisions").contains(new JsonPrimitive(division))) {
                throw new Backend.Fail("赛区不存在");
            }
            String name = call.require("teamName");
            for (JsonObject t : teams) {
                if (!Accounts.str(r, "raceUid").equals(Accounts.str(t, "raceUid"))) {
                    continue;
                }
                if (name.equals(Accounts.str(t, "teamName"))) {
                    throw new Backend.Fail("该队伍名称已报名");
                }
                if (Accounts.str(user, "uid").equals(Accounts.str(t, "userUid"))) {
                    throw new Backend.Fail("您已报名过该赛事");
                }
            }
            team(r, Accounts.str(user, "uid"), name, division, call.require("associationName"),
                    call.require("address"), call.require("videoUrl"));
            return null;
        });

        backend.on("app_get_team_list", call -> {
            List<JsonElement> listed = jsTeams.stream().filter(t -> t.get("state").getAsInt() == 1)
                    .sorted(Comparator.comparingInt(t -> t.get("id").getAsInt()))
                    .map(t -> {
                        JsonObject item = new JsonObject();
                        for (String key : new String[]{"id", "team_name", "team_video_img", "zan"}) {
                            item.add(key, t.get(key));
                        }
                        return item;
                    }).collect(Collectors.toList());
            JsonObject page = backend.page(listed, call.intParam("page", 1), call.intParam("pageSize", 10));
            JsonObject model = new JsonObject();
            model.add("data", page.get("records"));
            model.addProperty("total", listed.size());
            return model;
        });
        backend.on("get_team_info", call -> {
            int teamId = call.intParam("team_id", -1);
            JsonObject team = jsTeams.stream().filter(t -> t.get("id").getAsInt() == teamId
                    && t.get("state").getAsInt() == 1).findFirst()
                    .orElseThrow(() -> new Backend.Fail("团队不存在"));
            JsonObject info = team.deepCopy();
            String phone = Accounts.str(team, "team_phone");
            info.addProperty("team_phone", phone.substring(0, 3) + "****" + phone.substring(7));
            info.remove("state");
            return info;
        });
        backend.on("getareainfo", call -> {
            JsonObject model = new JsonObject();
            model.add("area_info", areas.deepCopy());
            return model;
        });
        backend.on("app_setteaminfo", call -> {
            String phone = call.require("team_phone");
            if (!MOBILE.matcher(phone).matches()) {
                throw new Backend.Fail("手机号格式不正确");
            }
            String name = call.require("team_name");
            int areaId = call.intParam("area_id", -1);
            boolean known = false;
            for (JsonElement a : areas) {
                known |= a.getAsJsonObject().get("value").getAsInt() == areaId;
            }
            if (!known) {
                throw new Backend.Fail("赛区不存在");
            }
            for (JsonObject t : jsTeams) {
                if (name.equals(Accounts.str(t, "team_name"))) {
                    throw new Backend.Fail("该队伍名称已报名");
                }
                if (phone.equals(Accounts.str(t, "team_phone"))) {
                    throw new Backend.Fail("该手机号已报名");
                }
            }
            jsTeam(areaId, name, phone, call.require("team_address"), call.require("team_video"));
            return null;
        });
    }

    private JsonObject race(String name, String color, String rule, String[] divisions) {
        JsonObject race = new JsonObject();
        String uid = UUID.randomUUID().toString().replace("-", "");
        race.addProperty("raceUid", uid);
        race.addProperty("raceName", name);
        race.addProperty("racePicUrl", backend.url() + "/frontweb/static/race/" + uid + ".jpg");
        race.addProperty("raceType", 1);
        race.addProperty("rule", rule);
        race.addProperty("themeColor", color);
        race.addProperty("endTime", System.currentTimeMillis() + 10L * 24 * 3600 * 1000);
        race.addProperty("visitNum", "0");
        JsonArray list = new JsonArray();
        for (String d : divisions) {
            list.add(d);
        }
        race.add("divisions", list);
        races.put(uid, race);
        return race;
    }

    private JsonObject race(String raceUid) {
        JsonObject race = races.get(raceUid);
        if (race == null) {
            throw new Backend.Fail("赛事不存在");
        }
        return race;
    }

    /** A new team of a race, waiting for review; numbered in sign-up order within its race. */
    private JsonObject team(JsonObject race, String userUid, String name, String division, String association,
                            String address, String videoUrl) {
        JsonObject team = new JsonObject();
        team.addProperty("teamUid", UUID.randomUUID().toString().replace("-", ""));
        team.addProperty("raceUid", Accounts.str(race, "raceUid"));
        team.addProperty("teamId", String.valueOf(teams.stream()
                .filter(t -> Accounts.str(race, "raceUid").equals(Accounts.str(t, "raceUid"))).count() + 1));
        team.addProperty("teamName", name);
        team.addProperty("division", division);
        team.addProperty("associationName", association);
        team.addProperty("address", address);
        team.addProperty("videoUrl", videoUrl);
        team.addProperty("pictureUrl", (String) null);
        team.addProperty("userUid", userUid);
        team.addProperty("state", 0);
        team.addProperty("createTime", News.now());
        teams.add(team);
        return team;
    }

    private JsonObject team(String teamUid) {
        return teams.stream().filter(t -> teamUid.equals(Accounts.str(t, "teamUid"))).findFirst()
                .orElseThrow(() -> new Backend.Fail("队伍不存在"));
    }

    private List<JsonObject> approved(JsonObject race) {
        return teams.stream().filter(t -> t.get("state").getAsInt() == 1
                && Accounts.str(race, "raceUid").equals(Accounts.str(t, "raceUid"))).collect(Collectors.toList());
    }

    /** Votes a team has had. */
    public int votesOf(JsonObject team) {
        return (int) votes.stream().filter(v -> Accounts.str(team, "teamUid").equals(Accounts.str(v, "teamUid"))).count();
    }

    /** Approved teams of a race, most votes first; equal votes keep sign-up order. */
    private List<JsonObject> ranked(JsonObject race) {
        return approved(race).stream().sorted(Comparator.comparingInt(this::votesOf).reversed())
                .collect(Collectors.toList());
    }

    /** A team as the lists show it: number, name, picture, votes and place. */
    private JsonObject shown(JsonObject team, List<JsonObject> ranked) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"teamUid", "teamId", "teamName", "pictureUrl"}) {
            item.add(key, team.get(key));
        }
        item.addProperty("voteNum", votesOf(team));
        item.addProperty("ranking", ranked.indexOf(team) + 1);
        return item;
    }

    private int votesLeft(JsonObject race, String userUid) {
        String today = LocalDate.now().toString();
        long used = votes.stream().filter(v -> userUid.equals(Accounts.str(v, "userUid"))
                && Accounts.str(race, "raceUid").equals(Accounts.str(v, "raceUid"))
                && today.equals(Accounts.str(v, "day"))).count();
        return (int) Math.max(0, DAILY_VOTES - used);
    }

    private JsonObject area(int id, String text, int parent, String level) {
        JsonObject area = new JsonObject();
        area.addProperty("id", id);
        area.addProperty("value", id);
        area.addProperty("text", text);
        area.addProperty("parent_id", parent);
        area.addProperty("level_id", level);
        area.addProperty("created_at", News.now());
        area.addProperty("updated_at", News.now());
        return area;
    }

    /** A new team of the JS contest, waiting for review. */
    private JsonObject jsTeam(int areaId, String name, String phone, String address, String video) {
        JsonObject team = new JsonObject();
        team.addProperty("id", jsTeams.stream().mapToInt(t -> t.get("id").getAsInt()).max().orElse(0) + 1);
        team.addProperty("area_id", areaId);
        team.addProperty("team_name", name);
        team.addProperty("team_phone", phone);
        team.addProperty("team_address", address);
        team.addProperty("team_content", "");
        team.addProperty("team_video", video);
        team.addProperty("team_video_img", (String) null);
        team.addProperty("uid", jsUsers.computeIfAbsent(phone, p -> jsUsers.size() + 1));
        team.addProperty("zan", 0);
        team.addProperty("state", 0);
        team.addProperty("created_at", News.now());
        team.addProperty("updated_at", News.now());
        jsTeams.add(team);
        return team;
    }

    /** A contest advert in the news feed (article style 5), after the articles already there. */
    private void advert(JsonObject organizer, String uid, String title, String picture) {
        JsonArray covers = new JsonArray();
        covers.add(picture);
        JsonObject advert = backend.news.create(organizer, "sort6", title, title, covers, 5);
        advert.addProperty("uid", uid);
        advert.addProperty("jumpUrl", backend.url() + "/frontweb/#/squareMatch");
        backend.news.blogs.remove(advert);
        backend.news.blogs.add(advert);
    }
}
