/*
 * Robolectric tests that drive the user-service screens end to end against the test backend
 * reached through backend(): joining and quitting associations, real-name checks, the
 * responsible-person application, warm-doctor purchases and silver-age evidence orders. Each test
 * first logs a fresh phone number in through LoginService, then opens activities with Robolectric,
 * types into their fields, clicks views and waits on conditions about screen text, toasts, dialogs
 * or backend records. Screens are chained by reading the intent the previous activity started.
 * Shared state lives in EventBus sticky events, UserInfoCache, AppInfoCache, the Alipay PayTask
 * and the ML card capture, so cleanState runs before each test and again after it.
 */
package cn.obrenex.news.a_view_new.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.view.publish.say.PublishSayActivity;
import cn.obrenex.news.a_view_new.view.user.association.details.AssociationDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.association.join.JoinAssociationActivity;
import cn.obrenex.news.a_view_new.view.user.association.ranking.AssociationRankingActivity;
import cn.obrenex.news.a_view_new.view.user.association.topic.AssociationTopicActivity;
import cn.obrenex.news.a_view_new.view.user.doctor.WarmDoctorActivity;
import cn.obrenex.news.a_view_new.view.user.doctor.order.WarmDoctorMyOrderActivity;
import cn.obrenex.news.a_view_new.view.user.existing.SilverAgeExistingActivity;
import cn.obrenex.news.a_view_new.view.user.existing.order.MySilverAgeOrderActivity;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.user.responsible.ResponsiblePersonActivity;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.me.shiming.ShiMingActivity;
import cn.obrenex.news.me.shiming.ShiMingInfoActivity;
import cn.obrenex.news.me.xiehui.FuZeRenActivity;
import cn.obrenex.news.me.xiehui.MeXieHuiActivity;
import cn.obrenex.news.me.xiehui.MeXieHuiPaiHangActivity;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every test uses its own phone number, so backend records made by one test cannot satisfy another
 * test's assertions.
 */
public class UserServicesJobsTest extends AppTest {

    @Before
    public void cleanState() {
        // Sticky events would otherwise be delivered to the first subscriber in the next test.
        EventBus.getDefault().removeAllStickyEvents();
        // Screens read the login from UserInfoCache, so each test starts logged out until login()
        // sets it.
        UserInfoCache.getInstance().clearLoginInfo();
        UserInfoCache.getInstance().setAssociationCode("");
        AppInfoCache.getInstance().setAssociationRemind(true); // no share sheet over the topic screen
        // PayTask starts each test answering unpaid; the tests that need a paid answer switch it
        // on after checking the failure path.
        PayTask.setStandInPaid(false);
    }

    @After
    public void leaveNoState() {
        // Runs the same reset as @Before, so a failing test cannot leak login, association or
        // payment state into the next class.
        cleanState();
        // cleanState has just set the remind flag to true, so this line leaves it false once the
        // test is done.
        AppInfoCache.getInstance().setAssociationRemind(false);
        // The capture results for the front (true) and back (false) card sides are both set to
        // null, undoing what the legacy real-name test set.
        MLCnIcrCapture.setStandInCard(true, null);
        MLCnIcrCapture.setStandInCard(false, null);
    }

    private static String toast() {
        // Gives the text of the most recent toast, or null if none was shown since Robolectric's
        // reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs a phone number in by SMS code, as the login screen does, and keeps the login and phone. */
    private JsonObject login(String phone) {
        LoginService service = new LoginService(RuntimeEnvironment.getApplication());
        // The value Md5Utils.replaceDigits returns is what goes to the server as mobile and
        // userName, while the plain number is kept in the cache and used to look up the SMS code
        // and the user.
        String sent = Md5Utils.replaceDigits(phone);
        boolean[] done = new boolean[1];
        // The SMS code must be requested before logging in, since the code is read from the
        // backend's accounts just after.
        service.sendSmsCode(sent, listener(r -> done[0] = true));
        await(() -> done[0]);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        map.put("mobile", sent);
        map.put("validation", backend().accounts.smsCode(phone));
        // Single-element arrays let the lambdas hand results back, because captured locals must be
        // effectively final.
        Object[] login = new Object[1];
        service.loginWithCode(new Gson().toJson(map), listener(r -> login[0] = r));
        await(() -> login[0] != null);
        // The cached LoginDTO is what the screens consult to decide whether the user is logged in.
        UserInfoCache.getInstance().setLoginDTO(((Response<LoginDTO>) login[0]).getData());
        UserInfoCache.getInstance().setPhone(phone);
        // Later assertions read fields of this record after the screens have acted, expecting to
        // see the server's changes there.
        return backend().accounts.userByMobile(phone);
    }

    private static <T> OnResultListener<T> listener(java.util.function.Consumer<T> onSuccess) {
        return new OnResultListener<T>() {
            public void onSuccess(T result) { onSuccess.accept(result); }
            // Any failed request throws an AssertionError carrying the server's message instead of
            // being ignored.
            public void onFailure(int code, String message) { throw new AssertionError(message); }
            public boolean onIntercept() { return false; }
        };
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the activity, so views and first requests exist when
        // this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the intent the source activity started last; if it started none, next is null
        // and the following line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails early when a click opened a different screen than the test expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static View rowWithText(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out count as children, so a row scrolled out of view
        // is reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in list");
    }

    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Without running pending transactions a dialog just shown by commit would not yet be in
        // the fragment list.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Only the activity's top-level fragments are searched; the first instance of the type
        // wins and null means none is showing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** A load-more while the network is lost; its footer goes back once the request has failed. */
    private static void loadMoreLostToTheNetwork(SmartRefreshLayout refresh) {
        // While networkDown is set, the backend is expected to fail requests, which makes the
        // load-more below end in failure.
        backend().networkDown = new java.util.concurrent.CountDownLatch(0);
        try {
            // autoLoadMore returns false when loading cannot start, which would leave nothing to
            // wait for.
            assertTrue(refresh.autoLoadMore());
            await(() -> {
                // Each check advances the main looper by one second, so delayed callbacks and the
                // footer animation can finish.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                return !refresh.isLoading();
            });
        } finally {
            // Reset in finally so the network comes back even when an assertion above fails.
            backend().networkDown = null;
        }
    }

    private static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registering the package with the shadow PackageManager makes installation checks for
        // Alipay succeed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /** Picks a way to pay in the payment sheet the screen shows and confirms. */
    private static void pay(FragmentActivity activity, int way) {
        // Waits for the payment sheet, since the screen may only show it after an order request
        // returns.
        await(() -> dialog(activity, cn.obrenex.news.a_view_new.view.user.existing.bot.PaymentDialog.class) != null);
        View sheet = dialog(activity, cn.obrenex.news.a_view_new.view.user.existing.bot.PaymentDialog.class).getView();
        // way is the id of a payment option inside the sheet, such as R.id.alipayPayment or
        // R.id.weiChatPayment.
        sheet.findViewById(way).performClick();
        sheet.findViewById(R.id.immediatelyPayment).performClick();
        // Returns only once the sheet has been dismissed, so callers' toast checks see the payment
        // outcome.
        await(() -> dialog(activity, cn.obrenex.news.a_view_new.view.user.existing.bot.PaymentDialog.class) == null);
    }

    // ---- associations, newer screens ----

    @Test
    public void joinAnAssociationFromTheSearchedList() {
        JsonObject user = login("13800002101");
        // A register flag of 1 is set before joining; the join is expected to reset it to 0.
        UserInfoCache.getInstance().setRegister(1);
        JoinAssociationActivity join = open(JoinAssociationActivity.class, new Intent());
        // The unfiltered list shows 摄影协会 first; typing a keyword must narrow it to matching
        // associations.
        await(() -> screen(join).contains("摄影协会"));
        ((EditText) join.findViewById(R.id.joinEdit)).setText("书画");
        await(() -> !screen(join).contains("摄影协会") && screen(join).contains("书画协会"));
        RecyclerView list = join.findViewById(R.id.recView);
        rowWithText(list, "书画协会").performClick();
        // Kept so the same details screen can be opened twice, once to join and once to try again.
        Intent detailsIntent = shadowOf(join).getNextStartedActivity();

        AssociationDetailsActivity details = open(AssociationDetailsActivity.class, detailsIntent);
        assertTrue(screen(details), screen(details).contains("书法与绘画爱好者的家园。"));
        click(details, R.id.joinAssociation);
        // A successful join finishes the details screen, and only then are the toast and cache
        // checked.
        await(() -> details.isFinishing());
        assertEquals("加入协会成功", toast());
        // Maps from the user's uid to the association uid, which is assoc1 for the one picked
        // here.
        assertEquals("assoc1", backend().associations.memberOf.get(user.get("uid").getAsString()));
        assertEquals("110100", UserInfoCache.getInstance().getAssociationCode());
        assertEquals("书画协会", UserInfoCache.getInstance().getLoginDTO().getUser().getAssociation());
        assertEquals(0, UserInfoCache.getInstance().getRegister());

        // a second join is refused while the user is a member
        AssociationDetailsActivity again = open(AssociationDetailsActivity.class, detailsIntent);
        click(again, R.id.joinAssociation);
        await(() -> "您已加入协会，请先退出".equals(toast()));
        // A refused join leaves the details screen open instead of finishing it.
        assertFalse(again.isFinishing());
    }

    @Test
    public void associationTopicSignsInPostsListsMembersAndQuits() {
        JsonObject user = login("13800002102");
        String uid = user.get("uid").getAsString();
        // The same intent, carrying the association uid and name, serves both the details and
        // topic screens.
        Intent intent = new Intent().putExtra("uid", "assoc2").putExtra("name", "广场舞协会");
        AssociationDetailsActivity details = open(AssociationDetailsActivity.class, intent);
        click(details, R.id.joinAssociation);
        await(details::isFinishing);

        AssociationTopicActivity topic = open(AssociationTopicActivity.class, intent);
        // sign-in on opening: the dialog shows the activity points earned; a second opening the same day earns none
        await(() -> dialog(topic, cn.obrenex.news.a_view_new.view.user.association.bot.AssociationClockAndPublishBot.class) != null);
        String clock = StartApp.screenText(dialog(topic,
                cn.obrenex.news.a_view_new.view.user.association.bot.AssociationClockAndPublishBot.class).getView());
        // Opening the topic screen signs the user in once, giving 5 activity points.
        assertTrue(clock, clock.contains("今日打卡成功") && clock.contains("+5活跃度"));
        await(() -> screen(topic).contains("1人成员在这里") && screen(topic).contains("跳出健康，舞出精彩。"));
        assertEquals(5, (int) backend().associations.activity.get(uid));

        // a post from the topic screen appears in its post list
        click(topic, R.id.publish);
        // The publish button must start PublishSayActivity; open() checks that and builds it from
        // the started intent.
        PublishSayActivity publish = open(topic, PublishSayActivity.class);
        ((EditText) publish.findViewById(R.id.publishSayEdit)).setText("今晚八点广场集合");
        click(publish, R.id.publish);
        await(() -> dialog(publish, cn.obrenex.news.a_view_new.view.user.association.bot.AssociationClockAndPublishBot.class) != null);
        View published = dialog(publish, cn.obrenex.news.a_view_new.view.user.association.bot.AssociationClockAndPublishBot.class).getView();
        assertTrue(StartApp.screenText(published).contains("+10活跃度"));
        // Closing the points dialog also finishes the publish screen.
        published.findViewById(R.id.clockAndPublishClear).performClick();
        assertTrue(publish.isFinishing());
        await(() -> screen(topic).contains("今晚八点广场集合"));

        click(topic, R.id.topicMember);
        // The member list shows the user with 15 points: 5 from the sign-in plus 10 from the post.
        await(() -> screen(topic).contains("15活跃"));

        click(topic, R.id.signOutAssociation);
        // The quit button shows a plain Dialog, not a DialogFragment, so ShadowDialog is used to
        // find it.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.screenText(prompt.getWindow().getDecorView()).contains("是否确定退出“广场舞协会”？"));
        prompt.findViewById(R.id.dialogSignOutAssociationYes).performClick();
        await(topic::isFinishing);
        assertEquals("退出协会成功", toast());
        // Quitting removes the uid's membership entry on the backend.
        assertNull(backend().associations.memberOf.get(uid));
    }

    @Test
    public void rankingListsAssociationsByPoints() {
        JsonObject user = login("13800002103");
        Intent intent = new Intent().putExtra("uid", "assoc3").putExtra("name", "摄影协会");
        AssociationDetailsActivity details = open(AssociationDetailsActivity.class, intent);
        click(details, R.id.joinAssociation);
        await(details::isFinishing);
        open(AssociationTopicActivity.class, intent);
        // Joining and opening the topic screen gives this user's association 5 points, enough to
        // rank it above 书画协会.
        await(() -> backend().associations.activity.getOrDefault(user.get("uid").getAsString(), 0) == 5);

        AssociationRankingActivity ranking = open(AssociationRankingActivity.class, new Intent());
        await(() -> screen(ranking).contains("摄影协会"));
        String shown = screen(ranking);
        // indexOf compares positions in the screen text, so the ranked order shows as an earlier
        // index.
        assertTrue(shown, shown.indexOf("摄影协会") < shown.indexOf("书画协会"));
        // a load-more lost to the network ends, and the next one asks for the same page
        loadMoreLostToTheNetwork(ranking.findViewById(R.id.refreshLayout));
        // The page counter stays at 1 after the failed load-more, so the next load-more requests
        // the same page again.
        assertEquals(1, (int) ReflectionHelpers.getField(ranking, "page"));

        // the points entry needs a login
        UserInfoCache.getInstance().clearLoginInfo();
        click(ranking, R.id.assocRankingIntegral);
        Intent next = shadowOf(ranking).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("MeIntegralActivity"));
    }

    // ---- associations and the responsible person, older screens ----

    @Test
    public void legacyJoinThenApplyToBeResponsiblePerson() {
        JsonObject user = login("13800002104");
        FuZeRenActivity fuZeRen = open(FuZeRenActivity.class, new Intent());
        // The older responsible-person screen first asks for a real-name check before any
        // application.
        await(() -> screen(fuZeRen).contains("认证审核中,请完成实名认证"));
        click(fuZeRen, R.id.btn_commit);
        // Its commit button leads to the newer real-name screen.
        RealNameActivity real = open(fuZeRen, RealNameActivity.class);
        ((EditText) real.findViewById(R.id.realNameEditName)).setText("赵六");
        ((EditText) real.findViewById(R.id.realNameEditCode)).setText("110101199001011234");
        click(real, R.id.realNameAuth);
        await(real::isFinishing);

        MeXieHuiActivity list = open(MeXieHuiActivity.class, new Intent());
        // The list is loaded on delay, so the looper is advanced one second before waiting for
        // rows.
        shadowOf(list.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> screen(list).contains("广场舞协会"));
        // On this older screen a single row tap joins at once, with no details screen between.
        rowWithText(list.findViewById(R.id.recyclerView), "广场舞协会").performClick();
        await(list::isFinishing);
        assertEquals("加入协会成功", toast());
        assertEquals("310100", UserInfoCache.getInstance().getAssociationCode());

        FuZeRenActivity apply = open(FuZeRenActivity.class, new Intent());
        await(() -> screen(apply).contains("你还没有申请新闻负责人认证"));
        click(apply, R.id.btn_commit);
        await(() -> screen(apply).contains("认证审核中,等待后台审核"));
        assertEquals("新闻负责人认证中", toast());
        // A userTag of 4 marks an application waiting for review, on the backend and, in the
        // responsible test, in the cache too.
        assertEquals(4, user.get("userTag").getAsInt());
        // with a real name and an association, the reviewer approves it by the next reading
        FuZeRenActivity approved = open(FuZeRenActivity.class, new Intent());
        // The screen is reopened so it reads the status again after the approval.
        await(() -> screen(approved).contains("已成为新闻负责人"));

        MeXieHuiPaiHangActivity ranking = open(MeXieHuiPaiHangActivity.class, new Intent());
        await(() -> screen(ranking).contains("广场舞协会"));
    }

    // ---- real name and responsible person, newer screens ----

    @Test
    public void realNameIsStoredAndACertificateBindsOneAccountOnly() {
        JsonObject user = login("13800002105");
        RealNameActivity real = open(RealNameActivity.class, new Intent());
        ((EditText) real.findViewById(R.id.realNameEditName)).setText("张三");
        ((EditText) real.findViewById(R.id.realNameEditCode)).setText("110101199003071230");
        click(real, R.id.realNameAuth);
        await(real::isFinishing);
        assertEquals("实名认证成功", toast());
        // The name and certificate number are stored on the user's backend record exactly as
        // typed.
        assertEquals("张三", user.get("realName").getAsString());
        assertEquals("110101199003071230", user.get("realCertificateCode").getAsString());

        JsonObject other = login("13800002106");
        RealNameActivity second = open(RealNameActivity.class, new Intent());
        ((EditText) second.findViewById(R.id.realNameEditName)).setText("李四");
        ((EditText) second.findViewById(R.id.realNameEditCode)).setText("110101199003071230");
        click(second, R.id.realNameAuth);
        await(() -> "身份证已经被绑定".equals(toast()));
        assertFalse(second.isFinishing());
        // The refused account gets no realName field at all.
        assertFalse(other.has("realName"));
    }

    @Test
    public void responsiblePersonNeedsTheAgreementTicked() {
        JsonObject user = login("13800002107");
        ResponsiblePersonActivity responsible = open(ResponsiblePersonActivity.class, new Intent());
        // Without the agreement ticked, the request is never sent, so the userTag remains 0.
        click(responsible, R.id.realNameAuth);
        assertEquals("请勾选协议", toast());
        assertEquals(0, user.get("userTag").getAsInt());

        // realNameCheck is the agreement checkbox; ticking it is all that allows the second click
        // through.
        click(responsible, R.id.realNameCheck);
        click(responsible, R.id.realNameAuth);
        await(responsible::isFinishing);
        assertEquals("新闻负责人认证中", toast());
        assertEquals(4, user.get("userTag").getAsInt());
        // The cached login user is updated as well, so other screens see the pending status
        // without a new login.
        assertEquals(4, UserInfoCache.getInstance().getLoginDTO().getUser().getUserTag());
    }

    // ---- warm doctor ----

    @Test
    public void warmDoctorOrderIsPaidOnlyWhenThePaymentAnswersPaid() {
        JsonObject user = login("13800002108");
        WarmDoctorActivity doctor = open(WarmDoctorActivity.class, new Intent());
        // The purchase button is only clicked after the screen has loaded canBuy as 1.
        await(() -> (int) ReflectionHelpers.getField(doctor, "canBuy") == 1);

        // without WeChat nothing is asked of the server
        click(doctor, R.id.warmDoctorPurchase);
        pay(doctor, R.id.weiChatPayment);
        assertEquals("请安装开通微信", toast());
        // orderNo is read from the screen's field, since each purchase click makes a new order;
        // the second and third clicks below read it again.
        String orderNo = ReflectionHelpers.getField(doctor, "orderNo");
        JsonObject order = backend().services.orders.get(orderNo);
        assertEquals(user.get("uid").getAsString(), order.get("userUid").getAsString());
        // The order from the WeChat attempt exists but has no payment type recorded.
        assertFalse(order.has("payType"));

        // Alipay answers unpaid: the screen says so and the order stays unpaid
        installAlipay();
        click(doctor, R.id.warmDoctorPurchase);
        pay(doctor, R.id.alipayPayment);
        await(() -> "支付失败！".equals(toast()));
        String second = ReflectionHelpers.getField(doctor, "orderNo");
        assertEquals("alipay", backend().services.orders.get(second).get("payType").getAsString());
        // A status of 0 means the order stayed unpaid after Alipay answered unpaid.
        assertEquals(0, backend().services.orders.get(second).get("status").getAsInt());

        // a paid answer opens the order list; no card is issued until the server hears of the payment
        PayTask.setStandInPaid(true);
        click(doctor, R.id.warmDoctorPurchase);
        pay(doctor, R.id.alipayPayment);
        await(() -> "支付成功！".equals(toast()));
        WarmDoctorMyOrderActivity orders = open(doctor, WarmDoctorMyOrderActivity.class);
        // The new order list is still empty, so its empty-state view is showing.
        await(() -> orders.findViewById(R.id.nullView).getVisibility() == View.VISIBLE);
        loadMoreLostToTheNetwork(orders.findViewById(R.id.refreshLayout));
        // As in the ranking test, the failed load-more leaves pageNum at 1.
        assertEquals(1, (int) ReflectionHelpers.getField(orders, "pageNum"));
    }

    // ---- silver-age evidence ----

    @Test
    public void silverAgeEvidenceOrderGoesThroughTheSteps() {
        JsonObject user = login("13800002109");
        installAlipay();
        SilverAgeExistingActivity silver = open(SilverAgeExistingActivity.class, new Intent());
        click(silver, R.id.silverAgeBtn);
        // The first click turns the intro into the form, whose button then reads 下一步.
        assertTrue(screen(silver).contains("下一步"));
        ((EditText) silver.findViewById(R.id.silverAgeEditName)).setText("王五");
        ((EditText) silver.findViewById(R.id.silverAgeEditAge)).setText("68");
        ((EditText) silver.findViewById(R.id.silverAgeEditTel)).setText("1380000");
        ((EditText) silver.findViewById(R.id.silverAgeAddress)).setText("人民路1号");
        click(silver, R.id.silverAgeWoman);
        click(silver, R.id.silverAgeProvince);
        // The province picker is a dialog holding a ListView, which findList digs out of its decor
        // view.
        ListView areas = (ListView) findList((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Three rounds pick the first entry at province, city and district level; idling after
        // each lets the list load the next level.
        for (int level = 0; level < 3; level++) {
            shadowOf(areas).performItemClick(0);
            shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        }
        // Counted before the refused submit, so the later check proves exactly one order came from
        // the valid submit.
        int before = backend().services.orders.size();
        click(silver, R.id.silverAgeBtn);
        assertEquals("请输入正确的手机号码！", toast());

        ((EditText) silver.findViewById(R.id.silverAgeEditTel)).setText("13800002109");
        click(silver, R.id.silverAgeBtn);
        // Once the order is saved, the button changes from 下一步 to 支付.
        await(() -> "支付".equals(((TextView) silver.findViewById(R.id.silverAgeBtn)).getText().toString()));
        assertEquals(before + 1, backend().services.orders.size());
        assertTrue(screen(silver), screen(silver).contains("银龄存证市场价：￥199.00") && screen(silver).contains("申报会员价\n129.00"));
        // not in an association: the app users' price alone, not the silver-age members' one
        assertFalse(screen(silver), screen(silver).contains("\n会员价\n"));
        String orderNo = ReflectionHelpers.getField(silver, "orderNo");
        JsonObject order = backend().services.orders.get(orderNo);
        assertEquals("王五", order.get("userName").getAsString());
        // The woman option is sent to the server as gender "2".
        assertEquals("2", order.get("gender").getAsString());
        assertEquals(user.get("uid").getAsString(), order.get("userUid").getAsString());

        click(silver, R.id.silverAgeBtn);
        pay(silver, R.id.alipayPayment);
        await(() -> "支付失败！".equals(toast()));
        // A failed payment leaves the button on 支付 so the user can pay again.
        assertEquals("支付", ((TextView) silver.findViewById(R.id.silverAgeBtn)).getText().toString());

        PayTask.setStandInPaid(true);
        click(silver, R.id.silverAgeBtn);
        pay(silver, R.id.alipayPayment);
        // After a paid answer the button turns to 知道了.
        await(() -> "知道了".equals(((TextView) silver.findViewById(R.id.silverAgeBtn)).getText().toString()));
        assertEquals("支付成功！", toast());

        // my orders: the 进行中 tab takes the mark
        click(silver, R.id.silverAgeHand);
        MySilverAgeOrderActivity orders = open(silver, MySilverAgeOrderActivity.class);
        click(orders, R.id.orderNeed);
        // The selected tab is marked by giving its underline view a background, and the other
        // tab's view has none.
        assertNotNull(orders.findViewById(R.id.orderNeedView).getBackground());
        assertNull(orders.findViewById(R.id.orderWholeView).getBackground());
        // a pull and a load-more end
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        // Two seconds of looper time let the refresh finish before a load-more is tried.
        shadowOf(orders.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // autoLoadMore is only tried once the refresh has ended, since it would not start while
        // refreshing.
        assertTrue(!refresh.isRefreshing() && refresh.autoLoadMore());
        shadowOf(orders.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(refresh.isLoading());
    }

    // ---- real name, older screens ----

    /** Answers the picture selector the screen opened with one picture, as a user picking it would. */
    private static void pickPicture(Activity activity, int addId) throws Exception {
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the selector ignores taps within 600 ms
        click(activity, addId);
        // The picture dialog's tv_women button is what starts the picture selector here.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_women).performClick();
        java.io.File file = java.io.File.createTempFile("card", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A 40 by 25 blank PNG written to a temp file serves as the picked card picture.
            android.graphics.Bitmap.createBitmap(40, 25, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setRealPath(file.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new java.util.ArrayList<>();
        result.add(picked);
        // Calls the selector's result listener directly with the one picture, the same path a real
        // pick would reach.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Idling runs the main-thread work the screen posts after receiving the picture.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void legacyRealNameReadsBothCardSidesAndChecksTheCertificateIsFree() throws Exception {
        JsonObject user = login("13800002110");
        MLCnIcrCaptureResult front = new MLCnIcrCaptureResult();
        front.name = "钱七";
        front.sex = "女";
        front.idNum = "110101198805051248";
        front.address = "北京市东城区1号";
        MLCnIcrCaptureResult back = new MLCnIcrCaptureResult();
        // The card's validity range, start and end separated by a hyphen, is read from the back
        // side only.
        back.validDate = "2015.01.01-2035.01.01";
        // true sets the result for the front side and false for the back; later scans in this test
        // return these two.
        MLCnIcrCapture.setStandInCard(true, front);
        MLCnIcrCapture.setStandInCard(false, back);

        ShiMingActivity shiMing = open(ShiMingActivity.class, new Intent());
        click(shiMing, R.id.btn_commit);
        // With no pictures, the commit is refused before any request.
        assertEquals("请上传身份证正面图片", toast());
        pickPicture(shiMing, R.id.avatar_add);
        pickPicture(shiMing, R.id.emblem_add);
        // The delete button shows once a front picture is in place.
        assertEquals(View.VISIBLE, shiMing.findViewById(R.id.avatar_delete).getVisibility());
        click(shiMing, R.id.btn_commit);
        await(shiMing::isFinishing);
        assertEquals("实名认证成功", toast());
        assertEquals("钱七", user.get("realName").getAsString());
        // The end date 2035.01.01 from the validity range is stored as 2035-01-01.
        assertEquals("2035-01-01", user.get("realCertificateEndd").getAsString());

        ShiMingInfoActivity info = open(ShiMingInfoActivity.class, new Intent());
        // The info screen masks the middle eight digits of the number, 110101198805051248 showing
        // as 110101********1248, and shows the start date 2015-01-01.
        assertTrue(screen(info), screen(info).contains("110101********1248") && screen(info).contains("2015-01-01"));

        // the same card cannot verify another account
        JsonObject other = login("13800002111");
        ShiMingActivity second = open(ShiMingActivity.class, new Intent());
        // The capture results set above still hold, so this account scans the same certificate
        // number.
        pickPicture(second, R.id.avatar_add);
        pickPicture(second, R.id.emblem_add);
        click(second, R.id.btn_commit);
        await(() -> "身份证已经被绑定".equals(toast()));
        assertFalse(second.isFinishing());
        assertFalse(other.has("realName"));
    }

    /**
     * Depth-first search of the view tree, giving the first ListView met or null when there is
     * none.
     */
    private static View findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return child;
            }
            // Non-list view groups are searched recursively, so a list nested at any depth is
            // found.
            if (child instanceof ViewGroup) {
                View found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
