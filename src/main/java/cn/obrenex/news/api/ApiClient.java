/*
 * Builds one shared Retrofit client for the news API on top of an OkHttp client whose interceptors
 * depend on the static mode. In the base modes, requests go through an IPv4-first resolver, then a
 * logging interceptor, then a header interceptor that adds login and client headers. In FILE mode
 * only a network interceptor is added, and it reports download progress to the static listener.
 * getInstance resets the mode, listener and base URL before the lazy creation, and the constructor
 * reads mode and baseUrl once, so these statics must be set before the first instance is built;
 * later changes do not rebuild it.
 */
package cn.obrenex.news.api;

import android.text.TextUtils;
import android.util.Log;

import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.net.api.adapter.DoubleAdapter;
import cn.obrenex.news.net.api.adapter.IntegerAdapter;
import cn.obrenex.news.net.api.adapter.LongAdapter;
import cn.obrenex.news.net.api.adapter.StringAdapter;
import cn.obrenex.news.progress.ProgressResponseBody;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Interceptors are chosen from this in the constructor, so changing it after the shared
     * instance exists does not alter that instance.
     */
    private static volatile ApiClient.ApiMode mode = ApiMode.BASE;
    /**
     * Receiver of download progress; getInstance() sets it back to null, and while it is null the
     * progress interceptor passes responses through unwrapped.
     */
    private static BaseView progressListener;
    /**
     * volatile so that the double-checked locking in getInstance() never hands out a partly built
     * instance.
     */
    private static volatile ApiClient instance;
    /**
     * Read once by the constructor as the Retrofit base URL; getInstance() overwrites it from
     * AppConfig on every call.
     */
    public static String baseUrl;
    private Retrofit retrofit;
    private NewsApiService apiService;
    /**
     * Filled in by HeaderInterceptor from the cached login whenever a token is present.
     */
    private String userId;
    private String logTag = "ApiRetrofit %s";
    private Gson gson;

    public ApiClient() {
        OkHttpClient.Builder httpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // BASE falls through to BASE_URL, so both get the same interceptors; FILE gets only the
        // progress interceptor, without the custom DNS, logging or headers.
        switch (this.getMode()) {

            case FILE:
                this.addFileInterceptors(httpClient);
                break;
            case BASE:

            case BASE_URL:
                this.addBaseInterceptors(httpClient);
        }

        // Responses are decoded with the Gson from getGson(), and the RxJava2 adapter lets
        // NewsApiService methods return Rx types.
        this.retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(this.getGson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient.build()).build();
        this.apiService = this.retrofit.create(NewsApiService.class);
    }

    public static ApiClient getInstance() {
        // Every call resets the mode, listener and base URL, even when the instance already
        // exists; with the mode set to BASE here, an instance created through this method gets the
        // base interceptors.
        setMode(ApiMode.BASE);
        progressListener = null;
        baseUrl = AppConfig.apiBaseUrl;//根目录地址;
        if (instance == null) {
            // The second null check stops two threads that both saw null from each building a
            // client.
            synchronized (Object.class) {

                if (instance == null) {
                    instance = new ApiClient();
                }

                return instance;
            }
        } else {
            return instance;
        }
    }

    public static void setMode(ApiMode mode) {
        ApiClient.mode = mode;
    }

    public Gson getGson() {
        if (this.gson == null) {
            // Each adapter is registered for both the boxed and the primitive type, since Gson
            // looks them up separately, so int and Integer fields both go through it.
            this.gson = (new GsonBuilder()).registerTypeAdapter(Integer.class, new IntegerAdapter()).registerTypeAdapter(Integer.TYPE, new IntegerAdapter()).registerTypeAdapter(Double.class, new DoubleAdapter()).registerTypeAdapter(Double.TYPE, new DoubleAdapter()).registerTypeAdapter(Long.class, new LongAdapter()).registerTypeAdapter(Long.TYPE, new LongAdapter()).registerTypeAdapter(String.class, new StringAdapter()).create();

        }

        return this.gson;
    }

    public NewsApiService getApiService() {
        return this.apiService;
    }

    public ApiClient.ApiMode getMode() {
        return mode;
    }

    public void addBaseInterceptors(OkHttpClient.Builder b) {
        b.dns(new SystemDns());
        // Added before HeaderInterceptor, so as an application interceptor it sees and logs the
        // request before the auth and client headers are added.
        b.addInterceptor(new ApiClient.LoggingInterceptor());
        b.addInterceptor(new ApiClient.HeaderInterceptor());
    }

    public void addFileInterceptors(OkHttpClient.Builder b) {
        b.addNetworkInterceptor(new ApiClient.DownloadProgressInterceptor());
    }


    public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // The token is read from the cached login on every request, so none is sent after logout.
            String token = null;
            if (UserInfoCache.getInstance().getLoginDTO() != null && !TextUtils.isEmpty(UserInfoCache.getInstance().getLoginDTO().getToken())) {
                token = UserInfoCache.getInstance().getLoginDTO().getToken();
                userId = UserInfoCache.getInstance().getLoginDTO().getUser().getUid();
            }
            if (token != null) {
                builder.addHeader("Authorization", token);
            }
            // appVersion, timeZoneId and clientType go on every request, logged in or not;
            // timeZoneId is the device zone ID such as Asia/Shanghai.
            builder.addHeader("appVersion", "341");
            builder.addHeader("timeZoneId", TimeZone.getDefault().getID());
            builder.addHeader("clientType", "android");
            // removeHeader first ensures only this User-Agent is sent, since addHeader alone would
            // append a second value.
            builder.removeHeader("User-Agent").addHeader("User-Agent", "StarTimesON/3.4.1(Android)");
            return chain.proceed(builder.build());
        }
    }

    public class DownloadProgressInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only wraps the body when a listener is set; as a network interceptor it sees the
            // body as it is read from the connection.
            if (ApiClient.progressListener != null) {
                Response response = chain.proceed(request);
                return response.newBuilder().body(new ProgressResponseBody(response.body(), (contentLength, bytesRead) -> {
                    // Multiplying by 100 in long arithmetic before dividing keeps the percentage
                    // exact: 512 of 2048 bytes gives 51200 / 2048 = 25.
                    int progress = (int) (bytesRead * 100L / contentLength);
                    // Checked again inside the callback because getInstance() can reset the
                    // listener to null while the body is still being read.
                    if (progressListener != null) {
                        progressListener.onProgress(progress);
                        Log.e("文件下载速度 === ", progress + "");
                    }

                })).build();
            } else {
                return chain.proceed(request);
            }
        }
    }

    public class LoggingInterceptor implements Interceptor {
        public LoggingInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(request);
            long t2 = System.currentTimeMillis();
            // The elapsed milliseconds cover the whole rest of the chain, including the header
            // interceptor and the network call.
            long spendTimes = t2 - t1;
            MediaType mediaType = response.body().contentType();
            // string() reads and closes the body, so it can be read only once; the response is
            // rebuilt below from the saved text and media type so the Gson converter still gets
            // the content.
            String content = response.body().string();
            Log.w(ApiClient.this.logTag, "----------Request Start----------------");
            Log.e(ApiClient.this.logTag, "----------| " + request + "===========" + request.headers());
            Log.w(ApiClient.this.logTag, "----------Request End:" + spendTimes + "毫秒----------");
            Log.i("content==>", content);
            String cookie = "";
            if (!response.headers("Set-Cookie").isEmpty()) {
                cookie = response.headers("Set-Cookie").get(0);
            }
            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
    }

    public static enum ApiMode {
        FILE,
        BASE,
        BASE_URL;

        private ApiMode() {
        }
    }

}
