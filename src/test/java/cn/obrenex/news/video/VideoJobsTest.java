/*
 * Drives the video screens under Robolectric against the in-process backend reached through
 * backend(): each test that needs a user logs a phone in through login(), opens an activity,
 * clicks its views and waits with await() until both the screen and the backend's records show the
 * change. Counters are read before an action and compared after it, so the assertions hold for
 * whatever values the backend was seeded with. Share checks open the share dialog and then pass a
 * WeChat SendMessageToWX response to weChatAnswers to see which video's shareCount moves. logout()
 * runs after every test and clears the login and event subscribers that login() and the screens
 * leave behind.
 */
package cn.obrenex.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.view.MainActivityNew;
import cn.obrenex.news.a_view_new.view.video.play.VideoPlayActivityNew;
import cn.obrenex.news.a_view_new.view.video.play.page.VideoPagePlayActivityNew;
import cn.obrenex.news.a_view_new.view.video.play.page.holder.VideoPagePlayHolder;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoJobsTest extends AppTest {

    /**
     * Application context that LoginService and the test intents are built on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Logs a phone number in by SMS code as the legacy LoginService does; real-named when asked. */
    private LoginDTO login(String phone, boolean realNamed) {
        // The SMS code is requested and its answer awaited before loginWithCode, whose validation
        // value is then read from the backend's accounts.
        LoginService service = new LoginService(context);
        // Both userName and mobile carry this replaceDigits value, while the validation code is
        // looked up by the raw phone number.
        String sent = Md5Utils.replaceDigits(phone);
        // One-element arrays let the lambdas, which may only capture effectively final locals,
        // pass a result out to the await condition.
        boolean[] smsDone = new boolean[1];
        // listener turns any onFailure into an AssertionError, so a rejected request fails the
        // test instead of leaving await waiting.
        service.sendSmsCode(sent, listener(r -> smsDone[0] = true));
        await(() -> smsDone[0]);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        map.put("mobile", sent);
        map.put("validation", backend().accounts.smsCode(phone));
        Object[] reply = new Object[1];
        service.loginWithCode(new Gson().toJson(map), listener(r -> reply[0] = r));
        await(() -> reply[0] != null);
        // The reply is the Response wrapper; its data carries the user whose uid the tests match
        // against the backend's maps.
        LoginDTO login = ((Response<LoginDTO>) reply[0]).getData();
        if (realNamed) {
            // as the real-name screen leaves it
            backend().accounts.userByUid(login.getUser().getUid()).addProperty("realCertificateCode", "110101195001010011");
            login.getUser().setRealCertificateCode("110101195001010011");
        }
        // Cached as the current login; logout() clears it after each test.
        UserInfoCache.getInstance().setLoginDTO(login);
        return login;
    }

    /**
     * Wraps a Consumer as an OnResultListener: a success hands the result to it, and a failure
     * throws an AssertionError carrying the server's message.
     */
    private static <T> OnResultListener<T> listener(java.util.function.Consumer<T> done) {
        return new OnResultListener<T>() {
            public void onSuccess(T result) { done.accept(result); }
            public void onFailure(int code, String message) { throw new AssertionError(message); }
            public boolean onIntercept() { return false; }
        };
    }

    /**
     * Returns the backend's video record with this exact name; get() throws NoSuchElementException
     * when none matches. Tests re-read counts from the same object after an action and expect them
     * changed.
     */
    private JsonObject video(String name) {
        return backend().video.videos.stream().filter(v -> v.get("name").getAsString().equals(name)).findFirst().get();
    }

    /**
     * Reads an integer field of a video record; an absent field throws.
     */
    private static int count(JsonObject video, String field) {
        return video.get(field).getAsInt();
    }

    /** Types into the comment dialog on screen and sends it. */
    private static void send(String text) {
        // Uses the most recently shown dialog, so the comment input must be the last dialog opened
        // before this is called.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        dialog.findViewById(R.id.iv_confirm).performClick();
    }

    /**
     * Resource id that the ImageView's drawable was created from, read through its Robolectric
     * shadow; used to tell the selected icon from the plain one.
     */
    private static int drawn(Activity activity, int id) {
        return shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /**
     * For a RecyclerView the text comes from row 0, and "" is returned while that row has no
     * holder, so await conditions keep polling instead of throwing.
     */
    private static String text(View view, int id) {
        if (view instanceof RecyclerView) {
            RecyclerView.ViewHolder row = ((RecyclerView) view).findViewHolderForAdapterPosition(0);
            if (row == null) {
                return "";
            }
            view = row.itemView;
        }
        // For any other view the id is looked up inside the view itself.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    @After
    public void logout() {
        // the screens of a test share no answers with the next one's
        EventBusHelper.getInstance().unregisterAll();
        // Each test that needs a user logs one in itself; the tests that never call login() run
        // without one.
        UserInfoCache.getInstance().clearLoginInfo();
    }

    @Test
    public void videoTabListsVideosAndRowActionsReachTheBackend() {
        // Praise, collect and follow on the list rows, then shares from the second row.
        LoginDTO me = login("13800005001", false);
        JsonObject dance = video("社区广场舞展示");
        // Captured before the screen opens so the increase can be compared exactly.
        int praises = count(dance, "praiseCount");
        Activity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Switching to the video tab loads rows asynchronously, hence the wait for the title text.
        activity.findViewById(R.id.mainVideo).performClick();
        await(() -> screen(activity).contains("社区广场舞展示"));

        RecyclerView list = activity.findViewById(R.id.videoPagerRecView);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("社区广场舞展示", text(row, R.id.itemVideoTitle));
        row.findViewById(R.id.itemVideoFabulousLin).performClick();
        // Waits on the count shown in row 0, then checks that the backend's praiseCount moved by
        // the same one.
        await(() -> text(list, R.id.itemVideoFabulous).equals(String.valueOf(praises + 1)));
        assertEquals(praises + 1, count(dance, "praiseCount"));
        // The holder at position 0 is looked up again rather than reusing row, since the list may
        // have rebound that position after the update.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemVideoFabulousLin).performClick();
        // A second praise is refused with a toast and leaves the backend count at praises + 1.
        assertEquals("你已经点赞了!", ShadowToast.getTextOfLatestToast());
        assertEquals(praises + 1, count(dance, "praiseCount"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemVideoCollectionLin).performClick();
        await(() -> text(list, R.id.itemVideoCollection).equals("已收藏"));
        // collected maps a user's uid to the set of video uids that user has saved.
        assertTrue(backend().video.collected.get(me.getUser().getUid()).contains(dance.get("uid").getAsString()));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemVideoUserFollowBg).performClick();
        await(() -> text(list, R.id.itemVideoUserFollow).equals("已关注"));
        // The video's author is the account "editor", so following from the row records that pair.
        assertTrue(backend().social.follows(me.getUser().getUid(), "editor"));

        // WeChat's answer records the share of the row whose share was tapped, and only that one
        list.scrollToPosition(1);
        // Scrolling binds the second row later; the wait ends once position 1 has a holder.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Whichever video row 1 shows is looked up by its title, so the test does not depend on
        // list order beyond row 0.
        JsonObject shared = video(text(second, R.id.itemVideoTitle));
        int shares = count(shared, "shareCount");
        int danceShares = count(dance, "shareCount");
        second.findViewById(R.id.itemVideoShareLin).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShortVideoShareDialog);
        // The response arrives while the dialog opened from row 1 is the latest, so that video's
        // shareCount should rise by one.
        weChatAnswers(new SendMessageToWX.Resp());
        await(() -> count(shared, "shareCount") == shares + 1);
        // a share that this list did not open records nothing here
        weChatAnswers(new SendMessageToWX.Resp());
        // Runs one second of main-looper time so any late handling of the second response would
        // already have happened before the counts are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(shares + 1, count(shared, "shareCount"));
        // The first row's video never had its share tapped, so its count is unchanged.
        assertEquals(danceShares, count(dance, "shareCount"));
    }

    /**
     * The ViewPager2's first child is its internal RecyclerView; null comes back while the
     * position has no bound holder or it is of another type, which keeps await polling.
     */
    private static VideoPagePlayHolder page(VideoPagePlayActivityNew activity, int position) {
        RecyclerView pager = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.VideoPagePlayPager)).getChildAt(0);
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        return holder instanceof VideoPagePlayHolder ? (VideoPagePlayHolder) holder : null;
    }

    /**
     * The extras match what the play page reads: the video uid, with sortUid and areasCode cast to
     * String so the null picks putExtra(String, String).
     */
    private static VideoPagePlayActivityNew openPlayPage(JsonObject video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPagePlayActivityNew.class);
        intent.putExtra("videoUid", video.get("uid").getAsString());
        intent.putExtra("sortUid", (String) null);
        intent.putExtra("areasCode", (String) null);
        VideoPagePlayActivityNew activity = Robolectric.buildActivity(VideoPagePlayActivityNew.class, intent).setup().get();
        // the page shown asks for the next video of the list
        RecyclerView pager = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.VideoPagePlayPager)).getChildAt(0);
        // Two items means the opened video plus the next one the shown page asked for.
        await(() -> pager.getAdapter().getItemCount() == 2 && page(activity, 0) != null);
        // lets the pager's change animation of the selected page end
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void playPageRecordsThePlayLoadsTheNextVideoAndFollowsAndPraises() {
        LoginDTO me = login("13800005002", false);
        JsonObject health = video("冬季养生小知识");
        // Play and praise counts are captured before the page opens, since opening it records a
        // play.
        int plays = count(health, "clickCount");
        int praises = count(health, "praiseCount");
        VideoPagePlayActivityNew activity = openPlayPage(health);
        VideoPagePlayHolder first = page(activity, 0);
        assertEquals("冬季养生小知识", first.titleText.getText().toString());
        // the page shown records a play
        await(() -> count(health, "clickCount") == plays + 1);
        RecyclerView pager = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.VideoPagePlayPager)).getChildAt(0);
        // The video expected to follow the opened one in the list.
        JsonObject book = video("书法入门第一课");
        int bookPlays = count(book, "clickCount");
        // swiping up shows the next video of the list, records its play and asks for the one after
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.VideoPagePlayPager)).setCurrentItem(1);
        // Selecting item 1 binds its page later; the wait needs both the holder and its title.
        await(() -> page(activity, 1) != null && page(activity, 1).titleText.getText().toString().equals("书法入门第一课"));
        // The third item is the one the newly shown page requested after itself.
        await(() -> count(book, "clickCount") == bookPlays + 1 && pager.getAdapter().getItemCount() == 3);
        // a share from this page records this page's video
        int bookShares = count(book, "shareCount");
        int healthShares = count(health, "shareCount");
        // Share tapped on the page now selected; only its video should gain a share.
        page(activity, 1).shareLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShortVideoShareDialog);
        weChatAnswers(new SendMessageToWX.Resp());
        await(() -> count(book, "shareCount") == bookShares + 1);
        assertEquals(healthShares, count(health, "shareCount"));
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.VideoPagePlayPager)).setCurrentItem(0);
        // Back to the first page; its holder is fetched again because the pager may have rebound
        // it.
        await(() -> page(activity, 0) != null);
        VideoPagePlayHolder shown = page(activity, 0);

        shown.followText.performClick();
        await(() -> shown.followText.getText().toString().equals("已关注"));
        assertTrue(backend().social.follows(me.getUser().getUid(), "editor"));
        shown.fabulousLayout.performClick();
        await(() -> shown.fabulousText.getText().toString().equals(String.valueOf(praises + 1)));
        // praised maps a user's uid to the video uids that user has praised.
        assertTrue(backend().video.praised.get(me.getUser().getUid()).contains(health.get("uid").getAsString()));
        shown.fabulousLayout.performClick();
        // A second praise is refused with a toast and the shown count stays at praises + 1.
        assertEquals("你已经点赞了!", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(praises + 1), shown.fabulousText.getText().toString());

        // the last page asks for one more video and every page is drawn afresh: this one still
        // shows the follow
        androidx.viewpager2.widget.ViewPager2 pages = activity.findViewById(R.id.VideoPagePlayPager);
        // Item 2 is the last loaded page, and selecting it grows the list to four.
        pages.setCurrentItem(2);
        await(() -> pager.getAdapter().getItemCount() == 4);
        pages.setCurrentItem(0);
        await(() -> page(activity, 0) != null);
        // Read from the newly bound holder, proving the follow state comes from data and not from
        // the old view.
        assertEquals("已关注", page(activity, 0).followText.getText().toString());
    }
    @Test
    public void playScreenPraisesFollowsAndComments() {
        // Logged in with a real-name certificate before using the play screen.
        LoginDTO me = login("13800005004", true);
        JsonObject dance = video("社区广场舞展示");
        int praises = count(dance, "praiseCount");
        // as the legacy video list row opens it
        Intent intent = new Intent(context, VideoPlayActivityNew.class);
        // Extras as that row passes them: a placeholder name and the video's uid.
        intent.putExtra("name", "123");
        intent.putExtra("videoUid", dance.get("uid").getAsString());
        VideoPlayActivityNew activity = Robolectric.buildActivity(VideoPlayActivityNew.class, intent).setup().get();
        await(() -> screen(activity).contains("社区广场舞展示"));

        activity.findViewById(R.id.videoNewPlayerFabulousLin).performClick();
        await(() -> text(activity.findViewById(R.id.videoNewPlayerFabulousTxt)).equals(String.valueOf(praises + 1)));
        assertEquals(praises + 1, count(dance, "praiseCount"));

        activity.findViewById(R.id.videoNewPlayerFollow).performClick();
        await(() -> text(activity.findViewById(R.id.videoNewPlayerFollow)).equals("已关注"));
        assertTrue(backend().social.follows(me.getUser().getUid(), "editor"));

        // Tapping the comment prompt opens the input dialog that send() fills and confirms.
        activity.findViewById(R.id.videoNewPlayerTxt).performClick();
        send("跳得好");
        // The sheet fragment tagged "VF" appears once the comment is sent, and the comment count
        // then reads 1.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("VF") != null);
        assertEquals("1", text(activity.findViewById(R.id.videoNewPlayerCommentTxt)));
        View sheet = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VF")).getView();
        await(() -> StartApp.screenText(sheet).contains("跳得好"));

        // a long press offers to delete one's own comment; it leaves the sheet
        ((RecyclerView) sheet.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Runs the work the long press posted, so the "CF" delete fragment is added before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CF"))
                .getView().findViewById(R.id.botVideoDeleteComDelete).performClick();
        // The toast comes first; the wait then holds until the sheet drops the comment, after
        // which the backend's commentCount is 0.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !StartApp.screenText(sheet).contains("跳得好"));
        assertEquals(0, count(dance, "commentCount"));
    }

    @Test
    public void legacyDetailsLikesSavesFollowsCommentsAndRecordsPlayAndShare() {
        // Covers the details screen: its play record, like, save, follow, comments and share.
        LoginDTO me = login("13800005005", true);
        JsonObject book = video("冬季养生小知识");
        String uid = book.get("uid").getAsString();
        int plays = count(book, "clickCount");
        // extras as the message list builds them
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // Extras as the message list fills them; adminUid "editor" is the author followed below.
        intent.putExtra("url", book.get("baiduPath").getAsString());
        intent.putExtra("title", "冬季养生小知识");
        intent.putExtra("videoUid", uid);
        intent.putExtra("adminUid", "editor");
        intent.putExtra("userName", "新闻编辑部");
        intent.putExtra("isPublish", "1");
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // Opening the screen alone records a play.
        await(() -> count(book, "clickCount") == plays + 1);

        activity.findViewById(R.id.iv_like).performClick();
        // getOrDefault covers a user who has no praise set yet.
        await(() -> backend().video.praised.getOrDefault(me.getUser().getUid(), java.util.Set.of()).contains(uid));
        activity.findViewById(R.id.iv_save).performClick();
        // The save icon switches between comment_save_selector when saved and comment_save when
        // not, so each tap toggles and the icon shows the state.
        await(() -> drawn(activity, R.id.iv_save) == R.drawable.comment_save_selector);
        assertTrue(backend().video.collected.get(me.getUser().getUid()).contains(uid));
        activity.findViewById(R.id.iv_save).performClick();
        await(() -> drawn(activity, R.id.iv_save) == R.drawable.comment_save);
        assertTrue(!backend().video.collected.get(me.getUser().getUid()).contains(uid));
        // After saving and unsaving, the video's collectCount reads 0.
        assertEquals(0, count(book, "collectCount"));

        // The follow text toggles between "已关注" and "+ 关注", with the backend following and
        // unfollowing "editor".
        activity.findViewById(R.id.tv_guanzhu).performClick();
        await(() -> text(activity.findViewById(R.id.tv_guanzhu)).equals("已关注"));
        assertTrue(backend().social.follows(me.getUser().getUid(), "editor"));
        activity.findViewById(R.id.tv_guanzhu).performClick();
        await(() -> text(activity.findViewById(R.id.tv_guanzhu)).equals("+ 关注"));
        assertTrue(!backend().social.follows(me.getUser().getUid(), "editor"));

        // ed_layout opens the comment input that send() fills.
        activity.findViewById(R.id.ed_layout).performClick();
        send("讲得好");
        await(() -> screen(activity).contains("讲得好"));
        // The header shows the count with three spaces after the label.
        assertTrue(screen(activity).contains("评论   1"));

        // the like and save state is read back when the screen opens again
        VideoDetailsActivity again = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // A second activity built from the same intent must show the like icon as selected.
        await(() -> drawn(again, R.id.iv_like) == R.drawable.comment_like_selector);

        // WeChat's answer to a finished share records the share
        int shares = count(book, "shareCount");
        weChatAnswers(new SendMessageToWX.Resp());
        // Only a rise is required, not an exact count.
        await(() -> count(book, "shareCount") > shares);
    }

    @Test
    public void calligraphyTabShowsItsClassificationAndVideos() {
        // Runs without a login.
        Activity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        activity.findViewById(R.id.mainVideo).performClick();
        await(() -> screen(activity).contains("社区广场舞展示"));
        RecyclerView tabs = activity.findViewById(R.id.fragVideoTab);
        // Tab 1 is 书画; its text is checked before it is tapped.
        assertTrue(StartApp.screenText(tabs.findViewHolderForAdapterPosition(1).itemView).contains("书画"));
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> screen(activity).contains("书画分类") && screen(activity).contains("书法入门第一课"));
        // the sub-category row shows with the tab, 书画's own; a pick narrows the list to it
        RecyclerView subs = activity.findViewById(R.id.videoBookPaintRec);
        String row = StartApp.screenText(subs);
        // The row text is the failure message, so a failing run shows what the sub-category row
        // held.
        assertTrue(row, row.contains("书法") && row.contains("国画") && !row.contains("默认分类"));
        // Found from two levels above the sub-category row, so the list is the one on the 书画 page
        // and not another tab's.
        RecyclerView videos = ((View) subs.getParent().getParent()).findViewById(R.id.videoPagerRecView);
        // Three videos before a pick; picking sub-category 1, 国画, leaves one.
        assertEquals(3, videos.getAdapter().getItemCount());
        subs.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> screen(activity).contains("国画山水入门") && !screen(activity).contains("书法入门第一课"));
        assertEquals(1, videos.getAdapter().getItemCount());
    }

    /**
     * Types the keyword, taps search and returns once row 0 shows an author name or a follow
     * label.
     */
    private VideoSearchActivity search(String keyword) {
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
        // Either text counts as loaded; text() returns "" while row 0 is unbound.
        await(() -> !text(activity.findViewById(R.id.recycler_view), R.id.tv_name).isEmpty()
                || !text(activity.findViewById(R.id.recycler_view), R.id.tv_guanzhu).isEmpty());
        return activity;
    }

    @Test
    public void videoRowsShowTheAuthorAndTheUsersFollowAndCollect() {
        // The user whose follow and collect the rows should reflect.
        login("13800005008", false);
        RecyclerView rows = search("书法").findViewById(R.id.recycler_view);
        assertEquals("新闻编辑部", text(rows, R.id.tv_name));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_guanzhu).performClick();
        await(() -> text(rows, R.id.tv_guanzhu).equals("已关注"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_save).performClick();
        await(() -> text(rows, R.id.tv_save).equals("已收藏"));

        // found again, and on the older video page's list
        RecyclerView again = search("书法").findViewById(R.id.recycler_view);
        // A fresh search reads both states back from the backend.
        assertEquals("已关注 已收藏", text(again, R.id.tv_guanzhu) + " " + text(again, R.id.tv_save));
        // VideoFragment is hosted in a bare FragmentActivity; commitNow adds it synchronously so
        // its views can be looked up.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        // Waits for the fragment's list and for its first row to show a follow label.
        await(() -> host.findViewById(R.id.recyclerView) != null && !text(host.findViewById(R.id.recyclerView), R.id.tv_guanzhu).isEmpty());
        assertEquals("新闻编辑部 已关注", text(host.findViewById(R.id.recyclerView), R.id.tv_name)
                + " " + text(host.findViewById(R.id.recyclerView), R.id.tv_guanzhu));
    }

    @Test
    public void searchFindsVideosByName() {
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("养生");
        activity.findViewById(R.id.tv_search).performClick();
        await(() -> screen(activity).contains("冬季养生小知识"));
        // A video whose name lacks the keyword does not appear.
        assertTrue(!screen(activity).contains("书法入门第一课"));
    }
}
