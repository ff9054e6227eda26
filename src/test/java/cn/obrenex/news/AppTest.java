package cn.obrenex.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import backend.Backend;

import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that run the app under Robolectric: the backend stand-in is started (its data
 * as at first) and the app pointed at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void pointAppAtBackend() throws ClassNotFoundException {
        retrofitAsOnTheDevice();
        Backend.shared().reset().pointApp();
    }

    @Before
    public void asInANewProcess() {
        // the process-wide flag a one-key login left behind in an earlier test
        OneKeyLogin.isShow = false;
    }

    /**
     * Retrofit picks its platform by the VM's name once: on the device (Dalvik) it delivers Call
     * callbacks on the main thread, as the app expects. OkHttp keeps the JVM's platform.
     */
    private static void retrofitAsOnTheDevice() throws ClassNotFoundException {
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** What an activity's screen shows: its visible texts and controls. */
    protected static String screen(Activity activity) {
        return StartApp.screenText(activity.getWindow().getDecorView());
    }

    /**
     * WeChat answers the app as WeChat does: the SDK's channel starts the app's WXEntryActivity with
     * the answer, and the screen reads it back through the SDK.
     */
    protected static WXEntryActivity weChatAnswers(BaseResp resp) {
        Context context = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(context, args);
        return Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    protected static Backend backend() {
        return Backend.shared();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
