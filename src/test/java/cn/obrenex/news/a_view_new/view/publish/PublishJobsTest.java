/*
 * Robolectric tests that drive the publish flows end to end. login() signs a phone in by SMS code
 * through LoginService, and publisher() adds a real name, an association and an approved
 * responsible-person application. fromPublishMenu() opens the home tab's publish popup, the test
 * fills a form, answers the picture gallery through PictureSelector's result listener with files
 * written to the cache directory, and finally checks what the backend stored and what 我的发布 lists.
 * State shared across tests is reset at each boundary: the gallery's static last-click time before
 * each test, and the cached login after each. Taps on the gallery are separated by pause(), which
 * advances the main looper.
 */
package cn.obrenex.news.a_view_new.view.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.MainActivityNew;
import cn.obrenex.news.a_view_new.view.publish.article.PublishArticleActivity;
import cn.obrenex.news.a_view_new.view.publish.say.PublishSayActivity;
import cn.obrenex.news.a_view_new.view.publish.video.PublishVideoActivity;
import cn.obrenex.news.a_view_new.view.user.association.details.AssociationDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.association.join.JoinAssociationActivity;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.user.release.MyReleaseActivity;
import cn.obrenex.news.a_view_new.view.user.release.details.MyReleaseDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.responsible.ResponsiblePersonActivity;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.login.RegisterActivity;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.news.video.VideoPublishActivity;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.yuruiyin.richeditor.RichEditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PublishJobsTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The gallery's double-tap guard is static; a new test's clock starts again at zero. */
    @Before
    public void resetTapGuard() throws Exception {
        // Reflection sets the static lastClickTime to zero, so the first gallery tap of each test
        // is not taken as a repeat of the previous test's tap.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @After
    public void logout() {
        // Runs after every test so that no login carries into the next test.
        UserInfoCache.getInstance().clearLoginInfo();
    }

    /** Registers and logs in a phone number by SMS code, as the legacy login screen does. */
    private LoginDTO login(String phone) {
        LoginService service = new LoginService(context);
        // The transformed number is what the server receives as both userName and mobile, while
        // the SMS code is looked up by the plain phone.
        String sent = Md5Utils.replaceDigits(phone);
        Collector<Response> sms = new Collector<>();
        service.sendSmsCode(sent, sms);
        // The Collector sets done on failure too, so the wait ends either way; after a failure
        // login.result stays null.
        await(() -> sms.done);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        map.put("mobile", sent);
        map.put("validation", backend().accounts.smsCode(phone));
        Collector<Response<LoginDTO>> login = new Collector<>();
        service.loginWithCode(new Gson().toJson(map), login);
        await(() -> login.done);
        // Storing the login in the cache makes every screen built later act as this user.
        UserInfoCache.getInstance().setLoginDTO(login.result.getData());
        UserInfoCache.getInstance().setPhone(phone);
        return login.result.getData();
    }

    /**
     * Records the outcome of one service call for await(). Both callbacks set done, but only
     * onSuccess sets result.
     */
    private static class Collector<T> extends OnResultListener<T> {
        boolean done;
        T result;

        public void onSuccess(T result) { this.result = result; done = true; }
        public void onFailure(int code, String message) { done = true; }
        public boolean onIntercept() { return false; }
    }

    /** A picture file on the device, as the gallery would hand it. */
    private static LocalMedia picked(String name, String mimeType, byte[] bytes) throws Exception {
        // The bytes are written to a real file so that the screen can read it from the path it is
        // given.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mimeType);
        // The real path is set to the same file, so code that reads either the path or the real
        // path reaches it.
        media.setRealPath(file.getPath());
        return media;
    }

    /** Answers the gallery the screen opened last, as PictureSelector hands the choice back. */
    private static void pick(LocalMedia... media) {
        // Fails early if no screen has registered a gallery result listener, meaning the tap did
        // not open the gallery.
        assertNotNull("the gallery was not opened", SelectorProviders.getInstance().getSelectorConfig().onResultCallListener);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (LocalMedia m : media) {
            result.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Idling the main looper runs the work the screen posts after receiving the choice, before
        // the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A moment passes, as between a user's taps (the gallery ignores a second tap within 600 ms). */
    private static void pause() {
        // One second is more than the gallery's 600 ms guard, so the next tap is accepted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Lays out a list shown in a dialog and clicks its row showing the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Waits until the adapter holds items; a list with no items would produce no rows to
        // click.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A list inside a dialog is not laid out in the test, so without this it has no child
        // views and getChildCount() is 0.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching uses contains, so an empty string matches the first laid-out row;
            // clickRow(grid, "") clicks the grid's first tile.
            if (StartApp.screenText(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // The error message lists the rows' text so that a failure shows what was offered.
        throw new AssertionError("no row " + text + " in\n" + StartApp.screenText(list));
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080 by 1920 size gives the list room to lay out its visible rows as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void pickChannel(FragmentActivity activity, String name) {
        // The channel picker is found by its fragment tag "PF"; the test waits until it has been
        // added.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("PF") != null);
        DialogFragment bot = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PF");
        clickRow(bot.getView().findViewById(R.id.recView), name);
    }

    /**
     * Logs in a publisher: with a real name and an association, the home tab's publish button
     * sends the user to apply as a responsible person, which the backend's reviewer approves.
     */
    private LoginDTO publisher(String phone) {
        LoginDTO me = login(phone);
        // The real-name form is the first of three steps that must finish before the publish
        // button leads to the application form.
        Activity real = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) real.findViewById(R.id.realNameEditName)).setText("周发布");
        ((EditText) real.findViewById(R.id.realNameEditCode)).setText("1101011990010" + phone.substring(6));
        // The ID number is the fixed prefix plus the phone from index 6, so 13800000301 yields a
        // prefix ending in 00301, 18 characters in all, which differs for each test's phone.
        real.findViewById(R.id.realNameAuth).performClick();
        // A finishing screen is the sign that the backend accepted the form.
        await(real::isFinishing);
        Activity join = Robolectric.buildActivity(JoinAssociationActivity.class).setup().get();
        await(() -> screen(join).contains("广场舞协会"));
        clickRow(join.findViewById(R.id.recView), "广场舞协会");
        // The details screen is built from the intent the list row started, so it receives the
        // chosen association.
        Activity details = Robolectric.buildActivity(AssociationDetailsActivity.class, shadowOf(join).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.joinAssociation).performClick();
        await(details::isFinishing);

        Activity home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        home.findViewById(R.id.releaseLayout).performClick();
        Intent[] apply = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled. Each call consumes one
        // started intent, so intents for other screens are skipped until ResponsiblePersonActivity
        // appears.
        await(() -> (apply[0] = shadowOf(home).getNextStartedActivity()) != null && apply[0].getComponent() != null
                && apply[0].getComponent().getClassName().equals(ResponsiblePersonActivity.class.getName()));
        Activity form = Robolectric.buildActivity(ResponsiblePersonActivity.class, apply[0]).setup().get();
        // The check box must be ticked before submitting; the finishing screen then means the
        // application was filed and approved.
        form.findViewById(R.id.realNameCheck).performClick();
        form.findViewById(R.id.realNameAuth).performClick();
        await(form::isFinishing);
        return me;
    }

    /** Taps the home tab's publish button and the menu entry; returns the intent it starts. */
    private static Intent fromPublishMenu(int entry) {
        // The user must already be a publisher, otherwise the publish button leads elsewhere
        // instead of opening the popup.
        Activity home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        home.findViewById(R.id.releaseLayout).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(entry).performClick();
        // Choosing an entry must also dismiss the popup.
        assertTrue(!menu.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens 我的发布 and the entry for one kind; returns what its list shows. */
    private static Activity myReleases(int entry) {
        // 我的发布 shows one entry per kind; the chosen entry starts the details list, which is built
        // from that intent.
        Activity menu = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        menu.findViewById(entry).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(MyReleaseDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aNewUsersApplicationFromTheRegisterPromptWithoutARealNameStaysPending() {
        AppDialogManager.num = 0; // the prompt shows once a process
        // The register prompt appears with the main screen, which is why num is reset just above.
        Activity main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.findViewById(R.id.mainMe).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_phone)).setText("13800000308");
        register.findViewById(R.id.tv_get_code).performClick();
        await(() -> backend().accounts.smsCode("13800000308") != null);
        ((EditText) register.findViewById(R.id.et_code)).setText(backend().accounts.smsCode("13800000308"));
        ((EditText) register.findViewById(R.id.et_pwd)).setText("Abcdefg1");
        ((CheckBox) register.findViewById(R.id.check)).setChecked(true);
        register.findViewById(R.id.btn_next).performClick();
        // Confirms the first dialog that registration shows, before the register prompt follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // the register prompt: 去认证 files the application, and the user leaves the real name empty
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm).performClick();
        // Waits until the backend records the new user's tag as 4, meaning the application was
        // filed.
        await(() -> backend().accounts.userByMobile("13800000308").get("userTag").getAsInt() == 4);

        main.findViewById(R.id.mainHome).performClick();
        main.findViewById(R.id.releaseLayout).performClick();
        // Without a real name, publishing is refused with a toast, the tag stays 4, and no publish
        // popup opens.
        await(() -> "请完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, backend().accounts.userByMobile("13800000308").get("userTag").getAsInt());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null);
    }

    @Test
    public void saySentFromTheHomeMenuWithAPictureShowsOnTheHomeList() throws Exception {
        publisher("13800000301");
        Intent intent = fromPublishMenu(R.id.menuPublishSay);
        assertEquals(PublishSayActivity.class.getName(), intent.getComponent().getClassName());

        PublishSayActivity say = Robolectric.buildActivity(PublishSayActivity.class, intent).setup().get();
        ((EditText) say.findViewById(R.id.publishSayEdit)).setText("今天社区广场舞真热闹");
        say.findViewById(R.id.publishSayClass).performClick();
        // The chosen channel's uid is what the backend stores, checked as blogSortUid below.
        pickChannel(say, "社会");
        RecyclerView grid = say.findViewById(R.id.publishSayRec);
        pause();
        // The empty string matches the first grid tile, which opens the gallery.
        clickRow(grid, "");
        byte[] photo = {7, 7, 7, 1};
        pick(picked("dance.jpg", "image/jpeg", photo));
        say.findViewById(R.id.publish).performClick();
        await(say::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Index 0 of the backend's blogs is read as the post just sent.
        JsonObject post = backend().news.blogs.get(0);
        assertEquals("今天社区广场舞真热闹", post.get("content").getAsString());
        assertEquals("sort4", post.get("blogSortUid").getAsString());
        assertEquals(1, post.getAsJsonArray("coverImageList").size());

        // A fresh home screen loads the list again and must show the new post.
        Activity again = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(again).contains("今天社区广场舞真热闹"));
    }

    @Test
    public void articleWithCoverAndPictureShowsInMyReleases() throws Exception {
        publisher("13800000302");
        Intent intent = fromPublishMenu(R.id.menuPublishArticle);
        PublishArticleActivity article = Robolectric.buildActivity(PublishArticleActivity.class, intent).setup().get();
        ((EditText) article.findViewById(R.id.etTitle)).setText("社区书画展开幕");
        RichEditText editor = article.findViewById(R.id.richEditText);
        editor.setText("展出作品百余幅");
        // The caret is moved to the end so that the picture inserted next follows the text.
        editor.setSelection(editor.length());
        article.findViewById(R.id.articleClass).performClick();
        pickChannel(article, "文化");

        pause();
        // The first cover slot opens the gallery; its close button becomes visible once a cover is
        // set.
        article.findViewById(R.id.articleCoverOne).performClick();
        pick(picked("cover.jpg", "image/jpeg", new byte[]{1, 1, 2}));
        await(() -> article.findViewById(R.id.articleCoverOneClose).getVisibility() == View.VISIBLE);
        pause();
        article.findViewById(R.id.articleAddEditImg).performClick();
        pick(picked("work.jpg", "image/jpeg", new byte[]{3, 5, 8}));
        // Two content parts are expected: the text block and the inserted picture.
        await(() -> editor.getContent().size() == 2);

        article.findViewById(R.id.publish).performClick();
        await(article::isFinishing);
        JsonObject stored = backend().news.blogs.get(0);
        assertEquals("社区书画展开幕", stored.get("title").getAsString());
        assertEquals("sort5", stored.get("blogSortUid").getAsString());
        assertEquals(1, stored.getAsJsonArray("coverImageList").size());
        assertEquals("image", stored.getAsJsonArray("blocks").get(1).getAsJsonObject().get("blockType").getAsString());
        // An http URL shows the picture was uploaded rather than kept as a device path.
        assertTrue(stored.getAsJsonArray("blocks").get(1).getAsJsonObject().get("url").getAsString().startsWith("http"));

        FragmentActivity mine = (FragmentActivity) myReleases(R.id.myReleaseArticle);
        await(() -> screen(mine).contains("社区书画展开幕"));

        // the author deletes it from the list
        RecyclerView list = mine.findViewById(R.id.recView);
        layOut(list);
        // The list is laid out first so that its first row exists as a child and its delete button
        // can be clicked.
        list.getChildAt(0).findViewById(R.id.itemReleaseDetailsArticleDelete).performClick();
        // The confirm dialog is found by its fragment tag "CF".
        await(() -> mine.getSupportFragmentManager().findFragmentByTag("CF") != null);
        ((DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("CF")).getView()
                .findViewById(R.id.botVideoDeleteComDelete).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(mine), !screen(mine).contains("社区书画展开幕"));
        // The post must be gone from the backend as well as from the list.
        assertTrue(!backend().news.blogs.contains(stored));
    }

    @Test
    public void videoGoesToBosThenIsRecordedAndShowsInMyReleases() throws Exception {
        publisher("13800000303");
        Intent intent = fromPublishMenu(R.id.menuPublishVideo);
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.etTitle)).setText("晨练太极");
        publish.findViewById(R.id.publishSayClass).performClick();
        pickChannel(publish, "健康");

        pause();
        publish.findViewById(R.id.layoutVideo).performClick();
        // 20000 bytes with one marked byte, compared byte for byte below with what the stored
        // address serves.
        byte[] video = new byte[20000];
        video[0] = 42;
        LocalMedia clip = picked("taiji.mp4", "video/mp4", video);
        // 65000 ms is 1 minute 5 seconds, which the screen must show as 01:05.
        clip.setDuration(65000);
        pick(clip);
        assertTrue(screen(publish), screen(publish).contains("01:05"));
        pause();
        ImageView cover = publish.findViewById(R.id.itemPublishImg);
        // Kept so that the wait below sees the cover image change to a different drawable.
        android.graphics.drawable.Drawable before = cover.getDrawable();
        cover.performClick();
        pick(picked("taiji.jpg", "image/jpeg", new byte[]{9, 9}));
        await(() -> cover.getDrawable() != before);

        publish.findViewById(R.id.publish).performClick();
        await(publish::isFinishing);
        JsonObject stored = backend().video.videos.get(0);
        assertEquals("晨练太极", stored.get("name").getAsString());
        assertEquals("vsort3", stored.get("resourceSortUid").getAsString());
        assertTrue(stored.get("coverPath").getAsString().startsWith("http"));
        // Downloads the recorded baiduPath to check that the uploaded bytes are what it serves.
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(stored.get("baiduPath").getAsString()).build()).execute()) {
            assertArrayEquals(video, served.body().bytes());
        }

        Activity mine = myReleases(R.id.myReleaseVideo);
        await(() -> screen(mine).contains("晨练太极"));
    }

    @Test
    public void oldVideoScreenUploadsAndPublishes() throws Exception {
        publisher("13800000304");
        Activity publish = Robolectric.buildActivity(VideoPublishActivity.class,
                new Intent(context, VideoPublishActivity.class)).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("书法小课堂");
        // Categories appear as a list on this screen, and 书画 is clicked directly there.
        clickRow(publish.findViewById(R.id.recycler_view), "书画");
        // the server's default category is not offered
        assertTrue(screen(publish), screen(publish).contains("广场舞") && !screen(publish).contains("默认分类"));
        pause();
        publish.findViewById(R.id.iv_video).performClick();
        byte[] video = {4, 2};
        pick(picked("shufa.mp4", "video/mp4", video));
        publish.findViewById(R.id.btn_commit).performClick();
        await(publish::isFinishing);
        JsonObject stored = backend().video.videos.get(0);
        assertEquals("书法小课堂", stored.get("name").getAsString());
        // The uid the backend stores for the chosen 书画 category.
        assertEquals("88df0bdaccf1a63d731e152302f44cc4", stored.get("resourceSortUid").getAsString());
        // the recorded address serves the uploaded video
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(stored.get("baiduPath").getAsString()).build()).execute()) {
            assertArrayEquals(video, served.body().bytes());
        }
    }

    @Test
    public void associationPostNeedsMembershipAndReportsThePointsWon() throws Exception {
        login("13800000305");
        Intent intent = new Intent(context, PublishSayActivity.class);
        // A "topic" post carries an associationUid and is checked for membership when sent.
        intent.putExtra("type", "topic");
        intent.putExtra("associationUid", "assoc2");

        // not a member yet: refused, the screen stays
        PublishSayActivity say = Robolectric.buildActivity(PublishSayActivity.class, intent).setup().get();
        ((EditText) say.findViewById(R.id.publishSayEdit)).setText("周末一起跳舞");
        say.findViewById(R.id.publish).performClick();
        await(() -> "只有协会成员才能发布".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open so that the user can try again.
        assertTrue(!say.isFinishing());

        Map<String, String> join = new HashMap<>();
        join.put("associationUid", "assoc2");
        join.put("associationType", "2");
        // Joins through the API, and blockingFirst() waits for the answer before the second
        // attempt.
        ApiClient.getInstance().getApiService().applyAssociation(join).blockingFirst();
        say.findViewById(R.id.publish).performClick();
        // The points dialog is found by its fragment tag "NF" and shows the activity gained.
        await(() -> say.getSupportFragmentManager().findFragmentByTag("NF") != null);
        DialogFragment points = (DialogFragment) say.getSupportFragmentManager().findFragmentByTag("NF");
        assertEquals("+10活跃度", ((TextView) points.getView().findViewById(R.id.clockAndPublishNum)).getText().toString());
        points.getView().findViewById(R.id.clockAndPublishClear).performClick();
        // Closing the points dialog also finishes the publish screen.
        assertTrue(say.isFinishing());
        assertEquals("assoc2", backend().news.blogs.get(0).get("associationUid").getAsString());

        Activity mine = myReleases(R.id.myReleaseSay);
        await(() -> screen(mine).contains("周末一起跳舞") && screen(mine).contains("协会说说"));
    }

    @Test
    public void incompleteFormsAreNotSent() {
        publisher("13800000306");
        // Counts taken before the attempts, so that any post or video sent by mistake would show
        // as a change.
        int before = backend().news.blogs.size();
        int videos = backend().video.videos.size();

        Intent say = new Intent(context, PublishSayActivity.class);
        say.putExtra("type", "say");
        PublishSayActivity sayScreen = Robolectric.buildActivity(PublishSayActivity.class, say).setup().get();
        ((EditText) sayScreen.findViewById(R.id.publishSayEdit)).setText("没有频道");
        sayScreen.findViewById(R.id.publish).performClick();
        // The refusal toast is checked right after the click, with no wait.
        assertEquals("请输入文字或选择频道！", ShadowToast.getTextOfLatestToast());

        // Built without an intent, and given body text but no title.
        PublishArticleActivity article = Robolectric.buildActivity(PublishArticleActivity.class).setup().get();
        ((EditText) article.findViewById(R.id.richEditText)).setText("只有正文");
        article.findViewById(R.id.articleClass).performClick();
        pickChannel(article, "文化");
        article.findViewById(R.id.publish).performClick();
        assertEquals("请输入标题或文字、选择频道！", ShadowToast.getTextOfLatestToast());

        PublishVideoActivity video = Robolectric.buildActivity(PublishVideoActivity.class).setup().get();
        ((EditText) video.findViewById(R.id.etTitle)).setText("没有视频");
        video.findViewById(R.id.publish).performClick();
        assertEquals("请输入标题、选择视频和分类！", ShadowToast.getTextOfLatestToast());

        // Two seconds of main-looper time lets any request that had been started complete before
        // the counts are compared.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(before, backend().news.blogs.size());
        assertEquals(videos, backend().video.videos.size());
        assertTrue(!sayScreen.isFinishing() && !article.isFinishing() && !video.isFinishing());
    }

    @Test
    public void sayGridHoldsNinePicturesAndGivesTheAddTileBackOnRemoval() throws Exception {
        login("13800000307");
        Intent intent = new Intent(context, PublishSayActivity.class);
        intent.putExtra("type", "say");
        PublishSayActivity say = Robolectric.buildActivity(PublishSayActivity.class, intent).setup().get();
        RecyclerView grid = say.findViewById(R.id.publishSayRec);
        pause();
        clickRow(grid, "");
        LocalMedia[] nine = new LocalMedia[9];
        for (int i = 0; i < 9; i++) {
            nine[i] = picked("p" + i + ".jpg", "image/jpeg", new byte[]{(byte) i});
        }
        pick(nine);
        // Nine picks fill nine tiles, and the last tile has view type 1.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(8));

        layOut(grid);
        grid.getChildAt(0).findViewById(R.id.itemPublishSayImgClose).performClick();
        // Removing one picture keeps 9 items, but the last tile's view type becomes 0, the add
        // tile that the test name says is given back.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getAdapter().getItemViewType(8));
    }
}
