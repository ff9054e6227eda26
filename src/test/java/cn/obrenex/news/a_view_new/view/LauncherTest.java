/*
 * Robolectric tests that start the app's launcher activity and the older main activity, wait until
 * each screen shows text from the backend's data, and switch tabs by clicking the tab views.
 * Assertions read the whole visible text through screen() and poll it with await(), because lists
 * fill after setup returns. Two further tests check the login held in the UserInfoCache singleton
 * at start, and the toast and background thread when the app leaves the foreground.
 */
package cn.obrenex.news.a_view_new.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.MainActivity;
import cn.obrenex.news.R;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.home.HomeDetailsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LauncherTest extends AppTest {

    @Test
    public void launcherShowsThreeTabsWithTheBackendsData() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry resolves to MainActivityNew before the
        // activity is built with that same intent.
        assertEquals(MainActivityNew.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivityNew.class, launch).setup().get();

        // Home: the categories the user sees and the newest articles, as the backend holds them
        String newest = backend().news.blogs.get(0).get("title").getAsString();
        // Polls rather than reading once, since the article list may fill only after setup
        // returns; the title comes from the backend's first blog, read as the newest.
        await(() -> screen(activity).contains(newest));
        String home = screen(activity);
        // The screen text is passed as the message, so a failure prints what was actually shown.
        assertTrue(home, home.contains("本地") && home.contains("时政"));
        // Home must be the selected tab and the other two unselected, in the marker form that
        // screen() gives.
        assertTrue(home, home.contains("[x] 首页") && home.contains("[ ] 视频") && home.contains("[ ] 我的"));

        activity.findViewById(R.id.mainVideo).performClick();
        await(() -> screen(activity).contains("[x] 视频"));
        await(() -> screen(activity).contains("广场舞") && screen(activity).contains("书画"));

        activity.findViewById(R.id.mainMe).performClick();
        await(() -> screen(activity).contains("[x] 我的") && screen(activity).contains("点击登录"));
    }

    @Test
    public void olderHostShowsItsThreeTabsWithTheBackendsData() {
        // location allowed, as by a user who taps "allow"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Built without the launch intent, since only MainActivityNew is expected as the launcher.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Home: the first category's newest articles, without choosing a tab
        String newest = backend().news.blogs.get(0).get("title").getAsString();
        await(() -> screen(activity).contains(newest));
        String home = screen(activity);
        assertTrue(home, home.contains("推荐") && home.contains("时政"));
        // the heading row opens nothing; an article row opens its details
        await(() -> screen(activity).contains("最新资讯"));
        // row() climbs to the RecyclerView's direct child, so the click reaches the item view that
        // carries the click handler rather than its inner TextView.
        row(activity.getWindow().getDecorView(), "最新资讯").performClick();
        // getNextStartedActivity returns null here because the heading row started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(activity.getWindow().getDecorView(), newest).performClick();
        assertEquals(HomeDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Video: the first category after the server's default one, with its videos
        activity.findViewById(R.id.ll_video).performClick();
        await(() -> screen(activity).contains("社区广场舞展示"));
        String video = screen(activity);
        // The server's default category must be absent from the video tabs.
        assertTrue(video, video.contains("广场舞") && video.contains("书画") && !video.contains("默认分类"));

        activity.findViewById(R.id.ll_me).performClick();
        await(() -> screen(activity).contains("点击登录"));
    }

    /** The shown list row holding the text. */
    private static View row(View view, String text) {
        // Depth-first search in child order: the first shown TextView whose text contains the
        // string wins, then parents are climbed until the direct child of a RecyclerView. The
        // match must sit inside a RecyclerView for this climb to end.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // The instanceof test in the loop condition makes leaf views skip the loop and fall
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void expiredLoginIsClearedAtStartButALastingOneIsKept() {
        LoginDTO stale = new LoginDTO();
        stale.setToken("stale");
        // A validity time one second in the past marks this login as expired.
        stale.setValidityTime(System.currentTimeMillis() - 1000);
        UserInfoCache.getInstance().setLoginDTO(stale);
        // setup() runs the start checks that should drop the expired login.
        Robolectric.buildActivity(MainActivityNew.class).setup();
        assertNull(UserInfoCache.getInstance().getLoginDTO());

        // No validity time is set on this one, and it must survive the start.
        LoginDTO lasting = new LoginDTO();
        lasting.setToken("lasting");
        UserInfoCache.getInstance().setLoginDTO(lasting);
        Robolectric.buildActivity(MainActivityNew.class).setup();
        assertEquals("lasting", UserInfoCache.getInstance().getLoginDTO().getToken());
        // Clears the singleton so that later tests do not start already logged in.
        UserInfoCache.getInstance().clearLoginInfo();
    }

    @Test
    public void leavingTheAppShowsItsNoticeAndItsCheckEnds() {
        // pause() then stop() is the lifecycle of a user leaving the app.
        Robolectric.buildActivity(MainActivityNew.class).setup().pause().stop();
        await(() -> "已切换至后台运行！".equals(ShadowToast.getTextOfLatestToast()));
        // the thread that checked what is on top ends; none is left waiting for messages
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> Arrays.stream(thread.getStackTrace())
                .anyMatch(frame -> frame.getMethodName().startsWith("lambda$onStop"))));
    }
}
