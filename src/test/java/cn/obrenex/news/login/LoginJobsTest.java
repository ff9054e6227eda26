/*
 * Drives the login and account flows of both UI generations end to end under Robolectric. Each
 * test builds real activities, types into their fields, clicks and answers dialogs, and follows
 * each started intent with next(). It then checks the account records held by backend() alongside
 * the local UserInfoCache and sticky EventBus state. The helpers share the main looper: click and
 * answer idle it so that posted work has run before any assertion. logOutLocally runs after every
 * test and resets the local session, the sticky events, the number given to PhoneNumberAuthHelper
 * and OneKeyLogin.isShow, so each test starts logged out and without a SIM.
 */
package cn.obrenex.news.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import app.common.res.id;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.view.login.bind.BindTelActivity;
import cn.obrenex.news.a_view_new.view.login.one.OneLoginNewActivity;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.user.set.CancellationActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.me.setting.AccountActivity;
import cn.obrenex.news.me.setting.ChangePhoneActivity;
import cn.obrenex.news.me.setting.ChangePwdActivity;
import cn.obrenex.news.me.setting.SettingActivity;
import cn.obrenex.news.me.xiehui.FuZeRenActivity;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.news.wxapi.WXEntryActivity;
import cn.obrenex.news.wxapi.WeChatShare;

import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and account jobs of both UI generations, through the screens as the app joins them.
 * Phone numbers 1771234xxxx belong to this class.
 */
public class LoginJobsTest extends AppTest {

    /**
     * Sets the text directly with setText rather than sending key events; text watchers on the
     * field still see the change.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the listener synchronously, and idle then drains the main looper so any
     * handlers or callbacks the listener posted have run before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ticks the agreement box with the id R.id.check; without it, submitting only toasts
     * "请同意用户协议", as registerRefusesAWrongCodeAndAMinor shows.
     */
    private static void agree(Activity activity) {
        ((CheckBox) activity.findViewById(R.id.check)).setChecked(true);
    }

    /** Answers the latest CommonDialog (BaseActivity.showDialog). */
    private static void answer(boolean yes) {
        // Clicks the confirm or the later button of the most recent dialog, then idles the looper
        // so the dialog's result is handled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest toast text is the failure message, so when no dialog opened the test reports
        // what the screen toasted instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), dialog);
        // The dialog buttons use ids from app.common.res.id, not the app's R.id, because the
        // dialog layout lives in that resource package.
        dialog.findViewById(yes ? id.dialog_confirm : id.dialog_later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) {
        // Matches the exact text of the newest toast only, so callers reset ShadowToast first;
        // otherwise an older toast with the same text would pass at once.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends the SMS code with the screen's own button and types the code the backend sent. */
    private static void fetchCode(Activity activity, int button, String phone, int codeField) {
        // Resetting first makes the wait below see this send's toast, not one left by an earlier
        // fetchCode in the same test.
        ShadowToast.reset();
        click(activity, button);
        awaitToast("验证码发送成功");
        // Reads back whatever code the backend issued for this phone, so no test hard-codes a
        // code.
        type(activity, codeField, backend().accounts.smsCode(phone));
    }

    /** The activity the given one started last, created as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // peekNextStartedActivity does not consume the intent; getNextStartedActivity below does,
        // so a second next() on the same activity looks at the following start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here if the screen started a different activity than the test expects, rather than
        // building the wrong screen from its intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, as the system would on
        // launch.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static JsonObject stored(String phone) {
        // Returns null when no account has that mobile, which the tests use to assert that an
        // account is gone or was never made.
        return backend().accounts.userByMobile(phone);
    }

    /** Registers phone with password through RegisterActivity, which then logs in. */
    private static LoginDTO register(String phone, String password) {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_phone, phone);
        fetchCode(activity, R.id.tv_get_code, phone, R.id.et_code);
        type(activity, R.id.et_pwd, password);
        agree(activity);
        click(activity, R.id.btn_next);
        // Confirms the dialog that follows 下一步; answering no instead toasts "暂不能使用此功能" and
        // registers nothing.
        answer(true);
        // Waits for a cached login of this very phone, not merely a non-null one, because a test
        // that registers twice still has the first account's login cached.
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null
                && phone.equals(UserInfoCache.getInstance().getLoginDTO().getUser().getMobile()));
        assertTrue(activity.isFinishing());
        return UserInfoCache.getInstance().getLoginDTO();
    }

    /** LoginActivity in password mode: phone, password, agreement, 登录. */
    private static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_pwd, password);
        agree(activity);
        // Cleared just before submitting, so toast checks after this call see only this attempt.
        ShadowToast.reset();
        click(activity, R.id.btn_next);
        return activity;
    }

    @After
    public void logOutLocally() {
        // Clears only device-side state; accounts created on the backend stay.
        UserInfoCache.getInstance().clearLoginInfo();
        EventBus.getDefault().removeAllStickyEvents();
        PhoneNumberAuthHelper.setStandInPhoneNumber(null);
        OneKeyLogin.isShow = false;
    }

    @Test
    public void registerStoresThePasswordAndLogsIn() {
        LoginDTO login = register("17712340001", "Abcdefg1");
        assertEquals("17712340001", login.getUser().getMobile());
        // The backend keeps the MD5 hex of the plain password, so the check recomputes it with
        // Md5Utils.
        assertEquals(Md5Utils.md5("Abcdefg1"), stored("17712340001").get("passWord").getAsString());
        // The cached token must resolve on the backend to the same uid the app was given.
        assertEquals(login.getUser().getUid(), backend().accounts.userOfToken(login.getToken()).get("uid").getAsString());
    }

    @Test
    public void registerRefusesAWrongCodeAndAMinor() {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_phone, "17712340002");
        fetchCode(activity, R.id.tv_get_code, "17712340002", R.id.et_code);
        type(activity, R.id.et_pwd, "Abcdefg1");
        click(activity, R.id.btn_next);
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        agree(activity);
        click(activity, R.id.btn_next);
        // Declining the dialog stops registration with a toast and leaves the screen open for the
        // next attempt.
        answer(false);
        assertEquals("暂不能使用此功能", ShadowToast.getTextOfLatestToast());

        // Chooses a code that surely differs from the one sent: if the backend sent 000000 the
        // test types 111111, otherwise 000000.
        type(activity, R.id.et_code, "000000".equals(backend().accounts.smsCode("17712340002")) ? "111111" : "000000");
        click(activity, R.id.btn_next);
        answer(true);
        // A refused code leaves neither a stored account nor a cached login.
        awaitToast("注册失败");
        assertNull(stored("17712340002"));
        assertNull(UserInfoCache.getInstance().getLoginDTO());
    }

    @Test
    public void passwordLoginWithoutNicknameAsksForOneThenLogsIn() {
        register("17712340003", "Abcdefg1");
        UserInfoCache.getInstance().clearLoginInfo();

        LoginActivity login = passwordLogin("17712340003", "Abcdefg1");
        // An account without a nickname closes the login screen before caching anything; the login
        // is cached only after the nickname is given.
        await(login::isFinishing);
        assertNull(UserInfoCache.getInstance().getLoginDTO());
        LoginNickNameActivity nick = next(login, LoginNickNameActivity.class);
        // The nickname screen is told which path opened it through the "type" extra; password
        // login passes "register".
        assertEquals("register", nick.getIntent().getStringExtra("type"));

        // On the nickname screen the nickname field has the id R.id.et_pwd.
        type(nick, R.id.et_pwd, "老张");
        click(nick, R.id.btn_next);
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null);
        assertEquals("老张", UserInfoCache.getInstance().getLoginDTO().getUser().getNickName());
        assertEquals("老张", stored("17712340003").get("nickName").getAsString());
        assertTrue(nick.isFinishing());
    }

    @Test
    public void passwordLoginWithNicknameLogsInAndAWrongPasswordDoesNot() {
        register("17712340004", "Abcdefg1");
        UserInfoCache.getInstance().clearLoginInfo();
        // The nickname is added to the object stored() returns, so this login takes the branch
        // that skips the nickname screen.
        stored("17712340004").addProperty("nickName", "老李");

        LoginActivity wrong = passwordLogin("17712340004", "Abcdefg2");
        awaitToast("登录失败");
        assertTrue(!wrong.isFinishing());
        // A lowercase-only password fails the local format check before any request, which is why
        // the toast is read at once without awaiting.
        type(wrong, R.id.et_pwd, "abcdefg1");
        click(wrong, R.id.btn_next);
        assertEquals("密码最少八个字符，至少包含一个大写字母、一个小写字母、一个数字", ShadowToast.getTextOfLatestToast());

        LoginActivity login = passwordLogin("17712340004", "Abcdefg1");
        await(login::isFinishing);
        LoginDTO cached = UserInfoCache.getInstance().getLoginDTO();
        assertEquals("老李", cached.getUser().getNickName());
        // The login is also posted as a sticky LoginCopyHolder carrying the same token as the
        // cache.
        assertEquals(cached.getToken(), EventBus.getDefault().getStickyEvent(LoginCopyHolder.class).getLogin().getToken());
        assertEquals("17712340004", UserInfoCache.getInstance().getPhone());
    }

    @Test
    public void smsCodeLoginCreatesTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // layout_code switches the screen to SMS code mode, which shows the get-code button.
        click(login, R.id.layout_code);
        assertTrue(screen(login).contains("获取验证码"));
        type(login, R.id.et_phone, "17712340005");
        agree(login);
        type(login, R.id.et_code, "123456");
        click(login, R.id.btn_next);
        // A typed code is refused until a code has been requested on this screen.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        fetchCode(login, R.id.tv_get_code, "17712340005", R.id.et_code);
        click(login, R.id.btn_next);
        await(login::isFinishing);
        assertNotNull(stored("17712340005"));
        // the code login is kept while the nickname is asked for
        assertEquals("17712340005", UserInfoCache.getInstance().getLoginDTO().getUser().getMobile());
        LoginNickNameActivity nick = next(login, LoginNickNameActivity.class);
        type(nick, R.id.et_pwd, "老孙");
        click(nick, R.id.btn_next);
        await(nick::isFinishing);
        assertEquals("老孙", stored("17712340005").get("nickName").getAsString());
        assertEquals("老孙", UserInfoCache.getInstance().getLoginDTO().getUser().getNickName());
    }

    @Test
    public void forgottenPasswordIsResetAndTheLoginScreenGetsThePhone() {
        register("17712340006", "Abcdefg1");
        UserInfoCache.getInstance().clearLoginInfo();
        stored("17712340006").addProperty("nickName", "老王");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        // The reset screen is opened for a result; the intent is kept so that the result can be
        // delivered back to the login screen further down.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, started).setup().get();
        type(forget, R.id.et_phone, "17712340015");
        fetchCode(forget, R.id.tv_get_code, "17712340015", R.id.et_code);
        type(forget, R.id.et_pwd, "Newpass12");
        type(forget, R.id.et_pwd_1, "Newpass12");
        click(forget, R.id.btn_next);
        // An unregistered number is refused only after a code has been sent, by the backend's
        // answer.
        awaitToast("该手机号未注册");

        type(forget, R.id.et_phone, "17712340006");
        fetchCode(forget, R.id.tv_get_code, "17712340006", R.id.et_code);
        type(forget, R.id.et_pwd, "Newpass12");
        type(forget, R.id.et_pwd_1, "Newpass13");
        click(forget, R.id.btn_next);
        // The two new passwords are compared locally and synchronously, so no await is needed.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_pwd_1, "Newpass12");
        click(forget, R.id.btn_next);
        await(forget::isFinishing);
        assertEquals(Md5Utils.md5("Newpass12"), stored("17712340006").get("passWord").getAsString());

        // Handing the reset screen's result back makes the login screen fill in the phone that was
        // reset.
        shadowOf(login).receiveResult(started, shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());
        assertEquals("17712340006", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        type(login, R.id.et_pwd, "Newpass12");
        agree(login);
        click(login, R.id.btn_next);
        await(login::isFinishing);
        assertEquals("老王", UserInfoCache.getInstance().getLoginDTO().getUser().getNickName());
    }

    @Test
    public void oneKeyLoginOfANewNumberAsksForANickname() {
        // With this number set on PhoneNumberAuthHelper, the one-key login succeeds for it, as the
        // assertions below check.
        PhoneNumberAuthHelper.setStandInPhoneNumber("17712340007");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the feedback row asks for a login first
        click(settings, R.id.layout_idea);
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null);
        LoginDTO login = UserInfoCache.getInstance().getLoginDTO();
        assertEquals("17712340007", login.getUser().getMobile());

        LoginNickNameActivity nick = next(settings, LoginNickNameActivity.class);
        // One-key login opens the nickname screen with the "type" extra "aly".
        assertEquals("aly", nick.getIntent().getStringExtra("type"));
        type(nick, R.id.et_pwd, "老赵");
        click(nick, R.id.btn_next);
        await(nick::isFinishing);
        assertEquals("老赵", stored("17712340007").get("nickName").getAsString());
        // The sticky LoginHolderThree event is updated with the new nickname as well as the cache.
        assertEquals("老赵", EventBus.getDefault().getStickyEvent(LoginHolderThree.class).getLogin().getUser().getNickName());
        assertEquals("老赵", UserInfoCache.getInstance().getLoginDTO().getUser().getNickName());
    }

    @Test
    public void oneKeyLoginWithoutSimOffersTheOtherLogins() {
        // No number is set on PhoneNumberAuthHelper here, so the one-key attempt fails and shows a
        // dialog fragment tagged "NF".
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.layout_idea);
        await(() -> settings.getSupportFragmentManager().findFragmentByTag("NF") != null);
        androidx.fragment.app.DialogFragment failed =
                (androidx.fragment.app.DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("NF");
        // Its loginMore button offers the other logins by starting LoginActivity; nothing is
        // cached.
        failed.getDialog().findViewById(R.id.loginMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(settings, LoginActivity.class);
        assertNull(UserInfoCache.getInstance().getLoginDTO());
    }

    @Test
    public void changePasswordThenLogsOutAndStartsALogin() {
        LoginDTO login = register("17712340008", "Abcdefg1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.layout_pwd);
        ChangePwdActivity change = next(account, ChangePwdActivity.class);
        // The change screen shows the logged-in phone.
        assertTrue(screen(change).contains("17712340008"));

        type(change, R.id.et_old, "Wrongpass1");
        type(change, R.id.et_new, "Newpass12");
        type(change, R.id.et_new_re, "Newpass12");
        click(change, R.id.tv_actionbar_right);
        // A wrong old password leaves the session untouched, so the cached token is still the one
        // from registration.
        awaitToast("原密码错误");
        assertEquals(login.getToken(), UserInfoCache.getInstance().getLoginDTO().getToken());

        // the old session ends and a one-key login starts for the phone in the device
        PhoneNumberAuthHelper.setStandInPhoneNumber("17712340008");
        type(change, R.id.et_old, "Abcdefg1");
        click(change, R.id.tv_actionbar_right);
        await(change::isFinishing);
        assertEquals(Md5Utils.md5("Newpass12"), stored("17712340008").get("passWord").getAsString());
        // A successful change ends the old token on the backend, and a new one-key login caches a
        // fresh token for the same mobile.
        assertNull(backend().accounts.userOfToken(login.getToken()));
        await(() -> UserInfoCache.getInstance().getLoginDTO() != null);
        assertEquals("17712340008", backend().accounts.userOfToken(UserInfoCache.getInstance().getLoginDTO().getToken()).get("mobile").getAsString());
    }

    @Test
    public void changePasswordWithoutSimOpensTheLoginScreen() {
        register("17712340016", "Abcdefg1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.layout_pwd);
        ChangePwdActivity change = next(account, ChangePwdActivity.class);
        type(change, R.id.et_old, "Abcdefg1");
        type(change, R.id.et_new, "Newpass12");
        type(change, R.id.et_new_re, "Newpass12");
        click(change, R.id.tv_actionbar_right);
        await(change::isFinishing);
        // the closed screen has no room for the other logins' sheet: the login screen opens
        next(change, LoginActivity.class);
        assertNull(UserInfoCache.getInstance().getLoginDTO());
    }

    @Test
    public void realNameIsKeptAndTheResponsiblePersonScreenMovesOn() {
        register("17712340017", "Abcdefg1");
        FuZeRenActivity fuZeRen = Robolectric.buildActivity(FuZeRenActivity.class).setup().get();
        // The responsible-person screen first asks for real-name verification; commit leads to
        // RealNameActivity.
        await(() -> screen(fuZeRen).contains("认证审核中,请完成实名认证"));
        click(fuZeRen, R.id.btn_commit);
        RealNameActivity real = next(fuZeRen, RealNameActivity.class);
        type(real, R.id.realNameEditName, "钱七");
        type(real, R.id.realNameEditCode, "110101199001011277");
        click(real, R.id.realNameAuth);
        await(real::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // The identity number is written into the cached user after a successful check.
        assertEquals("110101199001011277", UserInfoCache.getInstance().getLoginDTO().getUser().getRealCertificateCode());
        // Coming back, the screen moves on to its next prompt, asking the user to join the
        // association.
        assertTrue(screen(fuZeRen), screen(fuZeRen).contains("认证审核中,请先加入协会"));
    }

    @Test
    public void changePhoneMovesTheAccountAndRefusesATakenNumber() {
        register("17712340009", "Abcdefg1");
        register("17712340010", "Abcdefg1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The account screen shows the current login's phone, the second number registered.
        assertTrue(screen(account).contains("17712340010"));
        click(account, R.id.layout_phone);
        Intent started = shadowOf(account).getNextStartedActivityForResult().intent;
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, started).setup().get();

        type(change, R.id.et_phone, "17712340009");
        fetchCode(change, R.id.tv_get_code, "17712340009", R.id.et_code);
        click(change, R.id.tv_actionbar_right);
        // A number already held by another account is refused.
        awaitToast("该手机号已注册");

        type(change, R.id.et_phone, "17712340011");
        fetchCode(change, R.id.tv_get_code, "17712340011", R.id.et_code);
        click(change, R.id.tv_actionbar_right);
        await(change::isFinishing);
        // The account moves to the new number: no record remains under the old mobile, and the
        // cached phone follows.
        assertNull(stored("17712340010"));
        assertEquals("17712340011", stored("17712340011").get("mobile").getAsString());
        assertEquals("17712340011", UserInfoCache.getInstance().getPhone());
        // Delivering the change screen's result back makes the account screen show the new number.
        shadowOf(account).receiveResult(started, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertTrue(screen(account).contains("17712340011"));
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() {
        LoginDTO login = register("17712340012", "Abcdefg1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings screen offers 退出登录 only when logged in.
        assertTrue(screen(settings).contains("退出登录"));
        click(settings, R.id.tv_logout);
        answer(true);
        await(settings::isFinishing);
        // Logout ends the token on the backend, clears the cache and posts a sticky Reserve event.
        assertNull(backend().accounts.userOfToken(login.getToken()));
        assertNull(UserInfoCache.getInstance().getLoginDTO());
        assertNotNull(EventBus.getDefault().getStickyEvent(Reserve.class));
    }

    @Test
    public void cancellationRemovesTheAccount() {
        LoginDTO login = register("17712340013", "Abcdefg1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.layout_cancellation);
        CancellationActivity cancel = next(account, CancellationActivity.class);
        // Cancellation asks for confirmation first; after it the account record, its token and the
        // cached login are all gone.
        click(cancel, R.id.cancellation);
        answer(true);
        await(cancel::isFinishing);
        assertNull(stored("17712340013"));
        assertNull(backend().accounts.userOfToken(login.getToken()));
        assertNull(UserInfoCache.getInstance().getLoginDTO());
    }

    @Test
    public void weChatLoginBindsThePhoneAndLogsIn() {
        SendAuth.Resp denied = new SendAuth.Resp();
        // A denied WeChat authorisation closes the entry screen without starting any other.
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.state = WeChatShare.loginState;
        WXEntryActivity entry = weChatAnswers(denied);
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());

        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "wx-code-14";
        granted.state = WeChatShare.loginState;
        // A granted code opens BindTelActivity so that a phone can be bound to the WeChat account.
        BindTelActivity bind = next(weChatAnswers(granted), BindTelActivity.class);
        type(bind, R.id.bindTelPhone, "17712340014");
        fetchCode(bind, R.id.bindTelGetCode, "17712340014", R.id.bindTelCode);
        String code = backend().accounts.smsCode("17712340014");
        // Same choice as in the register test: a code that cannot match the one sent, which the
        // backend refuses with "验证码错误".
        type(bind, R.id.bindTelCode, code.equals("000000") ? "111111" : "000000");
        click(bind, R.id.bindTel);
        awaitToast("验证码错误");

        type(bind, R.id.bindTelCode, code);
        click(bind, R.id.bindTel);
        await(bind::isFinishing);
        JsonObject user = stored("17712340014");
        JsonObject weChatUser = backend().weChat.userOfCode("wx-code-14");
        // Binding copies the WeChat profile onto the account: unionid to weChat, nickname to
        // nickName and headimgurl to avatar.
        assertEquals(weChatUser.get("unionid").getAsString(), user.get("weChat").getAsString());
        assertEquals(weChatUser.get("nickname").getAsString(), user.get("nickName").getAsString());
        assertEquals(weChatUser.get("headimgurl").getAsString(), user.get("avatar").getAsString());
        assertEquals("17712340014", UserInfoCache.getInstance().getLoginDTO().getUser().getMobile());
    }

    @Test
    public void bindPhoneAsksForANumberBeforeSendingACode() {
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "wx-code-18";
        granted.state = WeChatShare.loginState;
        BindTelActivity bind = next(weChatAnswers(granted), BindTelActivity.class);
        ShadowToast.reset();
        click(bind, R.id.bindTelGetCode);
        // With no phone typed, get-code only toasts and the button label stays "获取验证码".
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(bind), screen(bind).contains("获取验证码"));
    }

    @Test
    public void oneLoginScreenFallsBackToTheLoginScreen() {
        OneLoginNewActivity one = Robolectric.buildActivity(OneLoginNewActivity.class).setup().get();
        // Idling lets the one-key attempt fail, which opens LoginActivity for a result.
        shadowOf(Looper.getMainLooper()).idle();
        // no SIM: one-key login fails and the code login opens
        Intent fallback = shadowOf(one).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), fallback.getComponent().getClassName());
        // The first start was consumed above, so next() here sees the LoginActivity started by
        // loginMore.
        click(one, R.id.loginMore);
        next(one, LoginActivity.class);

        // with a SIM the token logs its number in and the screen closes
        PhoneNumberAuthHelper.setStandInPhoneNumber("17712340018");
        OneLoginNewActivity withSim = Robolectric.buildActivity(OneLoginNewActivity.class).setup().get();
        // With a number set, the screen closes once that number is logged in.
        await(withSim::isFinishing);
        assertEquals("17712340018", UserInfoCache.getInstance().getLoginDTO().getUser().getMobile());
    }
}
