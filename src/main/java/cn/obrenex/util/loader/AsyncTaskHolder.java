/*
 * Every public send method describes its requests as a Callable and passes it to execute, which
 * queues one AsyTask on a daemon thread pool. The task may first deliver a cached body. It then
 * runs its requests in order, stops at the first non-2xx status, parses the last body with Gson
 * into the type the listener expects, and writes parsed bodies back to UrlCache when a cache mode
 * is in use. Results reach the listener through a main-thread Handler and are dropped if the task
 * has been cancelled by then. Threads share the tag-to-task map, guarded by its own lock, and the
 * synchronized set of keys in flight.
 */
package cn.obrenex.util.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.common.Logger;
import app.common.UrlCache;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.cache.UserInfoCache;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步请求: 在后台线程用 OkHttp 发送请求, 在主线程回调监听.
 * 任务按监听的 objTag (所属Activity的类名) 归组, 页面销毁时 cancelAsyncTask(tag) 取消, 取消后不再回调.
 * 登录后每个请求带上 Authorization 头 (登录 token).
 */
public class AsyncTaskHolder {
    /**
     * Content type of every body built by jsonBody.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    // 网络异常 / 数据解析错误 的错误码, 其它失败为 HTTP 状态码
    private static final int CODE_NET_ERROR = -1;
    private static final int CODE_PARSE_ERROR = -2;

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile AsyncTaskHolder instance;

    /**
     * Application context, so the singleton does not hold on to an activity.
     */
    private final Context context;
    private final OkHttpClient client;
    private final Gson gson = new Gson();
    /**
     * Posts each listener callback and each task removal to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 守护线程, 不阻止进程退出
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AsyncTaskHolder");
        thread.setDaemon(true);
        return thread;
    });
    // 标签 -> 未结束的任务
    private final Map<String, List<AsyTask>> tasks = new HashMap<>();
    // 正在请求的地址 (limitWhenExist)
    private final Set<String> runningUrls = Collections.synchronizedSet(new HashSet<String>());

    private AsyncTaskHolder(Context context) {
        this.context = context.getApplicationContext();
        // A 15-second limit for connect, write and read; a timeout surfaces as an exception and so
        // as CODE_NET_ERROR.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The first caller's context is used; later calls ignore theirs.
     */
    public static AsyncTaskHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AsyncTaskHolder.class) {
                if (instance == null) {
                    instance = new AsyncTaskHolder(context);
                }
            }
        }
        return instance;
    }

    /**
     * GET 请求
     *
     * @param limitWhenExist 为 true 时, 同一地址的受限请求还没结束就不再发送
     */
    public <T> void sendGet(String url, Type type, OnResultListener<T> listener,
                            LoadMode loadMode, boolean limitWhenExist) {
        // The request URL also serves as the cache and de-duplication key.
        sendGet(url, url, type, listener, loadMode, limitWhenExist);
    }

    /**
     * 含有登录过程的 GET 请求: 请求发往 url, 缓存和去重以 loginUrl 为键
     */
    public <T> void sendGet(final String url, String loginUrl, Type type, OnResultListener<T> listener,
                            LoadMode loadMode, boolean limitWhenExist) {
        // Only GET takes a loadMode and limitWhenExist; each other send method passes null and
        // false, so it never reads the cache and never de-duplicates.
        execute(loginUrl, () -> single(newRequest(url).get()), type, listener, loadMode, limitWhenExist);
    }

    /**
     * POST 表单, formMap 为空时发送空表单
     */
    public <T> void sendPost(final String url, final Map<String, Object> formMap, Type type,
                             OnResultListener<T> listener) {
        execute(url, () -> single(newRequest(url).post(formBody(formMap))), type, listener, null, false);
    }

    /**
     * POST 请求体为 JSON 字符串, 为空时发送空请求体
     */
    public <T> void sendPostBody(String url, String body, Type type, OnResultListener<T> listener) {
        sendPostBody(url, url, body, type, listener);
    }

    public <T> void sendPostBody(final String url, String loginUrl, final String body, Type type,
                                 OnResultListener<T> listener) {
        // Keyed by loginUrl, but as with the other non-GET methods the key only names the task in
        // logs.
        execute(loginUrl, () -> single(newRequest(url).post(jsonBody(body))), type, listener, null, false);
    }

    public <T> void sendPut(final String url, final Map<String, Object> formMap, Type type,
                            OnResultListener<T> listener) {
        execute(url, () -> single(newRequest(url).put(formBody(formMap))), type, listener, null, false);
    }

    public <T> void sendPutBody(final String url, final String body, Type type, OnResultListener<T> listener) {
        execute(url, () -> single(newRequest(url).put(jsonBody(body))), type, listener, null, false);
    }

    public <T> void sendDelete(final String url, Type type, OnResultListener<T> listener) {
        execute(url, () -> single(newRequest(url).delete()), type, listener, null, false);
    }

    public <T> void sendDeleteBody(final String url, final String body, Type type, OnResultListener<T> listener) {
        execute(url, () -> single(newRequest(url).delete(jsonBody(body))), type, listener, null, false);
    }

    /**
     * 依次把每张图片 PUT 到它的 url, 全部成功后按 type 解析最后一个返回
     */
    public <T> void putImage(final List<BitmapUploadParams> paramsList, Type type, OnResultListener<T> listener) {
        // paramsList must not be empty: the first entry's url is read as the key on the caller's
        // thread before anything is queued.
        execute(paramsList.get(0).url, () -> {
            // The requests are built inside the task, so compressing the bitmaps runs on the
            // worker thread.
            List<Request> requests = new ArrayList<>();
            for (BitmapUploadParams params : paramsList) {
                requests.add(newRequest(params.url).put(imageBody(params)).build());
            }
            return requests;
        }, type, listener, null, false);
    }

    /**
     * 取消该标签下所有未结束的任务: 不再回调, 进行中的网络请求也一并取消
     */
    public void cancelAsyncTask(String tag) {
        List<AsyTask> list;
        synchronized (tasks) {
            // Removing the list first means the later removeTask for these tasks finds nothing.
            list = tasks.remove(tag);
        }
        if (list == null) {
            return;
        }
        for (AsyTask task : list) {
            // The flag stops the request loop before its next request and drops any callback still
            // queued on the main thread.
            task.cancel = true;
        }
        // Running OkHttp calls carry their AsyTask as tag, so matching it cancels only this tag's
        // calls; the cancelled call then throws inside its task, and the flag drops that failure
        // callback too.
        for (Call call : client.dispatcher().runningCalls()) {
            if (list.contains(call.request().tag())) {
                call.cancel();
            }
        }
    }

    // =========================================================================

    private <T> void execute(final String key, final Callable<List<Request>> requests, Type type,
                             final OnResultListener<T> listener, final LoadMode loadMode,
                             final boolean limitWhenExist) {
        // 被拦截的请求不发送, 也不回调
        if (listener != null && listener.onIntercept()) {
            return;
        }
        // add returns false when the key is already in flight, so the duplicate is dropped with no
        // callback at all.
        if (limitWhenExist && !runningUrls.add(key)) {
            return;
        }
        // 列表监听按 List<T> 解析
        final Type parseType = (listener instanceof OnListResultListener
                || listener instanceof OnListResultWithLoadModeListener) ? listTypeOf(type) : type;
        // CACHE stops after a usable cached copy; CACHE_NET shows it and still goes to the
        // network; NET and null skip the cache.
        final boolean useCache = LoadMode.CACHE.equals(loadMode) || LoadMode.CACHE_NET.equals(loadMode);
        // Tasks without a listener or without an objTag are not tracked and cannot be cancelled by
        // tag.
        final String tag = listener == null ? null : listener.objTag;
        final AsyTask task = new AsyTask();
        addTask(tag, task);
        task.runnable = () -> {
            try {
                if (useCache) {
                    String cache = UrlCache.getInstance(context).readCache(key);
                    // An empty or unparseable cache falls through to the network, even in CACHE
                    // mode.
                    if (!TextUtils.isEmpty(cache)
                            && deliverSuccess(task, listener, cache, parseType, LoadMode.CACHE)
                            && LoadMode.CACHE.equals(loadMode)) {
                        return;
                    }
                }
                String text = null;
                for (Request request : requests.call()) {
                    if (task.cancel) {
                        return;
                    }
                    // Each call is tagged with its task so cancelAsyncTask can find it;
                    // try-with-resources closes the response.
                    try (Response response = client.newCall(request.newBuilder().tag(task).build()).execute()) {
                        // The body is read before the status check so an error body can be passed
                        // on.
                        text = response.body() == null ? "" : response.body().string();
                        if (!response.isSuccessful()) {
                            // The first failing request ends the chain, so in putImage the later
                            // images are not sent.
                            deliverFailure(task, listener, response.code(), messageOf(text, response.message()), text);
                            return;
                        }
                    }
                }
                // Only the last response's body is parsed, so putImage discards the earlier
                // bodies; a parse failure reports CODE_PARSE_ERROR with the raw text.
                if (!deliverSuccess(task, listener, text, parseType, LoadMode.NET)) {
                    deliverFailure(task, listener, CODE_PARSE_ERROR, "数据解析错误", text);
                } else if (useCache) {
                    // The cache is written only for bodies that parsed.
                    UrlCache.getInstance(context).writeCache(key, text);
                }
            } catch (Exception e) {
                Logger.errorWithThrowable("request failed: " + key, e);
                // Any exception ends here as CODE_NET_ERROR, including an IO error, a cancelled
                // call or a failure while building the requests.
                deliverFailure(task, listener, CODE_NET_ERROR, e.getMessage(), null);
            } finally {
                // Freed in finally so a failed or cancelled request does not block later ones for
                // the same key.
                if (limitWhenExist) {
                    runningUrls.remove(key);
                }
                // 在主线程最后移除, 回调之前仍可被取消
                handler.post(() -> removeTask(tag, task));
            }
        };
        executor.execute(task.runnable);
    }

    /**
     * 解析并在主线程回调; 解析失败返回 false, 不回调
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean deliverSuccess(final AsyTask task, final OnResultListener listener, String text,
                                   Type type, LoadMode from) {
        final Object result;
        try {
            // Gson gives null for empty text, which still counts as success here.
            result = gson.fromJson(text, type);
        } catch (JsonParseException e) {
            Logger.errorWithThrowable("parse error: " + text, e);
            return false;
        }
        if (listener == null) {
            return true;
        }
        // Passed as the enum ordinal, so the load-mode listeners receive an int.
        final int loadMode = from.ordinal();
        // Only the expand listener gets the body's message field, read here on the worker thread.
        final String message = listener instanceof OnResultExpandListener ? messageOf(text, null) : null;
        handler.post(() -> {
            // Checked on the main thread just before the callback, so a cancel that comes after
            // parsing still drops it.
            if (task.cancel) {
                return;
            }
            // The first matching type wins; any other listener gets the plain onSuccess(result).
            if (listener instanceof OnListResultListener) {
                ((OnListResultListener) listener).onSuccess((List) result);
            } else if (listener instanceof OnResultWithLoadModeListener) {
                ((OnResultWithLoadModeListener) listener).onSuccess(result, loadMode);
            } else if (listener instanceof OnListResultWithLoadModeListener) {
                ((OnListResultWithLoadModeListener) listener).onSuccess((List) result, loadMode);
            } else if (listener instanceof OnResultExpandListener) {
                ((OnResultExpandListener) listener).onSuccess(result, message);
            } else {
                listener.onSuccess(result);
            }
        });
        return true;
    }

    private void deliverFailure(final AsyTask task, final OnResultListener<?> listener, final int code,
                                final String message, final String body) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            if (task.cancel) {
                return;
            }
            // The expand listener also receives the raw body, which is null for network errors.
            if (listener instanceof OnResultExpandListener) {
                ((OnResultExpandListener<?>) listener).onFailure(code, message, body);
            } else {
                listener.onFailure(code, message);
            }
        });
    }

    private void addTask(String tag, AsyTask task) {
        if (tag == null) {
            return;
        }
        // Locked because addTask runs on the caller's thread while removeTask runs on the main
        // thread.
        synchronized (tasks) {
            List<AsyTask> list = tasks.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                tasks.put(tag, list);
            }
            list.add(task);
        }
    }

    private void removeTask(String tag, AsyTask task) {
        if (tag == null) {
            return;
        }
        synchronized (tasks) {
            List<AsyTask> list = tasks.get(tag);
            if (list != null) {
                list.remove(task);
                // Empty lists are dropped so the map keeps no tags whose tasks have all finished.
                if (list.isEmpty()) {
                    tasks.remove(tag);
                }
            }
        }
    }

    /**
     * 带上登录 token
     */
    private static Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read each time a request is built, so a login or logout applies to the next
        // request.
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        if (loginDTO != null && !TextUtils.isEmpty(loginDTO.getToken())) {
            builder.header("Authorization", loginDTO.getToken());
        }
        return builder;
    }

    private static List<Request> single(Request.Builder builder) {
        return Collections.singletonList(builder.build());
    }

    private static RequestBody formBody(Map<String, Object> formMap) {
        FormBody.Builder builder = new FormBody.Builder();
        if (formMap != null) {
            for (Map.Entry<String, Object> entry : formMap.entrySet()) {
                // Null values are left out; others are sent through String.valueOf, so 5 becomes
                // "5".
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    private static RequestBody jsonBody(String body) {
        // A null body is sent as an empty body that is still typed as JSON.
        return RequestBody.create(JSON, body == null ? "" : body);
    }

    /**
     * 未指定 format 时按 imageType 压缩: PNG 为 PNG, 其它为 JPG
     */
    private static RequestBody imageBody(BitmapUploadParams params) {
        Bitmap.CompressFormat format = params.format != null ? params.format
                : params.imageType == BitmapUploadParams.TYPE_PNG ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100; PNG is lossless and ignores it.
        params.bitmap.compress(format, 100, out);
        // Any format other than PNG or JPEG is labelled image/webp.
        String mime = format == Bitmap.CompressFormat.PNG ? "image/png"
                : format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/webp";
        return RequestBody.create(MediaType.parse(mime), out.toByteArray());
    }

    private static Type listTypeOf(Type type) {
        // A type whose raw class is already a List is kept, so it is not wrapped twice.
        if (List.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
            return type;
        }
        return TypeToken.getParameterized(List.class, type).getType();
    }

    /**
     * 返回内容中的 message 字段, 没有则为 fallback
     */
    private static String messageOf(String text, String fallback) {
        try {
            // Text that is not JSON throws and yields fallback; a message that is an object, array
            // or null also yields fallback.
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject() && json.getAsJsonObject().get("message") instanceof JsonPrimitive) {
                return json.getAsJsonObject().get("message").getAsString();
            }
        } catch (JsonParseException e) {
            // 不是 JSON
        }
        return fallback;
    }
}
