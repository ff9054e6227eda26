package cn.obrenex.news.a_view_new.view.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.obrenex.news.a_view_new.view.MainActivityNew;
import cn.obrenex.news.a_view_new.view.publish.say.PublishSayActivity;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PublishJobsTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void logout() {
        UserInfoCache.getInstance().clearLoginInfo();
    }

    private static String screen(Activity activity) {
        return StartApp.screenText(activity.getWindow().getDecorView());
    }

    /** Registers and logs in a phone number by SMS code, as the legacy login screen does. */
    private LoginDTO login(String phone) {
        LoginService service = new LoginService(context);
        String sent = Md5Utils.replaceDigits(phone);
        Collector<Response> sms = new Collector<>();
        service.sendSmsCode(sent, sms);
        await(() -> sms.done);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        map.put("mobile", sent);
        map.put("validation", backend().accounts.smsCode(phone));
        Collector<Response<LoginDTO>> login = new Collector<>();
        service.loginWithCode(new Gson().toJson(map), login);
        await(() -> login.done);
        UserInfoCache.getInstance().setLoginDTO(login.result.getData());
        return login.result.getData();
    }

    private static class Collector<T> extends OnResultListener<T> {
        boolean done;
        T result;

        public void onSuccess(T result) { this.result = result; done = true; }
        public void onFailure(int code, String message) { done = true; }
        public boolean onIntercept() { return false; }
    }

    /** A picture file on the device, as the gallery would hand it. */
    private static LocalMedia picked(String name, String mimeType, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mimeType);
        media.setRealPath(file.getPath());
        return media;
    }

    /** Answers the gallery the screen opened last, as PictureSelector hands the choice back. */
    private static void pick(LocalMedia... media) {
        assertNotNull("the gallery was not opened", SelectorProviders.getInstance().getSelectorConfig().onResultCallListener);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (LocalMedia m : media) {
            result.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A moment passes, as between a user's taps (the gallery ignores a second tap within 600 ms). */
    private static void pause() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Lays out a list shown in a dialog and clicks its row showing the text. */
    private static void clickRow(RecyclerView list, String text) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.screenText(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in\n" + StartApp.screenText(list));
    }

    private static void pickChannel(FragmentActivity activity, String name) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("PF") != null);
        DialogFragment bot = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PF");
        clickRow(bot.getView().findViewById(R.id.recView), name);
    }

    @Test
    public void saySentFromTheHomeMenuWithAPictureShowsOnTheHomeList() throws Exception {
        LoginDTO me = login("13800000301");
        // the backend has approved this user as a publisher
        backend().accounts.userByUid(me.getUser().getUid()).addProperty("userTag", 2);

        Activity home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        home.findViewById(R.id.releaseLayout).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.menuPublishSay).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishSayActivity.class.getName(), intent.getComponent().getClassName());

        PublishSayActivity say = Robolectric.buildActivity(PublishSayActivity.class, intent).setup().get();
        ((EditText) say.findViewById(R.id.publishSayEdit)).setText("今天社区广场舞真热闹");
        say.findViewById(R.id.publishSayClass).performClick();
        pickChannel(say, "社会");
        RecyclerView grid = say.findViewById(R.id.publishSayRec);
        pause();
        clickRow(grid, "");
        byte[] photo = {7, 7, 7, 1};
        pick(picked("dance.jpg", "image/jpeg", photo));
        say.findViewById(R.id.publish).performClick();
        await(say::isFinishing);

        JsonObject post = backend().news.blogs.get(0);
        assertEquals("今天社区广场舞真热闹", post.get("content").getAsString());
        assertEquals("sort4", post.get("blogSortUid").getAsString());
        assertEquals(1, post.getAsJsonArray("coverImageList").size());

        Activity again = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> screen(again).contains("今天社区广场舞真热闹"));
    }
}
