/* Stand-in for XUpdate's download listener (see XUpdate.java). */
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns true when the downloaded file is to be installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
