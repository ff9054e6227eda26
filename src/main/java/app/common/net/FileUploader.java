/*
 * Sends files as one multipart POST through a single OkHttpClient. The uid and token stored in the
 * "file_uploader" preferences are added as headers when present. uploadCounts counts the in-flight
 * uploads per URL, and uploadingUrls holds exactly the URLs with a count. isDontCancelUrl
 * therefore answers true from the first uploadFiles call on a URL until the last of its calls has
 * finished. Both structures change only inside ConcurrentHashMap compute callbacks, which keeps
 * them in step across OkHttp's threads.
 */
package app.common.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Multipart file uploads, sent with the logged-in user's uid and token. The uid and token are kept
 * in preferences so they outlive the process. While an upload to a URL is running, requests to
 * that URL are not cancelled when their screen closes.
 */
public class FileUploader {
    private static volatile FileUploader instance;
    private final SharedPreferences prefs;
    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> uploadingUrls = ConcurrentHashMap.newKeySet();
    private final ConcurrentHashMap<String, Integer> uploadCounts = new ConcurrentHashMap<>();

    private FileUploader(Context context) {
        prefs = context.getSharedPreferences("file_uploader", Context.MODE_PRIVATE);
    }

    public static FileUploader getInstance(Context context) {
        if (instance == null) {
            synchronized (FileUploader.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton holds no activity.
                    instance = new FileUploader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setUid(String uid) {
        // apply writes to disk asynchronously but updates the in-memory value at once, so an
        // upload started right after this call already sees the new uid.
        prefs.edit().putString("uid", uid).apply();
    }

    public void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public boolean isDontCancelUrl(String url) {
        return url != null && uploadingUrls.contains(url);
    }

    /**
     * Posts the files as parts named "file" to url; the callback runs on OkHttp's thread.
     */
    public void uploadFiles(List<String> paths, String url, Callback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every file goes under the same part name "file". The file's bytes are read when OkHttp
        // writes the body, not here.
        for (String path : paths) {
            File file = new File(path);
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        String token = prefs.getString("token", null);
        // When nothing was stored, the header is left off rather than sent empty.
        if (token != null) {
            request.header("Authorization", token);
        }
        String uid = prefs.getString("uid", null);
        if (uid != null) {
            request.header("uid", uid);
        }
        // The count rises before enqueue, so the URL is already protected when the call starts.
        // Two overlapping uploads to one URL give 2, and the first to finish brings it back to 1.
        uploadCounts.compute(url, (k, n) -> {
            uploadingUrls.add(k);
            return n == null ? 1 : n + 1;
        });
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The count is lowered before the caller's callback runs, so by the time the
                // caller sees the result, the URL may already be unprotected.
                finishUpload(url);
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                finishUpload(url);
                callback.onResponse(call, response);
            }
        });
    }

    private void finishUpload(String url) {
        // At a count of 1, returning null removes the entry and the URL leaves the set. For a URL
        // with no entry, computeIfPresent does nothing.
        uploadCounts.computeIfPresent(url, (k, n) -> {
            if (n > 1) {
                return n - 1;
            }
            uploadingUrls.remove(k);
            return null;
        });
    }
}
