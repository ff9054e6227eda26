/*
 * Stand-in for XUpdate's UpdateManager (see XUpdate.java): downloads a file through the
 * configured IUpdateHttpService into the APK cache folder and reports to the listener.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

/**
 * The cache folder is fixed when build() runs: it is the one given to the Builder, or else
 * "xupdate" under the external cache, or under the internal cache when there is no external one.
 * download() reads the HTTP service from the XUpdate singleton each time it is called, so
 * setIUpdateHttpService must come first. The file is handed to the installer only when onCompleted
 * returns true.
 */
public class UpdateManager {
    private final Context context;
    private final String apkCacheDir;

    UpdateManager(Builder builder) {
        this.context = builder.context;
        this.apkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir
                : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "xupdate").getPath();
    }

    public void download(String downloadUrl, OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().httpService;
        if (service == null) {
            listener.onError(new UpdateError(UpdateError.DOWNLOAD_FAILED, "no IUpdateHttpService set"));
            return;
        }
        new File(apkCacheDir).mkdirs();
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        service.download(downloadUrl, apkCacheDir, name == null ? "update.apk" : name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        listener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener.onCompleted(file)) {
                            _XUpdate.startInstallApk(context, file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    public static class Builder {
        final Context context;
        String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
