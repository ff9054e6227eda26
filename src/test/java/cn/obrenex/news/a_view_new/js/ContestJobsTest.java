/*
 * Drives the square-dance contest screens under Robolectric against the backend's contest data.
 * The tests check what the screens show, the toasts, the started intents and the records the
 * backend ends up holding. Helpers build a contest screen from an Intent and keep its controller
 * in the static contestScreen. openOverTheContest then pauses and stops that screen when a form or
 * draw page opens on top. started and startedOrNull consume the application's queue of started
 * activities, so drainStarted runs before a tap whose start must be found. Logins go through the
 * one-key flow, each test starts and ends logged out, and votes and sign-ups are read back from
 * backend().contest.
 */
package cn.obrenex.news.a_view_new.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.js.view.SquareMatchJsActivity;
import cn.obrenex.news.a_view_new.js.view.sign.SquareMatchSignJsActivity;
import cn.obrenex.news.a_view_new.js.view.video.SquareMatchJsVideoPlayActivity;
import cn.obrenex.news.a_view_new.view.MainActivityNew;
import cn.obrenex.news.a_view_new.view.home.match.dancing.SquareMatchActivity;
import cn.obrenex.news.a_view_new.view.home.match.dancing.luck.SquareMatchLuckActivity;
import cn.obrenex.news.a_view_new.view.home.match.dancing.sign.SquareMatchSignActivity;
import cn.obrenex.news.a_view_new.view.home.match.dancing.video.SquareMatchVideoPlayActivity;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.cache.UserInfoCache;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import backend.Contest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The square-dance contests: entry from the home feed's adverts, the contest index with its team
 * list, search and votes, a team's video page, sign-up with divisions, the lucky draw; and the
 * "JS" contest host with its team grid, team page and sign-up.
 */
public class ContestJobsTest extends AppTest {

    /**
     * The first tap on a vote, sign-up or lucky-draw control then meets the login check, as the
     * vote and draw tests expect. The phone number from a previous test is also cleared.
     */
    @Before
    public void loggedOut() {
        UserInfoCache.getInstance().clearLoginInfo();
        PhoneNumberAuthHelper.setStandInPhoneNumber(null);
    }

    /**
     * UserInfoCache is a shared instance, so the login is cleared again after each test.
     */
    @After
    public void clearLogin() {
        UserInfoCache.getInstance().clearLoginInfo();
    }

    /** The next started activity of the given class, skipping others (e.g. the nickname screen); null if none. */
    private static Intent startedOrNull(Class<?> type) {
        // Each intent it passes over is consumed, so a later lookup cannot see it. Returns null
        // once the queue is empty.
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component are skipped as well.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static Intent started(Class<?> type) {
        Intent intent = startedOrNull(type);
        // Fails the test with the class's simple name when no such start is queued.
        assertNotNull("not started: " + type.getSimpleName(), intent);
        return intent;
    }

    /**
     * Empties the queue, so a started() call after a tap finds only the starts caused by that tap.
     */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    private static String toast() {
        // Only the latest toast's text is kept, so tests await until it equals the expected
        // message rather than reading it once.
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonObject race() {
        // The first race the backend's races map yields; every race lookup in these tests goes
        // through it.
        return backend().contest.races.values().iterator().next();
    }

    private static String raceUid() {
        return race().get("raceUid").getAsString();
    }

    private static JsonObject team(String name) {
        // Throws AssertionError when the backend holds no team of that name, so a misspelt name
        // fails at the lookup.
        return backend().contest.teams.stream().filter(t -> name.equals(t.get("teamName").getAsString()))
                .findFirst().orElseThrow(AssertionError::new);
    }

    /** The contest screen opened last, taken through the user's leaving it. */
    private static ActivityController<? extends Activity> contestScreen;

    /** Opens the contest as HomeViewPageFragment does for its advert. */
    private static Activity openContest() {
        // Passes the url and uid extras the advert would. The screen counts as loaded once it
        // contains 号, the suffix of team numbers such as 2号.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareMatchActivity.class);
        intent.putExtra("url", backend().url() + "/frontweb/#/squareMatch");
        intent.putExtra("uid", raceUid());
        // The controller is kept so later helpers can pause, stop and destroy this screen.
        contestScreen = Robolectric.buildActivity(SquareMatchActivity.class, intent).setup();
        Activity activity = contestScreen.get();
        await(() -> screen(activity).contains("号"));
        return activity;
    }

    /** The row showing this text, once the list shows it (a vote reloads the list). */
    private static View row(Activity activity, int recycler, String text) {
        // Only the RecyclerView's attached children are searched, so the row must be laid out.
        // await retries because a vote reloads the list and replaces its rows.
        RecyclerView list = activity.findViewById(recycler);
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (StartApp.screenText(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The user taps something that needs a login: the one-key flow logs this phone in. */
    private static void oneKeyLoginBy(String phone, View needingLogin) {
        // The number is set before the tap that starts the one-key login. The helper returns once
        // UserInfoCache holds a login, and callers tap again to get the action itself.
        PhoneNumberAuthHelper.setStandInPhoneNumber(phone);
        needingLogin.performClick();
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null);
    }

    /** Picks the division with this name in the sheet the form opened (tag "DF"). */
    private static void pickDivision(FragmentActivity form, String name) {
        // Waits first for the sheet fragment and then for its adapter to fill, since the divisions
        // arrive from the network.
        await(() -> form.getSupportFragmentManager().findFragmentByTag("DF") != null);
        DialogFragment sheet = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DF");
        ListView list = sheet.getDialog().findViewById(R.id.divisionList);
        await(() -> list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item view is built from the adapter rather than taken from the list, so items
            // not on screen can be matched. performItemClick gets the position as both position
            // and id.
            View item = list.getAdapter().getView(i, null, list);
            if (StartApp.screenText(item).contains(name)) {
                list.performItemClick(item, i, i);
                return;
            }
        }
        // The sheet loaded but has no division of this name.
        throw new AssertionError("no division " + name);
    }

    /** The gallery opened by the form hands back a video the user picked. */
    private static void pickVideo(View videoBox) throws Exception {
        // The gallery ignores a tap within 600 ms of its last one by the device's uptime clock,
        // which Robolectric restarts at 0.1 s for every test while the gallery's static stays: the
        // gallery starts as in a new process, and the user takes a second.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The box is tapped first. The picked media is then delivered through the
        // onResultCallListener of the gallery's current selector config, as if the user had chosen
        // it.
        videoBox.performClick();
        // A three-byte temp file; the path and the real path both point to it.
        File video = File.createTempFile("team", ".mp4");
        Files.write(video.toPath(), new byte[]{9, 8, 7});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Opens the sign-up form from the contest's tab and fills it in. */
    private static FragmentActivity signUpForm(Activity contest, String teamName, String division) throws Exception {
        // Earlier starts are drained so started() finds the form opened by this tap.
        drainStarted();
        contest.findViewById(R.id.squareMatchSign).performClick();
        // The form is built over the paused contest. It is filled with name, association and
        // address, then a division from the province sheet, then a video.
        FragmentActivity form = openOverTheContest(SquareMatchSignActivity.class, started(SquareMatchSignActivity.class));
        ((EditText) form.findViewById(R.id.squareSignEditName)).setText(teamName);
        ((EditText) form.findViewById(R.id.squareSignEditAssoc)).setText("朝阳社区文体协会");
        ((EditText) form.findViewById(R.id.squareSignEditAddress)).setText("朝阳社区广场");
        form.findViewById(R.id.squareSignProvince).performClick();
        pickDivision(form, division);
        pickVideo(form.findViewById(R.id.squareSignVideo));
        return form;
    }

    /** Opens the JS contest host as HomeViewPageFragment does for its advert. */
    private static FragmentActivity openJsContest() {
        // Uses Contest.JS_CONTEST_UID in place of the race UID. It waits until a team name from
        // the JS data shows, so the team grid has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareMatchJsActivity.class);
        intent.putExtra("url", backend().url() + "/frontweb/#/squareMatch");
        intent.putExtra("uid", Contest.JS_CONTEST_UID);
        contestScreen = Robolectric.buildActivity(SquareMatchJsActivity.class, intent).setup();
        FragmentActivity activity = (FragmentActivity) contestScreen.get();
        await(() -> screen(activity).contains("滕王阁舞蹈队"));
        return activity;
    }

    /**
     * Opens the screen a contest tab started as the device does: the contest pauses, the screen
     * comes up, the contest stops and saves its state; the tab's timer fires a second after the tap.
     */
    private static <T extends Activity> T openOverTheContest(Class<T> type, Intent intent) {
        // The order follows the device lifecycle: the contest pauses before the new screen's
        // setup, then stops and saves its state. pause(1000) lets the tab's one-second timer fire
        // on both the real clock and the looper clock.
        contestScreen.pause();
        T next = Robolectric.buildActivity(type, intent).setup().get();
        contestScreen.stop().saveInstanceState(new Bundle());
        pause(1000);
        return next;
    }

    /** Opens the JS sign-up form from the host's tab and fills it in. */
    private static FragmentActivity jsSignUpForm(String phone, String teamName, String area) throws Exception {
        // Opens its own host. The JS form asks for a phone number, stored later as team_phone, and
        // no association.
        FragmentActivity host = openJsContest();
        drainStarted();
        host.findViewById(R.id.squareMatchSign).performClick();
        FragmentActivity form = openOverTheContest(SquareMatchSignJsActivity.class, started(SquareMatchSignJsActivity.class));
        ((EditText) form.findViewById(R.id.squareSignEditTel)).setText(phone);
        ((EditText) form.findViewById(R.id.squareSignEditName)).setText(teamName);
        ((EditText) form.findViewById(R.id.squareSignEditAddress)).setText("八一广场");
        form.findViewById(R.id.squareSignProvince).performClick();
        pickDivision(form, area);
        pickVideo(form.findViewById(R.id.squareSignVideo));
        return form;
    }

    /**
     * Sleeps in real time for work on other threads, then advances the main looper's clock by the
     * same span, so delayed messages such as one-second timers run.
     */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                .idleFor(java.time.Duration.ofMillis(millis));
    }

    private static int votes(String teamName) {
        // Read from the backend's record, not from the screen.
        return backend().contest.votesOf(team(teamName));
    }

    @Test
    public void homeAdvertsOpenTheirContest() {
        // The home feed counts as ready once its advert text shows.
        Activity main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(main).contains("广场舞大赛报名开始"));
        RecyclerView feed = main.findViewById(R.id.homePagerRecView);
        // Each position is scrolled to so its row is laid out. Only rows holding an itemHomeMatch
        // view are tapped.
        int count = feed.getAdapter().getItemCount();
        drainStarted();
        // the user taps each advert (a contest picture) in the feed
        for (int position = 0; position < count; position++) {
            feed.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = feed.getLayoutManager().findViewByPosition(position);
            if (row.findViewById(R.id.itemHomeMatch) != null) {
                row.performClick();
            }
        }
        // the latest start comes first; the main contest's advert is above the JS contest's
        Intent js = shadowOf(main).getNextStartedActivity();
        // The shadow returns the most recent start first, so this second call yields the earlier
        // tap, the main contest's advert.
        Intent mainContest = shadowOf(main).getNextStartedActivity();
        assertEquals(SquareMatchJsActivity.class.getName(), js.getComponent().getClassName());
        assertEquals(Contest.JS_CONTEST_UID, js.getStringExtra("uid"));
        assertEquals(SquareMatchActivity.class.getName(), mainContest.getComponent().getClassName());
        assertEquals(raceUid(), mainContest.getStringExtra("uid"));
    }

    @Test
    public void contestIndexShowsTheRaceAndItsTeamsByVotes() throws Exception {
        Activity activity = openContest();
        // The countdown line appears only after the race data. The check below recomputes it from
        // endTime and the current time.
        await(() -> screen(activity).contains("距离活动结束"));
        String shown = screen(activity);
        assertTrue(shown, shown.contains("全民健身广场舞大赛"));
        // the countdown to the race's end, e.g. "距离活动结束 9 天 23 时"
        long left = race().get("endTime").getAsLong() - System.currentTimeMillis();
        // Days are whole units of 86,400,000 ms; hours are the remainder modulo 24, zero-padded.
        // Example: 9 days, 23 hours and 10 minutes left gives 9 for the days and 239 % 24 = 23 for
        // the hours; 5 hours left would read 05.
        assertTrue(shown, shown.contains("距离活动结束 " + left / 86400000 + " 天 " + String.format("%02d", left / 3600000 % 24) + " 时"));
        // teams by votes: 西湖 (30) first, then 百花洲 (18), 东湖 (12), 青山湖 (7)
        assertTrue(shown, shown.indexOf("西湖夕阳红舞蹈队") < shown.indexOf("百花洲舞韵队"));
        assertTrue(shown, shown.contains("30票") && shown.contains("2号"));
        // the user leaves the contest as the countdown's next second is on its way to the screen
        Thread.sleep(1100);
        // The screen is destroyed more than a second after it opened. pause(1000) then runs the
        // looper past the next countdown tick, so a tick arriving after destroy is exercised.
        contestScreen.pause().stop().destroy();
        pause(1000);
    }

    @Test
    public void searchFindsTeamsByNameOrNumber() {
        Activity activity = openContest();
        EditText search = activity.findViewById(R.id.matchHomeEdit);
        // A fragment of one team's name must leave exactly one result in the search list.
        search.setText("舞韵");
        await(() -> screen(activity).contains("百花洲舞韵队"));
        RecyclerView results = activity.findViewById(R.id.searchRecView);
        assertEquals(1, results.getAdapter().getItemCount());
        // Searching by the digit 3 must also leave exactly one result, naming the expected team.
        search.setText("3");
        await(() -> results.getAdapter().getItemCount() == 1 && StartApp.screenText(results).contains("青山湖姐妹广场舞队"));
    }

    @Test
    public void voteFromTheListNeedsLoginThenCounts() {
        Activity activity = openContest();
        int before = votes("青山湖姐妹广场舞队");
        // This first tap only logs in, so the vote count must not change.
        oneKeyLoginBy("13900002001", row(activity, R.id.recView, "青山湖姐妹广场舞队").findViewById(R.id.itemSquareMatchHomeVote));
        assertEquals(before, votes("青山湖姐妹广场舞队"));
        row(activity, R.id.recView, "青山湖姐妹广场舞队").findViewById(R.id.itemSquareMatchHomeVote).performClick();
        // The toast gives the votes left today. If DAILY_VOTES were 5, the first vote would report
        // 4.
        await(() -> ("投票成功，今日还可投" + (Contest.DAILY_VOTES - 1) + "票").equals(toast()));
        assertEquals(before + 1, votes("青山湖姐妹广场舞队"));
        // The row, looked up again after the list reloads, must show the new count.
        await(() -> StartApp.screenText(row(activity, R.id.recView, "青山湖姐妹广场舞队")).contains((before + 1) + "票"));
    }

    @Test
    public void listVoteIsRefusedOnceTheDailyVotesAreUsed() {
        Activity activity = openContest();
        oneKeyLoginBy("13900002007", row(activity, R.id.recView, "百花洲舞韵队").findViewById(R.id.itemSquareMatchHomeVote));
        int before = votes("百花洲舞韵队");
        // left counts down from DAILY_VOTES - 1 to 0 with one successful vote a round, so exactly
        // DAILY_VOTES votes are cast before the refused tap.
        for (int left = Contest.DAILY_VOTES - 1; left >= 0; left--) {
            row(activity, R.id.recView, "百花洲舞韵队").findViewById(R.id.itemSquareMatchHomeVote).performClick();
            String expected = "投票成功，今日还可投" + left + "票";
            await(() -> expected.equals(toast()));
            pause(1000); // the list takes one vote a second
        }
        row(activity, R.id.recView, "百花洲舞韵队").findViewById(R.id.itemSquareMatchHomeVote).performClick();
        // The refused tap must leave the count at before plus DAILY_VOTES.
        await(() -> "今日投票次数已用完".equals(toast()));
        assertEquals(before + Contest.DAILY_VOTES, votes("百花洲舞韵队"));
    }

    @Test
    public void teamPageVotesUntilTheDailyVotesAreUsed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareMatchVideoPlayActivity.class);
        intent.putExtra("teamUid", team("东湖晨光舞蹈队").get("teamUid").getAsString());
        // The team page is opened directly with a teamUid extra, not through the list.
        Activity page = Robolectric.buildActivity(SquareMatchVideoPlayActivity.class, intent).setup().get();
        await(() -> screen(page).contains("东湖晨光舞蹈队"));
        // Before any login the page shows the full daily allowance.
        assertTrue(screen(page), screen(page).contains("今日还可投" + Contest.DAILY_VOTES + "票"));
        int before = votes("东湖晨光舞蹈队");
        View vote = page.findViewById(R.id.squareMatchVideoPlayBtn);
        oneKeyLoginBy("13900002002", vote);
        // the page reloads for the user who has just logged in
        pause(1000);
        // The condition is already true, so this only idles the main looper once more through
        // await's final idle.
        await(() -> true);
        for (int left = Contest.DAILY_VOTES - 1; left >= 0; left--) {
            vote.performClick();
            String expected = "今日还可投" + left + "票";
            await(() -> screen(page).contains(expected));
            pause(1000); // the page takes one vote a second
        }
        assertEquals(before + Contest.DAILY_VOTES, votes("东湖晨光舞蹈队"));
        assertTrue(screen(page), screen(page).contains(String.valueOf(before + Contest.DAILY_VOTES)));
        // With no votes left, the test reads the refusal toast right after the tap and expects the
        // count unchanged.
        vote.performClick();
        assertEquals("剩余投票数为0", toast());
        assertEquals(before + Contest.DAILY_VOTES, votes("东湖晨光舞蹈队"));
    }

    @Test
    public void signUpPicksADivisionUploadsTheVideoAndWaitsForReview() throws Exception {
        Activity contest = openContest();
        PhoneNumberAuthHelper.setStandInPhoneNumber("13900002003");
        // Logs in by starting the one-key flow directly, with the contest as both arguments,
        // instead of through a tap.
        OneKeyLogin.INSTANCE.start(contest, contest);
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null);
        FragmentActivity form = signUpForm(contest, "朝阳舞蹈队", "西湖赛区");
        assertTrue(screen(form), screen(form).contains("西湖赛区"));
        form.findViewById(R.id.squareSignUpload).performClick();
        await(() -> "报名成功，等待审核".equals(toast()));
        // The form closes itself after a successful sign-up.
        assertTrue(form.isFinishing());
        JsonObject team = team("朝阳舞蹈队");
        // The new team is stored with state 0, the picked division, the race, the logged-in owner
        // and a video URL served by the backend. A freshly opened contest must not list it.
        assertEquals(0, team.get("state").getAsInt());
        assertEquals("西湖赛区", team.get("division").getAsString());
        assertEquals(raceUid(), team.get("raceUid").getAsString());
        assertEquals(UserInfoCache.getInstance().getLoginDTO().getUser().getUid(), team.get("userUid").getAsString());
        assertTrue(team.get("videoUrl").getAsString().startsWith(backend().url()));
        // not listed before review
        assertFalse(screen(openContest()).contains("朝阳舞蹈队"));
    }

    @Test
    public void divisionSheetClosedBeforeItsAnswerLeavesTheForm() {
        Activity contest = openContest();
        drainStarted();
        contest.findViewById(R.id.squareMatchSign).performClick();
        FragmentActivity form = openOverTheContest(SquareMatchSignActivity.class, started(SquareMatchSignActivity.class));
        // The backend waits on this latch. By the steps below, counting it down is the moment the
        // network drops for the pending divisions request.
        CountDownLatch down = new CountDownLatch(1);
        backend().networkDown = down;
        try {
            form.findViewById(R.id.squareSignProvince).performClick();
            await(() -> form.getSupportFragmentManager().findFragmentByTag("DF") != null);
            // the user closes the sheet while it waits for the divisions, then the network drops
            ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DF")).getDialog().onBackPressed();
            await(() -> form.getSupportFragmentManager().findFragmentByTag("DF") == null);
            down.countDown();
            // A second of real time is awaited so the late answer has arrived and been handled
            // before the checks.
            long answered = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > answered);
        } finally {
            // Cleared in finally so a failing step cannot leave the backend's network down for
            // later tests.
            backend().networkDown = null;
        }
        // After the sheet is gone, the form must stay open and must not show the empty-divisions
        // toast.
        assertFalse(form.isFinishing());
        assertFalse("暂无赛区数据！".equals(toast()));
    }

    @Test
    public void signUpIsRefusedWithoutLoginAndForATakenName() throws Exception {
        Activity contest = openContest();
        // Signs up while logged out, with a team name the backend already holds.
        FragmentActivity form = signUpForm(contest, "西湖夕阳红舞蹈队", "东湖赛区");
        form.findViewById(R.id.squareSignUpload).performClick();
        await(() -> "请先登录".equals(toast()));
        assertFalse(form.isFinishing());

        PhoneNumberAuthHelper.setStandInPhoneNumber("13900002004");
        OneKeyLogin.INSTANCE.start(contest, contest);
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null);
        form.findViewById(R.id.squareSignUpload).performClick();
        // After logging in, the same tap is refused because the name is taken; the form stays
        // open.
        await(() -> "该队伍名称已报名".equals(toast()));
        assertFalse(form.isFinishing());
        // Exactly one team keeps that name after the refusal.
        assertEquals(1, backend().contest.teams.stream().filter(t -> "西湖夕阳红舞蹈队".equals(t.get("teamName").getAsString())).count());
    }

    @Test
    public void luckyDrawNeedsLoginAndOpensTheDrawPageForTheRace() {
        Activity contest = openContest();
        drainStarted();
        View luck = contest.findViewById(R.id.squareMatchLuck);
        oneKeyLoginBy("13900002005", luck);
        // The first tap on the lucky-draw tab only logs in and starts no draw page.
        assertNull(startedOrNull(SquareMatchLuckActivity.class));
        luck.performClick();
        Intent intent = started(SquareMatchLuckActivity.class);
        assertEquals(raceUid(), intent.getStringExtra("uid"));
        // The draw page's WebView URL carries the race UID, type=0 and, at its end, the login
        // token.
        Activity draw = openOverTheContest(SquareMatchLuckActivity.class, intent);
        String url = shadowOf((android.webkit.WebView) draw.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend().url() + "/frontweb/#/luckDraw?raceUid=" + raceUid() + "&type=0&token="));
        assertTrue(url, url.endsWith(UserInfoCache.getInstance().getLoginDTO().getToken()));
    }

    @Test
    public void explainTabShowsTheRaceRules() {
        Activity contest = openContest();
        contest.findViewById(R.id.squareMatchExplain).performClick();
        // The rules text names the daily vote allowance from Contest.DAILY_VOTES.
        await(() -> screen(contest).contains("每位用户每天可投" + Contest.DAILY_VOTES + "票"));
    }

    @Test
    public void jsHomeListsTheTeamsAndFiltersThemByNameOrNumber() {
        FragmentActivity host = openJsContest();
        String shown = screen(host);
        // The grid shows team numbers, vote counts and names once loaded.
        assertTrue(shown, shown.contains("1号") && shown.contains("56票") && shown.contains("章贡舞韵队"));
        EditText search = host.findViewById(R.id.matchHomeEdit);
        RecyclerView results = host.findViewById(R.id.searchRecView);
        search.setText("浔阳");
        await(() -> StartApp.screenText(results).contains("浔阳江头舞蹈队"));
        assertEquals(1, results.getAdapter().getItemCount());
        // A number search must also narrow the results to exactly one team.
        search.setText("3");
        await(() -> StartApp.screenText(results).contains("章贡舞韵队"));
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void jsTeamPageShowsTheTeamAndItsVoteSendsTheUserToWeChat() {
        FragmentActivity host = openJsContest();
        drainStarted();
        // Tapping a grid row starts the team page; the test builds that page itself from the
        // started intent.
        row(host, R.id.recView, "浔阳江头舞蹈队").performClick();
        Intent intent = started(SquareMatchJsVideoPlayActivity.class);
        Activity page = Robolectric.buildActivity(SquareMatchJsVideoPlayActivity.class, intent).setup().get();
        await(() -> screen(page).contains("浔阳江头舞蹈队"));
        assertTrue(screen(page), screen(page).contains("41"));

        // votes are cast in WeChat: the grid's vote opens a dialog whose button starts WeChat
        row(host, R.id.recView, "浔阳江头舞蹈队").findViewById(R.id.itemSquareMatchHomeVote).performClick();
        // The grid's vote shows a dialog. Its button must start an activity in package
        // com.tencent.mm and dismiss the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogSquareMatchSignBtn).performClick();
        Intent weChat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void jsVoteOnAPhoneWithoutWeChatOnlyClosesTheDialog() {
        FragmentActivity host = openJsContest();
        // a phone without WeChat: nothing answers the intent that starts it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws for a start no activity resolves. The dialog
        // must still close and the host must stay open.
        row(host, R.id.recView, "浔阳江头舞蹈队").findViewById(R.id.itemSquareMatchHomeVote).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogSquareMatchSignBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(host.isFinishing());
    }

    @Test
    public void jsSignUpPicksAnAreaUploadsTheVideoAndWaitsForReview() throws Exception {
        FragmentActivity form = jsSignUpForm("13900002006", "八一广场舞蹈队", "九江赛区");
        assertTrue(screen(form), screen(form).contains("九江赛区"));
        form.findViewById(R.id.squareSignUpload).performClick();
        await(() -> "报名成功，等待审核".equals(toast()));
        assertTrue(form.isFinishing());
        // JS teams use snake_case fields; the picked area must be stored as area_id 4 with the
        // form's phone.
        JsonObject team = backend().contest.jsTeams.stream()
                .filter(t -> "八一广场舞蹈队".equals(t.get("team_name").getAsString())).findFirst().orElseThrow(AssertionError::new);
        assertEquals(0, team.get("state").getAsInt());
        assertEquals(4, team.get("area_id").getAsInt());
        assertEquals("13900002006", team.get("team_phone").getAsString());
        assertTrue(team.get("team_video").getAsString().startsWith(backend().url()));
        // Pending teams must not appear in a freshly opened host.
        assertFalse(screen(openJsContest()).contains("八一广场舞蹈队"));
    }

    @Test
    public void jsSignUpIsRefusedForAPhoneAlreadySignedUp() throws Exception {
        // The phone number is one the backend's JS teams already hold. The sign-up must be refused
        // and no team with the new name stored.
        FragmentActivity form = jsSignUpForm("13800000101", "新队伍", "南昌赛区");
        form.findViewById(R.id.squareSignUpload).performClick();
        await(() -> "该手机号已报名".equals(toast()));
        assertFalse(form.isFinishing());
        assertTrue(backend().contest.jsTeams.stream().noneMatch(t -> "新队伍".equals(t.get("team_name").getAsString())));
    }
}
