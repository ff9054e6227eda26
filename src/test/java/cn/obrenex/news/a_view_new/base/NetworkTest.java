/*
 * Exercises the app's network layers against the shared backend under Robolectric: the Rx path
 * through BasePresenter and ApiObserver, the callback services LoginService and UserService, and
 * FileUploader. Each test first registers and logs in its own phone number through loginBySms,
 * which drives LoginService with an OnResultCollector and caches the login in UserInfoCache.
 * Replies arrive on other threads or through the main looper, so every result is read through
 * await. await idles the main looper until a collector's done flag is set, an outcome count is
 * reached or a body has arrived.
 */
package cn.obrenex.news.a_view_new.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.common.net.FileUploader;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.AppTest;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.api4.LoginService;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetworkTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every loading, hidden and toast event from view, in call order; apiObserverBranches only
     * checks that loading and hidden both appear.
     */
    private final List<String> shown = new ArrayList<>();
    private final BaseView view = new BaseView() {
        public void showLoading() { shown.add("loading"); }
        public void hideLoading() { shown.add("hidden"); }
        public void showToast(String msg) { shown.add(msg); }
        public void onProgress(int progress) { }
    };

    /**
     * Runs the main looper through await until either callback of the collector has fired. Returns
     * result, which stays null after a failure; the failure text is kept only in the failure
     * field.
     */
    private <T> T result(OnResultCollector<T> collector) {
        await(() -> collector.done);
        return collector.result;
    }

    /**
     * done marks that onSuccess or onFailure ran. onIntercept returns false, so the request is
     * sent and one of the two callbacks follows.
     */
    private static class OnResultCollector<T> extends OnResultListener<T> {
        boolean done;
        T result;
        String failure;

        public void onSuccess(T result) { this.result = result; done = true; }
        public void onFailure(int code, String message) { failure = message; done = true; }
        public boolean onIntercept() { return false; }
    }

    /** Registers and logs in a phone number by SMS code, the way RegisterActivity does. */
    private LoginDTO loginBySms(String phone) {
        LoginService service = new LoginService(context);
        // The number is passed through Md5Utils.replaceDigits, and that form is sent as userName
        // and mobile. The backend's SMS code is looked up by the raw phone.
        String sent = Md5Utils.replaceDigits(phone);
        OnResultCollector<Response> sms = new OnResultCollector<>();
        service.sendSmsCode(sent, sms);
        // The send is awaited before the code is read from the backend's accounts.
        result(sms);
        Map<String, String> map = new HashMap<>();
        map.put("userName", sent);
        map.put("mobile", sent);
        map.put("validation", backend().accounts.smsCode(phone));
        OnResultCollector<Response<LoginDTO>> login = new OnResultCollector<>();
        // The login body is the map serialised to JSON by Gson.
        service.loginWithCode(new Gson().toJson(map), login);
        Response<LoginDTO> response = result(login);
        assertEquals("success", response.getCode());
        // selectUserByUid and checkIn run only after this cache is set, and the tests expect them
        // to return this user's record.
        UserInfoCache.getInstance().setLoginDTO(response.getData());
        return response.getData();
    }

    @Test
    public void apiObserverBranches() {
        BasePresenter<BaseView> presenter = new BasePresenter<>(view);
        List<Object> outcomes = new ArrayList<>();
        // The local observers append each success payload or error message to outcomes, so each
        // branch is checked by waiting for outcomes to grow by one.
        class Observer extends ApiObserver<UserInfoDTO> {
            Observer(BaseView v) { super(v); }
            public void onSuccess(BaseModel<UserInfoDTO> model) { outcomes.add(model.getData()); }
            public void showError(String msg) { outcomes.add(msg); }
        }

        // success: the logged-in user's own record
        LoginDTO login = loginBySms("13800000001");
        presenter.subscribe(presenter.repository.selectUserByUid(), new Observer(view));
        await(() -> outcomes.size() == 1);
        assertEquals("13800000001", ((UserInfoDTO) outcomes.get(0)).getMobile());
        assertEquals(login.getUser().getUid(), ((UserInfoDTO) outcomes.get(0)).getUid());
        // ApiObserver has shown and hidden the view's loading indicator around the request.
        assertTrue(shown.contains("loading") && shown.contains("hidden"));

        // error: binding WeChat with a wrong code; the message goes to showError, the login stays
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("code", "wrong");
        class LoginObserver extends ApiObserver<LoginDTO> {
            LoginObserver(BaseView v) { super(v); }
            public void onSuccess(BaseModel<LoginDTO> model) { outcomes.add(model); }
            public void showError(String msg) { outcomes.add(msg); }
        }
        // A wrong code must reach showError with the backend's message. The cached login token
        // must be the one from loginBySms afterwards.
        presenter.subscribe(presenter.repository.wxOneClickLoginRx(params), new LoginObserver(view));
        await(() -> outcomes.size() == 2);
        assertEquals("验证码错误", outcomes.get(1));
        assertEquals(login.getToken(), UserInfoCache.getInstance().getLoginDTO().getToken());

        // "请先登录": after logout the cached login is cleared and Reserve is posted
        OnResultCollector<Response> logout = new OnResultCollector<>();
        new LoginService(context).logout(login.getToken(), logout);
        result(logout);
        // Removes any Reserve left sticky by an earlier test, so the check below sees only one
        // posted during this request.
        EventBus.getDefault().removeStickyEvent(Reserve.class);
        // This is the first branch's request again, now after logout. The test expects the login
        // prompt in showError, no cached login and a sticky Reserve.
        presenter.subscribe(presenter.repository.selectUserByUid(), new Observer(view));
        await(() -> outcomes.size() == 3);
        assertEquals("请先登录", outcomes.get(2));
        assertNull(UserInfoCache.getInstance().getLoginDTO());
        assertTrue(EventBus.getDefault().getStickyEvent(Reserve.class) != null);
        presenter.detachView();
    }

    @Test
    public void legacyServiceUnwrapsResponse() {
        LoginDTO login = loginBySms("13800000002");
        OnResultCollector<Response> checkIn = new OnResultCollector<>();
        new UserService(context).checkIn(checkIn);
        Response response = result(checkIn);
        // checkIn's Response carries both the numeric code 200 and the string code. Its data is
        // untyped, so it is sent through Gson JSON and back to read it as UserInfoDTO.
        assertEquals(200, response.getCodeNumber());
        assertEquals("success", response.getCode());
        UserInfoDTO user = new Gson().fromJson(new Gson().toJson(response.getData()), UserInfoDTO.class);
        assertEquals(login.getUser().getUid(), user.getUid());
    }

    @Test
    public void uploadIsStoredAndServed() throws Exception {
        loginBySms("13800000003");
        // Five known bytes in a temp file let the download below be compared byte for byte.
        File image = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(image.toPath(), bytes);
        // A one-element array lets the OkHttp Callback hand back the body. "failed" marks an
        // IOException, so await still ends when the upload fails.
        final String[] json = new String[1];
        FileUploader.getInstance(context).uploadFiles(Collections.singletonList(image.getPath()),
                ApiUrls.getCropPictureUrl(), new Callback() {
                    public void onFailure(Call call, IOException e) { json[0] = "failed"; }
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        json[0] = response.body().string();
                    }
                });
        await(() -> json[0] != null);
        // The first data entry of the upload reply holds the URL the backend serves the file from.
        // A plain OkHttpClient fetches it and must get the same five bytes.
        MeUploadHeadDTO dto = new Gson().fromJson(json[0], MeUploadHeadDTO.class);
        String url = dto.getData().get(0).getUrl();
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(bytes, served.body().bytes());
        }
    }
}
