/*
 * Checks that activities register with a shared ActivityStack from creation until destruction, and
 * that the stored font-size choice sets each new screen's font scale. Each test launches
 * AgreementActivity through open under Robolectric, then reads the stack or the resulting
 * Configuration.
 */
package cn.obrenex.news.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.common.ActivityStack;

import cn.obrenex.news.welcome.AgreementActivity;

import cn.obrenex.news.AppTest;
import cn.obrenex.news.cache.AppInfoCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class BaseApplicationTest extends AppTest {

    /**
     * Builds AgreementActivity with a title extra and returns a controller that has not started
     * yet, so each caller picks how far to drive the lifecycle.
     */
    private ActivityController<AgreementActivity> open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("title", title);
        return Robolectric.buildActivity(AgreementActivity.class, intent);
    }

    @Test
    public void activitiesAreTrackedFromCreateToDestroy() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        ActivityStack stack = ActivityStack.getInstance();
        // Empties the stack first so activities left by earlier tests cannot be the ones finished
        // here.
        stack.finishAll();
        ActivityController<AgreementActivity> first = open("隐私政策").setup();
        ActivityController<AgreementActivity> second = open("新闻负责人协议").setup();
        // resuming again makes first the newest, so the oldest of the class is second
        first.pause().resume();
        stack.finishActivity(AgreementActivity.class);
        assertTrue(second.get().isFinishing());
        assertFalse(first.get().isFinishing());

        // Destroying first should take it off the stack, so the finishAll below only reaches third
        // and leaves first alone.
        first.pause().stop().destroy();
        ActivityController<AgreementActivity> third = open("").setup();
        stack.finishAll();
        assertFalse(first.get().isFinishing());
        assertTrue(third.get().isFinishing());
    }

    @Test
    public void fontSizeSettingScalesScreens() {
        // Each call opens a new activity, because the scale is applied when a screen is created:
        // type 3 gives 1.3, type 1 gives 0.8 and type 2 gives 1.0.
        AppInfoCache.getInstance().setSizeType(3);
        assertEquals(1.3f, open("").setup().get().getResources().getConfiguration().fontScale, 0.001f);
        AppInfoCache.getInstance().setSizeType(1);
        assertEquals(0.8f, open("").setup().get().getResources().getConfiguration().fontScale, 0.001f);
        AppInfoCache.getInstance().setSizeType(2);
        assertEquals(1.0f, open("").setup().get().getResources().getConfiguration().fontScale, 0.001f);
    }
}
