/*
 * Downloads an update file for the XUpdate library with OkHttpUtils. It passes each OkHttp
 * callback stage straight to XUpdate's DownloadCallback: start, progress, then success with the
 * saved File, or an error.
 */
package cn.obrenex.news.a_view_new.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloader implements IUpdateHttpService {

    public FileDownloader() {
        // The no-argument constructor delegates to the boolean one, which keeps nothing.
        this(false);
    }

    @Override
    public void download(String url, String fileUrl, String cacheFile, final DownloadCallback callback) {
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(fileUrl,cacheFile) {

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress,total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // The superclass step runs first, and only then is XUpdate told that the
                        // download has started.
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }
                });

    }

    public FileDownloader(boolean postJson) {
    }
}
