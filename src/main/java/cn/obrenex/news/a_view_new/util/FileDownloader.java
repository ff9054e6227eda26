package cn.obrenex.news.a_view_new.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import g.m.a.n.e_2;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Forwards each OkHttpUtils download event to the given callback unchanged.
 */
public class FileDownloader implements e_2 {

    public FileDownloader() {
        this(false);
    }

    @Override
    public void a(String url, String fileUrl, String cacheFile, final a callback) {
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(fileUrl,cacheFile) {

                    @Override
                    public void onResponse(File response, int id) {
                        callback.b(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.a(progress,total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // super runs first so the base setup is done before the caller hears of
                        // the start.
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
