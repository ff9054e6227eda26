/*
 * Drives the app's news screens end to end under Robolectric against the backend fixture from
 * AppTest. It covers home tabs and the channel editor; article and post details with comments,
 * praise, collecting, following, sharing, read-aloud and comment paging; the city pickers; and
 * search with its history, on the newer and the older screens alike. Each test builds an activity,
 * finds shown text with find, taps it through tap so that the nearest listening ancestor gets the
 * click, and then waits on screen text or on backend records. login signs a phone number in
 * through LoginService and caches the result. forgetEvents resets the singletons, the event bus
 * and the caches after every test.
 */
package cn.obrenex.news.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;
import cn.obrenex.news.a_view_new.view.MainActivityNew;
import cn.obrenex.news.a_view_new.view.home.address.HomeAddressNewActivity;
import cn.obrenex.news.a_view_new.view.home.details.HomeDetailsNewActivity;
import cn.obrenex.news.a_view_new.view.publish.say.details.SayDetailsActivity;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class NewsJobsTest extends AppTest {

    /**
     * The Robolectric application, used for intents and to build LoginService.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, because EventBusHelper, the sticky events, UserInfoCache,
     * AppInfoCache and SearchInfoCache are process-wide singletons that would otherwise carry one
     * test's login, city or history into the next.
     */
    @After
    public void forgetEvents() {
        EventBusHelper.getInstance().unregisterAll();
        // The older city picker leaves an AddressHolder sticky event behind, and this removes it.
        EventBus.getDefault().removeAllStickyEvents();
        UserInfoCache.getInstance().clearLoginInfo();
        // the phone's choices stay out of the other tests
        UserInfoCache.getInstance().setHomeFragmentClassify(null);
        AppInfoCache.getInstance().setSelectedCity(null);
        AppInfoCache.getInstance().setSelectedCityCode(null);
        SearchInfoCache.getInstance().setHome(null);
        SearchInfoCache.getInstance().setOpen(false);
    }

    /**
     * Gives one string for a view's whole visible tree. Tests check it with contains or
     * startsWith, and also use it as the failure message so a failed assertion shows the screen.
     */
    private static String screen(View view) {
        return StartApp.screenText(view);
    }

    /** The shown view with this text, or null. */
    private static TextView find(View view, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree. So a visible TextView
        // under a GONE parent is never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the text as characters, so styled or spanned text matches too.
        // Only an exact full match counts, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first in child order, so when two shown views carry the same text,
        // the first one in that order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, as a finger would: the nearest view that listens gets the click. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not shown in\n" + screen(root), view);
        // The text is usually drawn by a child of a list row or tab, so the walk goes up through
        // parents until it reaches a view with a click listener. Some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the main looper so that anything the click posted, such as dialogs, fragment
        // changes or adapter updates, has happened before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Logs a phone number in by SMS code, as the login screens do, and caches the login. */
    private LoginDTO login(String phone, boolean realName) {
        LoginService service = new LoginService(context);
        // The SMS request and the login both use this transformed form of the number. The
        // backend's code is looked up by the raw number.
        String sent = Md5Utils.replaceDigits(phone);
        // One-element arrays hold the callback results because the lambdas can only capture
        // effectively final locals, and the awaits poll until the slot is filled.
        Response[] sms = new Response[1];
        service.sendSmsCode(sent, listener(r -> sms[0] = r));
        await(() -> sms[0] != null);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        map.put("mobile", sent);
        map.put("validation", backend().accounts.smsCode(phone));
        Response<LoginDTO>[] login = new Response[1];
        service.loginWithCode(new Gson().toJson(map), listener(r -> login[0] = r));
        await(() -> login[0] != null);
        // When a real-name login is wanted and the user record has no certificate code, the code
        // is written onto the backend record and the login repeated. The recursion stops once the
        // returned user has the code.
        if (realName && login[0].getData().getUser().getRealCertificateCode() == null) {
            // the real-name check done elsewhere leaves its code on the user's record
            backend().accounts.userByMobile(phone).addProperty("realCertificateCode", "110101199001011234");
            return login(phone, true);
        }
        // Caching the login is what makes later screens act as this user.
        UserInfoCache.getInstance().setLoginDTO(login[0].getData());
        return login[0].getData();
    }

    private static <T> OnResultListener<T> listener(java.util.function.Consumer<T> done) {
        return new OnResultListener<T>() {
            public void onSuccess(T result) { done.accept(result); }
            // Any failure reported by a service fails the test at once with the server's message,
            // so no await is left waiting on a result that never comes.
            public void onFailure(int code, String message) { throw new AssertionError(message); }
            public boolean onIntercept() { return false; }
        };
    }

    /**
     * Finds a seeded article by its exact title. The returned JsonObject is the backend's own
     * record, so the tests can read counters such as praiseCount on it as they change. If no title
     * matches, get() throws NoSuchElementException.
     */
    private JsonObject blog(String title) {
        return backend().news.blogs.stream().filter(b -> title.equals(b.get("title").getAsString()))
                .findFirst().get();
    }

    // ---------------------------------------------------------------- home (new)

    @Test
    public void homeTabsShowTheChosenCategoryAndTheCity() {
        // The city and its code are set before the home screen is built, so the city tab is
        // labelled 北京市 from the start.
        AppInfoCache.getInstance().setSelectedCity("北京市");
        AppInfoCache.getInstance().setSelectedCityCode("110100");
        Activity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(activity).contains("广场舞大赛报名开始"));

        tap(activity.findViewById(R.id.fragHomeTab), "本地");
        await(() -> screen(activity).contains("社区食堂开门迎客"));
        // The local tab must not show an article that appears only elsewhere.
        assertFalse(screen(activity), screen(activity).contains("志愿者走进养老院"));

        // the city tab, second, lists the articles of the chosen city
        tap(activity.findViewById(R.id.fragHomeTab), "北京市");
        await(() -> screen(activity).contains("全市重点项目建设稳步推进"));
        String city = screen(activity);
        assertTrue(city, city.contains("广场舞大赛报名开始") && !city.contains("城市公园新增健身步道"));
    }

    @Test
    public void channelEditorSavesTheUsersCategories() {
        // Logged in, so the channel choice is sent to the backend under the user's uid instead of
        // being kept on the phone.
        LoginDTO me = login("13900000101", false);
        FragmentActivity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(activity).contains("广场舞大赛报名开始"));

        activity.findViewById(R.id.fragHomeSort).performClick();
        // The channel editor is a DialogFragment tagged "BF". bot returns its view only once it
        // has been added.
        await(() -> bot(activity) != null && screen(bot(activity)).contains("社会"));
        View editor = bot(activity);
        // A tap on an offered category moves it into the chosen list, recView.
        tap(editor.findViewById(R.id.recViewRecommend), "社会");
        assertTrue(screen(editor.findViewById(R.id.recView)).contains("社会"));
        editor.findViewById(R.id.back).performClick();

        await(() -> backend().news.userSorts.containsKey(me.getUser().getUid()));
        // The saved list is the chosen categories' ids in tab order, keyed by the user's uid.
        assertEquals(List.of("sort1", "sort2", "sort3", "sort4"), backend().news.userSorts.get(me.getUser().getUid()));
        await(() -> find(activity.findViewById(R.id.fragHomeTab), "社会") != null);
    }

    @Test
    public void channelEditorKeepsALoggedOutChoiceOnThePhone() {
        // No login here, so the choice is kept in UserInfoCache, which forgetEvents clears
        // afterwards.
        FragmentActivity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(activity).contains("广场舞大赛报名开始"));
        activity.findViewById(R.id.fragHomeSort).performClick();
        await(() -> bot(activity) != null && screen(bot(activity)).contains("本地"));
        View editor = bot(activity);

        // in edit mode a tap takes a category out (推荐 and 本地 are fixed); back saves on the phone
        editor.findViewById(R.id.botFragHomeEdit).performClick();
        tap(editor.findViewById(R.id.recView), "本地");
        tap(editor.findViewById(R.id.recView), "时政");
        assertTrue(screen(editor.findViewById(R.id.recViewRecommend)).startsWith("时政"));
        editor.findViewById(R.id.back).performClick();
        // After 本地 and 時政 are tapped, 本地 stays because it is fixed, 時政 is removed, and only 推荐 and
        // 本地 are saved.
        List<HomeFragmentClassifyBean> saved = UserInfoCache.getInstance().getHomeFragmentClassify().getList();
        assertEquals("推荐 本地", saved.get(0).getTitle() + " " + saved.get(1).getTitle());
        assertEquals(2, saved.size());
        // The home tabs are rebuilt from the saved choice, so 時政 goes from the tab strip and 本地
        // remains.
        await(() -> find(activity.findViewById(R.id.fragHomeTab), "时政") == null);
        assertNotNull(find(activity.findViewById(R.id.fragHomeTab), "本地"));

        // the editor opens again with the saved choice and offers the rest
        activity.findViewById(R.id.fragHomeSort).performClick();
        await(() -> bot(activity) != null && screen(bot(activity).findViewById(R.id.recViewRecommend)).contains("时政"));
        assertFalse(screen(bot(activity).findViewById(R.id.recViewRecommend)).contains("本地"));
        assertTrue(screen(bot(activity).findViewById(R.id.recView)).contains("本地"));
    }

    @Test
    public void shuhuaTabFromTheEditorListsThePickedSubCategory() {
        // Logged out again, so the added 书画 tab comes from the choice kept on the phone.
        FragmentActivity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(activity).contains("广场舞大赛报名开始"));
        activity.findViewById(R.id.fragHomeSort).performClick();
        await(() -> bot(activity) != null && screen(bot(activity)).contains("书画"));
        tap(bot(activity).findViewById(R.id.recViewRecommend), "书画");
        bot(activity).findViewById(R.id.back).performClick();
        await(() -> find(activity.findViewById(R.id.fragHomeTab), "书画") != null);
        tap(activity.findViewById(R.id.fragHomeTab), "书画");

        // its page: 书画's own sub-categories in the row and on the two tabs, the first one listed
        await(() -> find(activity.getWindow().getDecorView(), "书法名家作品展开幕") != null);
        View row = activity.findViewById(R.id.videoBookPaint);
        // The sub-category row starts with 书法 and then 国画, and the two tab labels show the same
        // pair.
        assertTrue(screen(row), screen(row).startsWith("书法\n国画"));
        assertEquals("书法 国画", ((TextView) activity.findViewById(R.id.homeBook)).getText() + " "
                + ((TextView) activity.findViewById(R.id.homePaint)).getText());
        View list = activity.findViewById(R.id.homePagerRecView);
        // Only the first sub-category's articles are listed, with neither the other sub-category's
        // article nor one from another tab.
        assertFalse(screen(list), screen(list).contains("国画写生走进乡村") || screen(list).contains("全市重点项目建设稳步推进"));

        // Picking 国画 in the row swaps the list to its article. homeBook then switches it back to
        // 书法.
        tap(row, "国画");
        await(() -> screen(list).contains("国画写生走进乡村") && !screen(list).contains("书法名家作品展开幕"));
        activity.findViewById(R.id.homeBook).performClick();
        await(() -> screen(list).contains("书法名家作品展开幕") && !screen(list).contains("国画写生走进乡村"));
    }

    private static View bot(FragmentActivity activity) {
        // Finds the channel editor by its fragment tag, "BF".
        DialogFragment bot = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BF");
        // A fragment that is still registered but no longer added counts as closed, so waits for
        // the editor ignore one that is being dismissed.
        return bot == null || !bot.isAdded() ? null : bot.getView();
    }

    // ---------------------------------------------------------------- details (new)

    private HomeDetailsNewActivity openDetails(JsonObject blog) {
        // the extras the home list puts on its intent
        Intent intent = new Intent(context, HomeDetailsNewActivity.class);
        // The details page is addressed by the article's numeric oid in the web URL, while blogUid
        // carries its uid for the API calls.
        intent.putExtra("url", AppConfig.webBaseUrl + "/#/infosm?blogOid=" + blog.get("oid").getAsInt());
        intent.putExtra("title", blog.get("title").getAsString());
        intent.putExtra("userName", blog.get("author").getAsString());
        intent.putExtra("adminUid", blog.get("adminUid").getAsString());
        intent.putExtra("follow", false);
        intent.putExtra("desc", blog.get("title").getAsString());
        intent.putExtra("blogUid", blog.get("uid").getAsString());
        // Checks that the WebView was asked to load this article's page before the test fakes the
        // page finishing.
        HomeDetailsNewActivity activity = Robolectric.buildActivity(HomeDetailsNewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("blogOid=" + blog.get("oid").getAsInt()));
        // the page has loaded
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return activity;
    }

    @Test
    public void articleImageTapShowsTheImage() throws Exception {
        // a picture of the article, where the page's image points
        String picture = backend().url() + "/bos/article/park.jpg";
        // Stores a small image body at the URL the page's image points to, so the image dialog has
        // something to load other than its placeholder.
        try (okhttp3.Response put = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(picture)
                .put(okhttp3.RequestBody.create(null, new byte[]{9, 9})).build()).execute()) {
            assertTrue(put.isSuccessful());
        }
        HomeDetailsNewActivity activity = openDetails(blog("城市公园新增健身步道"));
        // the page's tap script hands the bridge the image's address
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("imagelistner");
        // The JavaScript bridge's object type is not visible here, so openImage is called by
        // reflection with the picture's address.
        bridge.getClass().getMethod("openImage", String.class).invoke(bridge, picture);
        // The image viewer is a DialogFragment tagged "IMG".
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("IMG") != null);
        ImageView image = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("IMG")).getView()
                .findViewById(R.id.dialogHomeDetailsImg);
        // The image counts as loaded once the ImageView shows something other than the
        // list_default placeholder.
        await(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.list_default);
    }

    @Test
    public void articleDetailsCommentPraiseCollectFollowAndShare() {
        LoginDTO me = login("13900000102", true);
        JsonObject blog = blog("城市公园新增健身步道");
        HomeDetailsNewActivity activity = openDetails(blog);
        // The comment count header reads "评论   0", with three spaces. The related list shows
        // another article.
        await(() -> screen(activity).contains("评论   0") && screen(activity).contains("社区食堂开门迎客"));

        activity.findViewById(R.id.edLayout).performClick();
        // The comment input is a plain Dialog, found as the latest one shown.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText("步道真不错");
        dialog.findViewById(R.id.iv_confirm).performClick();
        await(() -> screen(activity).contains("评论   1") && screen(activity).contains("步道真不错"));
        // The stored comment carries the uid of the logged-in user.
        assertEquals(me.getUser().getUid(), backend().news.comments.get(0).get("userUid").getAsString());

        activity.findViewById(R.id.homeDetailsLike).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.homeDetailsLike).performClick();
        // A second praise is refused straight away with a toast, without reaching the backend, so
        // praiseCount stays at 1.
        assertEquals("你已经点赞了!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, blog.get("praiseCount").getAsInt());

        // Collecting toggles: the first tap adds the article's uid to the user's collected set and
        // the second tap takes it out again.
        activity.findViewById(R.id.homeDetailsSave).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend().news.collected.get(me.getUser().getUid()).contains(blog.get("uid").getAsString()));
        activity.findViewById(R.id.homeDetailsSave).performClick();
        await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend().news.collected.get(me.getUser().getUid()).contains(blog.get("uid").getAsString()));

        // The follow button's text changes to 已关注 only after the backend records that this user
        // follows the author "editor".
        activity.findViewById(R.id.homeDetailsFollow).performClick();
        await(() -> "已关注".contentEquals(((TextView) activity.findViewById(R.id.homeDetailsFollow)).getText()));
        assertTrue(backend().social.follows(me.getUser().getUid(), "editor"));

        // WeChat reports a finished share: the share is recorded
        activity.findViewById(R.id.homeDetailsShare).performClick();
        // A share response is handed back, and the share is then counted on the article record.
        weChatAnswers(new SendMessageToWX.Resp());
        await(() -> blog.get("shareCount").getAsInt() == 1);
    }

    @Test
    public void articleDetailsReadsAloudAndDeletesOwnComment() {
        login("13900000103", true);
        JsonObject blog = blog("政务服务实现一网通办");
        HomeDetailsNewActivity activity = openDetails(blog);
        await(() -> screen(activity).contains("评论   0"));

        // The first tap reads the article's title and text aloud as one sentence each, and the
        // second tap stops the speech.
        activity.findViewById(R.id.homeDetailsRead).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        await(() -> "政务服务实现一网通办。办事群众少跑腿。".equals(shadowOf(tts).getLastSpokenText()));
        activity.findViewById(R.id.homeDetailsRead).performClick();
        assertTrue(shadowOf(tts).isStopped());

        activity.findViewById(R.id.edLayout).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText("说得对");
        dialog.findViewById(R.id.iv_confirm).performClick();
        await(() -> screen(activity).contains("评论   1"));
        View comment = find(activity.findViewById(R.id.recyclerView), "说得对");
        // The comment text sits inside its row, so the walk climbs up to the nearest
        // long-clickable ancestor.
        while (!comment.isLongClickable()) {
            comment = (View) comment.getParent();
        }
        comment.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A long press opens a comment sheet tagged "CF" that offers 删除.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CF");
        tap(sheet.getView(), "删除");
        await(() -> screen(activity).contains("评论   0"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deletion lowers the article's commentCount back to 0 on the backend record.
        assertEquals(0, blog.get("commentCount").getAsInt());
    }

    @Test
    public void articleDetailsReadLoggedOutListRelatedArticles() {
        HomeDetailsNewActivity activity = openDetails(blog("城市公园新增健身步道"));
        await(() -> screen(activity).contains("社区食堂开门迎客"));
    }

    /** Loads the next comments page as scrolling to the end does; true when one was asked for. */
    private static boolean loadMore(SmartRefreshLayout layout, RecyclerView list, int shown) {
        // autoLoadMore returns whether it started a load. The wait then advances the main looper
        // 100 ms per poll until the layout is idle and the adapter holds shown items.
        boolean asked = layout.autoLoadMore();
        await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return layout.getState() == RefreshState.None && list.getAdapter().getItemCount() == shown;
        });
        return asked;
    }

    @Test
    public void detailsCommentsLoadPageAfterPage() {
        login("13900000105", true);
        JsonObject blog = blog("志愿者走进养老院");
        HomeDetailsNewActivity activity = openDetails(blog);
        // Posts 21 comments one at a time. Each one waits for both the backend count and the
        // header, so the posts reach the server in order.
        for (int i = 1; i <= 21; i++) {
            activity.findViewById(R.id.edLayout).performClick();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_input_message)).setText("第" + i + "条");
            dialog.findViewById(R.id.iv_confirm).performClick();
            // Copied into an effectively final local so the lambda can capture the loop's value.
            int posted = i;
            await(() -> blog.get("commentCount").getAsInt() == posted && screen(activity).contains("评论   " + posted));
        }
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = activity.findViewById(R.id.homePagerRefreshLayout);
        // The first page holds 20 comments, which leaves the 21st for the next page.
        await(() -> list.getAdapter().getItemCount() == 20);
        // Two loads are started and both end with 21 items, and a third is not started, so paging
        // ends once all comments are shown.
        assertTrue(loadMore(layout, list, 21));
        assertTrue(loadMore(layout, list, 21));
        assertFalse(layout.autoLoadMore());

        // SayDetailsActivity gets the same 21 comments by the article's uid and must page them the
        // same way: 20, then 21, then no further load.
        Intent intent = new Intent(context, SayDetailsActivity.class).putExtra("uid", blog.get("uid").getAsString());
        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, intent).setup().get();
        RecyclerView sayList = say.findViewById(R.id.recyclerView);
        await(() -> sayList.getAdapter().getItemCount() == 20);
        assertTrue(loadMore(say.findViewById(R.id.refreshLayout), sayList, 21));
        assertTrue(loadMore(say.findViewById(R.id.refreshLayout), sayList, 21));
        assertFalse(((SmartRefreshLayout) say.findViewById(R.id.refreshLayout)).autoLoadMore());

        // a deleted comment leaves the list reloaded from page 1, and loading more starts again
        list.getChildAt(0).performLongClick();
        // Lets the long press open the "CF" sheet before the sheet is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CF")).getView(), "删除");
        // After one of 21 is deleted, 20 remain, and the list is reloaded from page 1 with all 20.
        await(() -> blog.get("commentCount").getAsInt() == 20 && list.getAdapter().getItemCount() == 20);
        // Paging can start again after the reload and stays at 20 because no comments are left
        // beyond.
        assertTrue(loadMore(layout, list, 20));
    }

    @Test
    public void sayDetailsLastCommentDeletedLeavesNone() {
        login("13900000106", true);
        Intent intent = new Intent(context, SayDetailsActivity.class).putExtra("uid", blog("全市重点项目建设稳步推进").get("uid").getAsString());
        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, intent).setup().get();
        // This screen opens the comment dialog from sayDetailsLayout, and its header is written as
        // "评论（n）".
        say.findViewById(R.id.sayDetailsLayout).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText("拍得真好");
        dialog.findViewById(R.id.iv_confirm).performClick();
        await(() -> screen(say).contains("评论（1）") && screen(say).contains("拍得真好"));
        ((RecyclerView) say.findViewById(R.id.recyclerView)).getChildAt(0).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(((DialogFragment) say.getSupportFragmentManager().findFragmentByTag("CF")).getView(), "删除");
        // Deleting the only comment brings the header to 0 and removes the comment text from the
        // screen.
        await(() -> screen(say).contains("评论（0）"));
        assertFalse(screen(say), screen(say).contains("拍得真好"));
    }

    // ---------------------------------------------------------------- city (new)

    @Test
    public void cityPickerNamesTheCurrentCityOnce() {
        AppInfoCache.getInstance().setSelectedCity("北京市");
        HomeAddressNewActivity address = Robolectric.buildActivity(HomeAddressNewActivity.class).setup().get();
        // The current city appears once, as "当前：" followed by the name, and there is no separate
        // "当前城市" heading.
        assertTrue(screen(address), screen(address).contains("当前：北京市"));
        assertFalse(screen(address), screen(address).contains("当前城市"));
    }

    @Test
    public void citySwitchShowsTheNewCitysArticles() {
        AppInfoCache.getInstance().setSelectedCity("北京市");
        AppInfoCache.getInstance().setSelectedCityCode("110100");
        Activity home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(home).contains("广场舞大赛报名开始"));
        tap(home.findViewById(R.id.fragHomeTab), "北京市");
        await(() -> screen(home).contains("全市重点项目建设稳步推进") && !screen(home).contains("志愿者走进养老院"));
        // Tapping the city area starts the picker, and the started intent is captured instead of
        // being run.
        home.findViewById(R.id.homeCityLayout).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeAddressNewActivity.class.getName(), picker.getComponent().getClassName());

        // Building the picker from the captured intent gives it exactly the extras the home screen
        // sent.
        HomeAddressNewActivity address = Robolectric.buildActivity(HomeAddressNewActivity.class, picker).setup().get();
        await(() -> screen(address).contains("上海市"));
        // Choosing the city that is already current only shows a toast and leaves the picker open.
        tap(address.findViewById(R.id.addressRec), "北京市");
        assertEquals("所选城市与当前城市一致", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.searchEdit)).setText("海");
        // Searching for "海" lists 上海市 in the separate search list.
        address.findViewById(R.id.search).performClick();
        await(() -> find(address.findViewById(R.id.searchAddressRec), "上海市") != null);
        tap(address.findViewById(R.id.searchAddressRec), "上海市");
        // Choosing a new city closes the picker and stores its code.
        assertTrue(address.isFinishing());
        assertEquals("310100", AppInfoCache.getInstance().getSelectedCityCode());

        // The home screen, still alive, reloads its city tab for 上海市: an article for that city
        // appears and the 北京市 one is gone.
        await(() -> screen(home).contains("城市公园新增健身步道"));
        assertFalse(screen(home).contains("全市重点项目建设稳步推进"));
        assertNotNull(find(home.findViewById(R.id.fragHomeTab), "上海市"));
    }

    // ---------------------------------------------------------------- search (old)

    private static void search(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        // Typing and then tapping the search button is how both older screens start a search.
        activity.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void searchListsArticlesAndOpensOne() {
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        search(activity, "健身");
        await(() -> screen(activity).contains("城市公园新增健身步道"));
        tap(activity.findViewById(R.id.recycler_view), "城市公园新增健身步道");
        // The older search opens the older HomeDetailsActivity and passes the article's uid as
        // blogUid.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(blog("城市公园新增健身步道").get("uid").getAsString(), details.getStringExtra("blogUid"));
    }

    @Test
    public void searchHistoryKeepsFoundKeywordsNewestFirstUnlessIncognito() {
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        search(activity, "健身");
        await(() -> screen(activity).contains("城市公园新增健身步道"));
        search(activity, "社区");
        await(() -> screen(activity).contains("社区食堂开门迎客"));
        search(activity, "健身");
        await(() -> screen(activity).contains("城市公园新增健身步道"));
        search(activity, "没有这样的文章");
        await(() -> !screen(activity).contains("城市公园新增健身步道"));
        // Only searches that found articles are kept, newest first, and a repeated keyword moves
        // to the front instead of being stored twice. For example 健身, 社区, 健身, then a search with
        // no results, gives [健身, 社区].
        assertEquals(List.of("健身", "社区"), SearchInfoCache.getInstance().getHome());

        // the history shows when the box is emptied; a tap on an entry searches it again
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        // Searching 社区 again from the history moves it to the front, which gives [社区, 健身].
        tap(activity.findViewById(R.id.flex_search_history), "社区");
        await(() -> screen(activity).contains("社区食堂开门迎客"));

        // incognito: nothing is kept and the history is hidden
        ((android.widget.CompoundButton) activity.findViewById(R.id.check)).setChecked(true);
        // Turning on incognito hides the history area.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_history).getVisibility());
        search(activity, "养老院");
        await(() -> screen(activity).contains("志愿者走进养老院"));
        // The incognito search for 养老院 found an article but was not recorded, so the history stays
        // [社区, 健身].
        assertEquals(List.of("社区", "健身"), SearchInfoCache.getInstance().getHome());
    }

    // ---------------------------------------------------------------- older screens

    @Test
    public void legacyHomeListsEachCategoryAndTheCity() {
        AppInfoCache.getInstance().setSelectedCity("上海市");
        AppInfoCache.getInstance().setSelectedCityCode("310100");
        // The older HomeFragment is hosted in a plain FragmentActivity. It is given the context
        // before it is added, and it is added with commitNow so its views exist before the first
        // wait.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        fragment.setContext(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> find(host.findViewById(R.id.psts_home_tabs), "社会") != null);

        tap(host.findViewById(R.id.psts_home_tabs), "社会");
        await(() -> screen(host).contains("志愿者走进养老院"));
        // the fourth tab is the city's
        tap(host.findViewById(R.id.psts_home_tabs), "上海市");
        await(() -> screen(host).contains("城市公园新增健身步道"));
        // The city tab lists that city's article and not one that belongs to another city.
        assertFalse(screen(host).contains("全市重点项目建设稳步推进"));
    }

    /** Opens the older details screen of an article. */
    private HomeDetailsActivity openLegacyDetails(JsonObject blog) {
        // The older screen takes fewer extras than the newer one: no author, no follow state and
        // no admin uid.
        Intent intent = new Intent(context, HomeDetailsActivity.class);
        intent.putExtra("url", AppConfig.webBaseUrl + "/#/infosm?blogOid=" + blog.get("oid").getAsInt());
        intent.putExtra("title", blog.get("title").getAsString());
        intent.putExtra("desc", blog.get("title").getAsString());
        intent.putExtra("blogUid", blog.get("uid").getAsString());
        return Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void legacyDetailsCommentLikeSaveAndShare() {
        LoginDTO me = login("13900000104", true);
        JsonObject blog = blog("社区食堂开门迎客");
        HomeDetailsActivity activity = openLegacyDetails(blog);
        // The click count is read before the page finishes, so the one increase caused by opening
        // the page can be checked.
        int clicks = blog.get("clickCount").getAsInt();
        WebView web = activity.findViewById(R.id.web_view);
        // Faking onPageFinished for the loaded URL, then advancing the looper 500 ms, is what
        // triggers the click count on this screen.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        await(() -> blog.get("clickCount").getAsInt() == clicks + 1);

        activity.findViewById(R.id.ed_layout).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText("饭菜可口");
        dialog.findViewById(R.id.iv_confirm).performClick();
        await(() -> screen(activity).contains("评论   1") && screen(activity).contains("饭菜可口"));

        activity.findViewById(R.id.iv_like).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, blog.get("praiseCount").getAsInt());
        // Collecting toggles here as on the newer screen, and the uid is gone after the second
        // tap.
        activity.findViewById(R.id.iv_save).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.iv_save).performClick();
        await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend().news.collected.get(me.getUser().getUid()).contains(blog.get("uid").getAsString()));

        // Here the share response alone, with no share button pressed, is enough to count a share.
        weChatAnswers(new SendMessageToWX.Resp());
        await(() -> blog.get("shareCount").getAsInt() == 1);
    }

    @Test
    public void legacyDetailsCommentSentFromTheKeyboard() {
        LoginDTO me = login("13900000107", true);
        JsonObject blog = blog("广场舞大赛报名开始");
        HomeDetailsActivity activity = openLegacyDetails(blog);

        // the keyboard's Done key sends what was typed, as the dialog's send button does
        activity.findViewById(R.id.ed_layout).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_input_message);
        input.setText("报名参加");
        // Sending the Done action from the input does what the send button does: it posts the
        // comment and closes the dialog.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        await(() -> screen(activity).contains("评论   1") && screen(activity).contains("报名参加"));
        assertFalse(dialog.isShowing());
        // The first stored comment records both the user's uid and the typed text.
        JsonObject stored = backend().news.comments.get(0);
        assertEquals(me.getUser().getUid() + " 报名参加", stored.get("userUid").getAsString() + " " + stored.get("content").getAsString());
    }

    @Test
    public void legacyCityPickerGroupsByLetterAndSearches() {
        AppInfoCache.getInstance().setSelectedCity("北京市");
        HomeAddressActivity activity = Robolectric.buildActivity(HomeAddressActivity.class).setup().get();
        await(() -> screen(activity).contains("杭州市"));
        // Buttons in the screen text carry a "[button] " prefix, which is stripped so the list
        // reads as letter headers, each followed by its cities.
        String list = screen(activity.findViewById(R.id.recycler_view)).replace("[button] ", "");
        // Cities are grouped under the first letter of their names in alphabetical order, such as
        // B for 北京市, then G, H and S.
        assertTrue(list, list.startsWith("B\n北京市\nG\n广州市\nH\n杭州市\nS\n"));

        tap(activity.findViewById(R.id.recycler_view), "北京市");
        assertEquals("所选城市与当前城市一致", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_search)).setText("州");
        activity.findViewById(R.id.tv_search).performClick();
        // Filtering runs on the main looper, so the looper is idled before the search list is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // "州" matches exactly 广州市 and 杭州市, in the same order as the full list.
        assertEquals("广州市\n杭州市\n", screen(activity.findViewById(R.id.recycler_view_search)).replace("[button] ", ""));
        tap(activity.findViewById(R.id.recycler_view_search), "杭州市");
        assertTrue(activity.isFinishing());
        assertEquals("330100", AppInfoCache.getInstance().getSelectedCityCode());
        // Besides storing the code, the older picker posts the chosen city as a sticky
        // AddressHolder event, which forgetEvents removes afterwards.
        assertEquals("杭州市", EventBus.getDefault().getStickyEvent(AddressHolder.class).getAddress().getName());
    }
}
