/* Stand-in for OkHttpUtils' callback base (see OkHttpUtils.java). */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Parses on the calling thread and hands the result to onResponse on the main thread. */
    public void deliver(Response response, OkHttpUtils utils) throws Exception {
        T result = parseNetworkResponse(response, 0);
        utils.runOnMain(() -> onResponse(result, 0));
    }
}
