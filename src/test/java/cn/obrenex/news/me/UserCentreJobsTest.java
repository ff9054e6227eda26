/*
 * Drives the user-centre screens end to end under Robolectric against the in-process backend. Each
 * test logs users in through the app's own LoginService and has other users act by posting
 * straight to the backend over HTTP. It then opens the real activities and checks both the text
 * they show and the backend's records. The helpers share session state through the UserInfoCache
 * and FileUploader singletons: login fills them and the @After hook clears them, so whichever
 * login ran last decides whose account the screens use. Navigation is checked by taking the next
 * started intent from an activity's shadow and building the target activity from that intent.
 */
package cn.obrenex.news.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.net.FileUploader;


import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.MainActivity;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.view.MainActivityNew;
import cn.obrenex.news.a_view_new.view.home.details.HomeDetailsNewActivity;
import cn.obrenex.news.a_view_new.view.publish.say.details.SayDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.news.MessageNewActivity;
import cn.obrenex.news.a_view_new.view.user.news.details.MessageDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.release.MyReleaseActivity;
import cn.obrenex.news.a_view_new.view.user.release.details.MyReleaseDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingImgActivity;
import cn.obrenex.news.a_view_new.view.video.play.page.VideoPagePlayActivityNew;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.me.center.MeCenterActivity;
import cn.obrenex.news.me.center.MeIntegralActivity;
import cn.obrenex.news.me.center.MeIntegralRuleActivity;
import cn.obrenex.news.me.center.MeNickNameActivity;
import cn.obrenex.news.me.guanzhu.MeGuanZhuActivity;
import cn.obrenex.news.me.guanzhu.MeOtherCenterActivity;
import cn.obrenex.news.me.message.MeMessageActivity;
import cn.obrenex.news.me.save.MeSaveActivity;
import cn.obrenex.news.me.setting.AboutActivity;
import cn.obrenex.news.me.setting.FeedbackActivity;
import cn.obrenex.news.me.setting.SettingActivity;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserCentreJobsTest extends AppTest {

    /**
     * Application context from Robolectric, shared by the login service, the test intents and the
     * FileUploader singleton.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void logout() {
        // The cache singletons outlive a single test, so the session is dropped here to keep one
        // test's login from reaching the next.
        UserInfoCache.getInstance().clearLoginInfo();
    }

    /** Logs a phone number in by SMS code as LoginActivity does; gives the user a nickname first time. */
    private LoginDTO login(String phone, String nickName) {
        // Each call builds a fresh service, so login can run several times in one test to switch
        // between users.
        LoginService service = new LoginService(context);
        // The SMS request and the login body carry the result of Md5Utils.replaceDigits, while the
        // backend lookups below take the raw phone.
        String sent = Md5Utils.replaceDigits(phone);
        // One-element arrays let the callbacks store a result, because locals captured by a lambda
        // must be effectively final.
        boolean[] done = {false};
        service.sendSmsCode(sent, listener(r -> done[0] = true));
        // A code exists only after the send request has been answered, so this wait must finish
        // before the code is read below.
        await(() -> done[0]);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        // Takes the code the backend issued for this number instead of a fixed value, so the login
        // goes through the same check the real screen uses.
        map.put("validation", backend().accounts.smsCode(phone));
        Object[] result = {null};
        service.loginWithCode(new Gson().toJson(map), listener(r -> result[0] = r));
        await(() -> result[0] != null);
        // The callback stored the raw result, which holds a Response carrying the LoginDTO, so it
        // is cast back here.
        LoginDTO dto = ((Response<LoginDTO>) result[0]).getData();
        // The nickname is set only when the account has none, which is its first login. A later
        // login of the same phone keeps the existing name and ignores the argument, as at 290 and
        // 312.
        if (dto.getUser().getNickName() == null) {
            // The name is written to both the backend record and the returned DTO so the screens
            // and the server agree.
            backend().accounts.userByMobile(phone).addProperty("nickName", nickName);
            dto.getUser().setNickName(nickName);
        }
        // These steps store what the screens read as the current session. The phone, the upload
        // uid and token, and the DTO are all replaced by each login.
        UserInfoCache.getInstance().setPhone(phone);
        FileUploader.getInstance(context).setUid(dto.getUser().getUid());
        FileUploader.getInstance(context).setToken(dto.getToken());
        UserInfoCache.getInstance().setLoginDTO(dto);
        return dto;
    }

    /**
     * Wraps a success callback so that a failure reported by the service fails the test with the
     * server's message.
     */
    private static <T> OnResultListener<T> listener(java.util.function.Consumer<T> onSuccess) {
        return new OnResultListener<T>() {
            public void onSuccess(T t) { onSuccess.accept(t); }
            public void onFailure(int code, String message) { throw new AssertionError(message); }
            public boolean onIntercept() { return false; }
        };
    }

    /** Another user's request to the backend (what that user did on their own phone). */
    private JsonObject call(LoginDTO as, String path, String json) throws Exception {
        // Posts JSON under the /iafoot-web/ path with the user's token as the Authorization
        // header. It bypasses the app and its cached session, so it acts as any user without
        // changing who is logged in.
        Request request = new Request.Builder().url(backend().url() + "/iafoot-web/" + path)
                .header("Authorization", as.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the OkHttp response after its body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new Gson().fromJson(response.body().string(), JsonObject.class);
            // The whole reply is the assertion message, so a call the backend rejects fails here
            // and shows its body. Callers can then read data without checking the code.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply;
        }
    }

    /** Publishes an article as a user, the way the publish screen sends it; returns its uid. */
    private String publish(LoginDTO as, String title) throws Exception {
        // The JSON is built by concatenation, so a title must not contain a quote or backslash.
        call(as, "content/addBlogByJson", "{\"title\":\"" + title + "\",\"content\":\"正文\"}");
        // The uid is found by matching the title in the backend's blog list. The first match wins
        // and get() throws when none exists, so titles should be unique within the backend's data.
        return backend().news.blogs.stream().filter(b -> b.get("title").getAsString().equals(title))
                .findFirst().get().get("uid").getAsString();
    }

    /** Publishes a say post as a user, the way the say publish screen sends it; returns its uid. */
    private String publishSay(LoginDTO as, String text) throws Exception {
        call(as, "content/addTrends", "{\"content\":\"" + text + "\"}");
        // Say posts land in the same blog list with their text stored as the title, so they are
        // matched the same way as articles.
        return backend().news.blogs.stream().filter(b -> b.get("title").getAsString().equals(text))
                .findFirst().get().get("uid").getAsString();
    }

    private static JsonObject video(String name) {
        // Returns the backend's own list element for a seeded video rather than a copy, so later
        // reads see changes the backend makes, such as the click count watched at 389.
        return backend().video.videos.stream().filter(v -> v.get("name").getAsString().equals(name)).findFirst().get();
    }

    /** The screen an activity asked to open, or null. */
    private static String opened(Activity from) {
        // Taking the next started intent removes it from the shadow, so each call inspects a new
        // launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Consumes one started intent, asserts which screen it targets, then builds and sets up that
     * screen with the same intent and extras. Two calls on the same activity check two successive
     * launches, as at 429 and 432.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void clickInDialog(int id) {
        // Acts on the most recently shown dialog, so it must be called right after the tap that
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    private static void clickInSheet(FragmentActivity activity, String tag, int id) {
        // Idles the main looper first so the pending fragment transaction that shows the sheet is
        // committed before the tag lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
        sheet.getView().findViewById(id).performClick();
    }

    /** Awaits the backend's answer while letting the clock run (the refresh layout starts by animation). */
    private static void awaitAnimated(java.util.function.BooleanSupplier condition) {
        await(() -> {
            // Each check moves the clock 100 ms ahead, so animations and delayed posts can finish
            // between checks of the condition.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The shown row of a list, laid out as on a phone screen. */
    private static View row(Activity activity, int listId, int index) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        // A RecyclerView with no size creates no children. Measuring and laying it out at an exact
        // 1080 by 1920 binds the visible rows. The index counts laid-out children, which is not
        // always the adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    @Test
    public void meTabShowsTheUserAndTotals() throws Exception {
        // The fan logs in first and the owner second, so the session belongs to the followed user
        // whose totals are shown.
        LoginDTO fan = login("13900000101", "粉丝甲");
        LoginDTO me = login("13900000102", "我自己");
        // Adding one follow from another account sets the owner's fan count to 1, which the check
        // at 196 waits for.
        call(fan, "concern/add", "{\"adminUserUid\":\"" + me.getUser().getUid() + "\"}");
        Activity activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Switches to the "me" tab, which loads the user's data.
        activity.findViewById(R.id.mainMe).performClick();
        await(() -> screen(activity).contains("我自己"));
        View fans = activity.findViewById(R.id.userFans);
        await(() -> ((android.widget.TextView) fans).getText().toString().equals("1"));
        activity.findViewById(R.id.userChange).performClick();
        YinLingImgActivity card = next(activity, YinLingImgActivity.class);
        // Looks for an image among the siblings of the back button and skips the button itself.
        // The card counts as shown when any such ImageView has a drawable loaded.
        android.view.ViewGroup page = (android.view.ViewGroup) card.findViewById(R.id.back).getParent();
        assertTrue(java.util.stream.IntStream.range(0, page.getChildCount()).mapToObj(page::getChildAt)
                .anyMatch(v -> v.getId() != R.id.back && v instanceof ImageView && ((ImageView) v).getDrawable() != null));
    }

    @Test
    public void oldMeTabShowsTheUserAndTotals() throws Exception {
        LoginDTO me = login("13900000103", "老界面用户");
        // Collecting one's own article gives a save count of 1 for the older tab to show.
        String blog = publish(me, "收藏用");
        call(me, "web/collect/add", "{\"blogUid\":\"" + blog + "\"}");
        // Location permission is granted before launch so the older main screen can get the city
        // it builds its tabs from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tabs are built once the city is known
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("Home") != null);
        // ll_me is the older screen's tab for the user's own page.
        activity.findViewById(R.id.ll_me).performClick();
        await(() -> screen(activity).contains("老界面用户"));
        android.widget.TextView saves = activity.findViewById(R.id.tv_save);
        await(() -> saves.getText().toString().equals("1"));
    }

    @Test
    public void nicknameEditIsSaved() {
        LoginDTO me = login("13900000104", "旧昵称");
        MeCenterActivity center = Robolectric.buildActivity(MeCenterActivity.class).setup().get();
        await(() -> screen(center).contains("旧昵称"));
        center.findViewById(R.id.tv_nickname).performClick();
        // Tapping the nickname opens the edit screen for a result, and next() builds it from that
        // intent.
        MeNickNameActivity edit = next(center, MeNickNameActivity.class);
        ((EditText) edit.findViewById(R.id.et_search)).setText("新昵称");
        // Saving finishes the edit screen, as checked by isFinishing below.
        edit.findViewById(R.id.tv_actionbar_right).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not send a finished screen's result back on its own. The request
        // intent, result code and data are passed to the centre by hand, as the system would do.
        shadowOf(center).receiveResult(shadowOf(center).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        JsonObject user = backend().accounts.userByUid(me.getUser().getUid());
        await(() -> "新昵称".equals(UserInfoCache.getInstance().getLoginDTO().getUser().getNickName()));
        // The backend record must hold the new name as well as the local cache.
        assertEquals("新昵称", user.get("nickName").getAsString());
    }

    @Test
    public void avatarUploadIsSavedAndShown() throws Exception {
        LoginDTO me = login("13900000105", "头像用户");
        MeCenterActivity center = Robolectric.buildActivity(MeCenterActivity.class).setup().get();
        // uploadAvatar is called directly with a file path, skipping the image picker.
        File image = File.createTempFile("head", ".jpg");
        // The file holds three known bytes, so the size of the served file at 248 shows the upload
        // reached the server unchanged.
        Files.write(image.toPath(), new byte[]{9, 8, 7});
        center.uploadAvatar(image.getPath());
        JsonObject user = backend().accounts.userByUid(me.getUser().getUid());
        await(() -> UserInfoCache.getInstance().getLoginDTO().getUser().getPhotoUrl() != null);
        String photoUrl = UserInfoCache.getInstance().getLoginDTO().getUser().getPhotoUrl();
        // The cached photo URL must end with the path the backend stored as the user's avatar.
        assertTrue(photoUrl.endsWith(user.get("avatar").getAsString()));
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(photoUrl).build()).execute()) {
            assertEquals(3, served.body().bytes().length);
        }
    }

    @Test
    public void fanIsListedAndRemoved() throws Exception {
        LoginDTO fan = login("13900000106", "来关注的人");
        LoginDTO me = login("13900000107", "被关注的人");
        call(fan, "concern/add", "{\"adminUserUid\":\"" + me.getUser().getUid() + "\"}");
        // With pageType 2 the list shows the user's fans, which is why the fan count and the fan's
        // name are awaited.
        Intent intent = new Intent(context, MeGuanZhuActivity.class).putExtra("pageType", 2);
        MeGuanZhuActivity list = Robolectric.buildActivity(MeGuanZhuActivity.class, intent).setup().get();
        await(() -> screen(list).contains("粉丝 1 人") && screen(list).contains("来关注的人"));
        row(list, R.id.recycler_view, 0).performClick();
        MeOtherCenterActivity other = next(list, MeOtherCenterActivity.class);
        await(() -> screen(other).contains("1 个关注"));
        // tv_guanzhu on the other user's page opens a dialog, and tv_man in it confirms the
        // removal. The backend check below proves the follow is gone.
        other.findViewById(R.id.tv_guanzhu).performClick();
        clickInDialog(R.id.tv_man);
        await(() -> screen(other).contains("已移除"));
        assertFalse(backend().social.follows(fan.getUser().getUid(), me.getUser().getUid()));
    }

    @Test
    public void followSearchWithoutAMatchEmptiesTheList() throws Exception {
        LoginDTO followed = login("13900000122", "被搜的人");
        LoginDTO me = login("13900000123", "搜索者");
        call(me, "concern/add", "{\"adminUserUid\":\"" + followed.getUser().getUid() + "\"}");
        // Without a pageType extra the list shows the users this account follows, so the followed
        // user appears before the search.
        MeGuanZhuActivity list = Robolectric.buildActivity(MeGuanZhuActivity.class).setup().get();
        await(() -> screen(list).contains("被搜的人"));
        EditText search = list.findViewById(R.id.et_search);
        search.setText("没有这个人");
        // The search runs on the keyboard's search action, and the looper idle lets the filtered
        // list apply.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen(list), screen(list).contains("被搜的人"));
        // The visible text and the adapter are both checked, so a stale row left in the adapter
        // but off screen would still fail.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void praiseMessagesAndAssistantMessageDelete() throws Exception {
        LoginDTO me = login("13900000108", "作者");
        String blog = publish(me, "被点赞的文章");
        LoginDTO reader = login("13900000109", "读者乙");
        call(reader, "web/praise/praiseBlogByUid", "{\"uid\":\"" + blog + "\"}");
        // The reader's login took over the session, so the author logs in again before opening the
        // message centre.
        login("13900000108", "作者");
        MessageNewActivity centre = Robolectric.buildActivity(MessageNewActivity.class).setup().get();
        centre.findViewById(R.id.messageLink).performClick();
        MessageDetailsActivity likes = next(centre, MessageDetailsActivity.class);
        await(() -> screen(likes).contains("读者乙") && screen(likes).contains("被点赞的文章"));

        // A system notice is added straight into the backend, so the assistant list holds it next
        // to the earlier like.
        backend().messages.notice("系统通知", "新版上线", backend().url() + "/frontweb/notice");
        centre.findViewById(R.id.messageShenBao).performClick();
        MessageDetailsActivity assistant = next(centre, MessageDetailsActivity.class);
        await(() -> screen(assistant).contains("系统通知"));
        assertTrue(screen(assistant).contains("被点赞的文章"));
        // Row 0 is the notice. Deleting it through the bottom sheet tagged "CF" must leave the
        // like message in place, which is checked after the notice disappears.
        row(assistant, R.id.recView, 0).findViewById(R.id.itemMessageDetailsNewDelete).performClick();
        clickInSheet(assistant, "CF", R.id.botVideoDeleteComDelete);
        await(() -> !screen(assistant).contains("系统通知"));
        assertTrue(screen(assistant).contains("被点赞的文章"));
    }

    @Test
    public void newFanIsFollowedBackFromMessages() throws Exception {
        LoginDTO fan = login("13900000117", "新粉丝");
        LoginDTO me = login("13900000118", "回关者");
        call(fan, "concern/add", "{\"adminUserUid\":\"" + me.getUser().getUid() + "\"}");
        login("13900000118", "回关者");
        // The "关注" type extra opens the new-fans message list directly instead of going through
        // the centre.
        Intent intent = new Intent(context, MessageDetailsActivity.class).putExtra("type", "关注");
        MessageDetailsActivity fans = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        await(() -> screen(fans).contains("新粉丝"));
        row(fans, R.id.recView, 0).findViewById(R.id.itemMessageDetailsFollowTxt).performClick();
        // A follow-back is the owner following the fan, which is the reverse of the follow added
        // at 311.
        await(() -> backend().social.follows(me.getUser().getUid(), fan.getUser().getUid()));
    }

    @Test
    public void commentAndCollectMessagesOfMyVideoAndSay() throws Exception {
        LoginDTO me = login("13900000119", "说说作者");
        // The add call returns the new video's uid as its data field.
        String video = call(me, "studyVideo/add", "{\"name\":\"被评论的视频\",\"baiduPath\":\"http://v/2.mp4\"}")
                .get("data").getAsString();
        String say = publishSay(me, "被收藏的说说");
        LoginDTO viewer = login("13900000120", "观众丁");
        call(viewer, "web/comment/video/add", "{\"videoUid\":\"" + video + "\",\"content\":\"拍得不错\"}");
        call(viewer, "web/collect/add", "{\"blogUid\":\"" + say + "\"}");
        // At this point the session belongs to the viewer, who has no comments on their own
        // content, so the comment list must show its empty view.
        Intent none = new Intent(context, MessageDetailsActivity.class).putExtra("type", "评论");
        MessageDetailsActivity empty = Robolectric.buildActivity(MessageDetailsActivity.class, none).setup().get();
        await(() -> empty.findViewById(R.id.dataNullView).getVisibility() == View.VISIBLE);
        // The author logs in again so the centre lists messages about the author's content.
        login("13900000119", "说说作者");
        MessageNewActivity centre = Robolectric.buildActivity(MessageNewActivity.class).setup().get();
        centre.findViewById(R.id.messageComment).performClick();
        MessageDetailsActivity comments = next(centre, MessageDetailsActivity.class);
        await(() -> screen(comments).contains("观众丁") && screen(comments).contains("拍得不错"));
        centre.findViewById(R.id.messageCollection).performClick();
        MessageDetailsActivity collects = next(centre, MessageDetailsActivity.class);
        await(() -> screen(collects).contains("收藏了你的说说") && screen(collects).contains("被收藏的说说"));
    }

    @Test
    public void legacyMessagesListCommentsOnMyVideosAndFans() throws Exception {
        LoginDTO me = login("13900000110", "视频作者");
        String video = call(me, "studyVideo/add", "{\"name\":\"我的舞蹈视频\",\"baiduPath\":\"http://v/1.mp4\"}")
                .get("data").getAsString();
        LoginDTO viewer = login("13900000111", "观众丙");
        call(viewer, "web/comment/video/add", "{\"videoUid\":\"" + video + "\",\"content\":\"跳得真好\"}");
        call(viewer, "concern/add", "{\"adminUserUid\":\"" + me.getUser().getUid() + "\"}");
        login("13900000110", "视频作者");
        MeMessageActivity messages = Robolectric.buildActivity(MeMessageActivity.class).setup().get();
        await(() -> screen(messages).contains("跳得真好") && screen(messages).contains("我的舞蹈视频"));
        ((androidx.viewpager.widget.ViewPager) messages.findViewById(R.id.view_pager)).setCurrentItem(2);
        await(() -> screen(messages).contains("观众丙"));
    }

    @Test
    public void collectsAreListedAndDeletedTogether() throws Exception {
        LoginDTO me = login("13900000112", "收藏者");
        String blog = publish(me, "值得收藏的文章");
        call(me, "web/collect/add", "{\"blogUid\":\"" + blog + "\"}");
        // The collected video comes from the backend's seeded videos rather than being added by
        // the test.
        call(me, "web/collect/video/add", "{\"videoUid\":\"" + video("书法入门第一课").get("uid").getAsString() + "\"}");
        Intent intent = new Intent(context, MeSaveActivity.class).putExtra("pageType", 2);
        MeSaveActivity saves = Robolectric.buildActivity(MeSaveActivity.class, intent).setup().get();
        // The list loads behind an animated refresh, so the wait moves the clock forward.
        awaitAnimated(() -> screen(saves).contains("值得收藏的文章") && screen(saves).contains("书法入门第一课"));
        // the video row carries its author and the user's collect
        assertTrue(screen(saves), screen(saves).contains("新闻编辑部") && screen(saves).contains("已收藏"));
        // Row 0 is the article, and tapping it asks for the article detail screen. opened() only
        // reads that launch and does not build the screen.
        row(saves, R.id.recyclerView, 0).performClick();
        assertEquals(HomeDetailsNewActivity.class.getName(), opened(saves));
        // The right action enters edit mode and tv_all acts on every item of the current tab. The
        // backend totals below show the collects are deleted and not only hidden.
        saves.findViewById(R.id.tv_actionbar_right).performClick();
        saves.findViewById(R.id.tv_all).performClick();
        awaitAnimated(() -> !screen(saves).contains("值得收藏的文章"));
        assertEquals(0, call(me, "web/collect/getList", "{}").getAsJsonObject("data").get("total").getAsInt());
        // tv_video switches to the video tab before the second bulk delete.
        saves.findViewById(R.id.tv_video).performClick();
        saves.findViewById(R.id.tv_all).performClick();
        awaitAnimated(() -> !screen(saves).contains("书法入门第一课"));
        assertEquals(0, call(me, "web/collect/getList", "{\"contentType\":\"video\"}").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void historyListsTheSayAndVideoOpenedAndOpensTheSay() throws Exception {
        LoginDTO me = login("13900000121", "浏览者");
        String say = publishSay(me, "看过的说说");
        JsonObject video = video("冬季养生小知识");
        // The click count is read before the video is opened, so the wait at 389 can see it rise
        // by exactly one.
        int plays = video.get("clickCount").getAsInt();
        // Opening the say and the video detail screens as this user is what records them in the
        // browsing history.
        Robolectric.buildActivity(SayDetailsActivity.class, new Intent(context, SayDetailsActivity.class).putExtra("uid", say)).setup();
        Robolectric.buildActivity(VideoPagePlayActivityNew.class, new Intent(context, VideoPagePlayActivityNew.class)
                .putExtra("videoUid", video.get("uid").getAsString())).setup();
        awaitAnimated(() -> video.get("clickCount").getAsInt() == plays + 1);
        // Following "editor" is what makes the video row in the history show the followed label.
        call(me, "concern/add", "{\"adminUserUid\":\"editor\"}");
        // With pageType 1 the same screen lists browsing history instead of collects.
        Intent intent = new Intent(context, MeSaveActivity.class).putExtra("pageType", 1);
        MeSaveActivity history = Robolectric.buildActivity(MeSaveActivity.class, intent).setup().get();
        awaitAnimated(() -> screen(history).contains("看过的说说") && screen(history).contains("冬季养生小知识"));
        // the video row carries its author and the user's follow
        assertTrue(screen(history), screen(history).contains("新闻编辑部") && screen(history).contains("已关注"));
        // The first history row is the say, so tapping it asks for the say detail screen.
        row(history, R.id.recyclerView, 0).performClick();
        assertEquals(SayDetailsActivity.class.getName(), opened(history));
        history.findViewById(R.id.tv_actionbar_right).performClick();
        history.findViewById(R.id.tv_video).performClick();
        history.findViewById(R.id.tv_all).performClick();
        awaitAnimated(() -> !screen(history).contains("冬季养生小知识"));
        // Only the video tab's history was cleared, so the backend query asks for the study_video
        // behaviour only.
        assertEquals(0, call(me, "webVisit/getListByBehavior", "{\"behavior\":\"study_video\"}").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void pointsCountWhatOthersDid() throws Exception {
        LoginDTO me = login("13900000113", "积分用户");
        String blog = publish(me, "有积分的文章");
        LoginDTO other = login("13900000114", "评论者");
        // One comment and one collect on the article give the total of 7 awaited below.
        call(other, "web/comment/add", "{\"blogUid\":\"" + blog + "\",\"content\":\"好\"}");
        call(other, "web/collect/add", "{\"blogUid\":\"" + blog + "\"}");
        // The other user's login replaced the session, so the article's author logs in again
        // before opening the points screen.
        login("13900000113", "积分用户");
        MeIntegralActivity points = Robolectric.buildActivity(MeIntegralActivity.class).setup().get();
        android.widget.TextView total = points.findViewById(R.id.tv_jifen);
        await(() -> total.getText().toString().equals("7"));
        await(() -> screen(points).contains("被评论") && screen(points).contains("被收藏"));
        points.findViewById(R.id.layout_rule).performClick();
        MeIntegralRuleActivity rule = next(points, MeIntegralRuleActivity.class);
        // The rule screen must contain the per-comment line and must not contain "协会".
        assertTrue(screen(rule).contains("被评论一次，增加5分"));
        assertFalse(screen(rule).contains("协会"));
    }

    @Test
    public void releasesAreListedByKindAndDeleted() throws Exception {
        LoginDTO me = login("13900000115", "发布者");
        String blog = publish(me, "我发布的文章");
        MyReleaseActivity releases = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        releases.findViewById(R.id.myReleaseArticle).performClick();
        MyReleaseDetailsActivity articles = next(releases, MyReleaseDetailsActivity.class);
        await(() -> screen(articles).contains("我发布的文章"));
        // The second tap on the same centre gives a second started intent, which next() consumes
        // in turn.
        releases.findViewById(R.id.myReleaseVideo).performClick();
        MyReleaseDetailsActivity videos = next(releases, MyReleaseDetailsActivity.class);
        // The user has published no videos, so the video list shows its empty view.
        await(() -> videos.findViewById(R.id.dataNullView).getVisibility() == View.VISIBLE);
        assertFalse(screen(videos).contains("我发布的文章"));
        row(articles, R.id.recView, 0).findViewById(R.id.itemReleaseDetailsArticleDelete).performClick();
        clickInSheet(articles, "CF", R.id.botVideoDeleteComDelete);
        await(() -> !screen(articles).contains("我发布的文章"));
        // After the delete the backend returns an empty list of published items of type 0.
        assertEquals(0, call(me, "user/myPublish", "{\"type\":0}").getAsJsonArray("data").size());
    }

    @Test
    public void feedbackIsSent() {
        login("13900000116", "反馈者");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Tapping send with no text must not store feedback, checked by looking for this user's
        // phone in the stored entries.
        feedback.findViewById(R.id.btn_next).performClick();
        assertTrue(backend().services.feedback.stream().noneMatch(f -> f.toString().contains("13900000116")));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("字太小了");
        feedback.findViewById(R.id.btn_next).performClick();
        // The content box is cleared after a successful send, so its emptying shows the request
        // finished.
        await(() -> ((EditText) feedback.findViewById(R.id.et_content)).getText().toString().isEmpty());
        // Index 0 assumes this is the first feedback the backend has stored.
        assertEquals("字太小了", backend().services.feedback.get(0).get("content").getAsString());
        assertEquals("13900000116", backend().services.feedback.get(0).get("mobile").getAsString());
    }

    @Test
    public void feedbackPhotoLostToTheNetworkClosesTheUploadDialog() throws Exception {
        login("13900000117", "反馈者");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // the gallery ignores a tap within 600 ms of its last one; its clock is static
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        feedback.findViewById(R.id.im_head).performClick();
        // tv_women in the dialog opened by im_head leads to the picker, whose result is then
        // delivered by hand at 471.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_women).performClick();
        File photo = File.createTempFile("feedback", ".jpg");
        Files.write(photo.toPath(), new byte[]{9, 8, 7});
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setRealPath(photo.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new java.util.ArrayList<>();
        result.add(picked);
        // The picked file is passed straight to the selector's result listener, as if the user had
        // chosen it in the gallery.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Reset again so the send tap that follows is not dropped as too soon.
        lastTap.setLong(null, 0);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("图片看不清");
        // networkDown is set only around the send and cleared in finally, so later tests get a
        // working backend even if an assertion here fails.
        backend().networkDown = new java.util.concurrent.CountDownLatch(0);
        try {
            feedback.findViewById(R.id.btn_next).performClick();
            Dialog upload = ShadowDialog.getLatestDialog();
            // The upload dialog must appear on the tap and then close once the upload fails.
            assertTrue(upload.isShowing());
            await(() -> !upload.isShowing());
        } finally {
            backend().networkDown = null;
        }
        assertEquals("上次图像失败", ShadowToast.getTextOfLatestToast());
        // After the failure the toast reports it and the typed text stays in place.
        assertEquals("图片看不清", ((EditText) feedback.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void aboutOffersTheNewRelease() {
        // A newer release is published for this test only, and finally puts back the release the
        // other tests expect.
        backend().settings.setRelease("3.5.0", "修复若干问题", backend().url() + "/download/news.apk");
        try {
            Robolectric.buildActivity(MainActivityNew.class).setup();
            // Launching the main screen runs its startup work, and the test waits on the AppConfig
            // flag before opening About.
            await(() -> cn.obrenex.news.a_view_new.base.AppConfig.isFirstLaunch);
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            assertEquals(View.VISIBLE, about.findViewById(R.id.update).getVisibility());
            about.findViewById(R.id.versionUpdate).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The update dialog must show the version that was set at 489.
            assertTrue(StartApp.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("3.5.0"));
        } finally {
            backend().settings.setRelease("3.4.1", "当前已是最新版本", backend().url() + "/download/news.apk");
        }
    }

    @Test
    public void fontSizeAndCacheSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_text_size).performClick();
        clickInDialog(R.id.tv_big);
        // Choosing tv_big stores size type 3.
        assertEquals(3, AppInfoCache.getInstance().getSizeType());
        assertTrue(screen(settings).contains("大"));
        settings.findViewById(R.id.layout_clear).performClick();
        clickInDialog(R.id.dialog_confirm);
        // After the confirm, the cache size shown reads 0K.
        assertTrue(screen(settings).contains("0K"));
        // The size setting is kept by the AppInfoCache singleton, so it is put back to 1 so later
        // tests do not start with large text.
        AppInfoCache.getInstance().setSizeType(1);
    }
}
