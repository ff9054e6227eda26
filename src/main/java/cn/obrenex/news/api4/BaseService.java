/*
 * Sits between the service classes and AbstractService. It decides which requests and responses to
 * drop, and it unwraps Response envelopes for callers. getObject and getList issue GETs and
 * postObject sends a JSON body POST. Each wraps the caller's listener in an adapter that passes on
 * getData when the code is 0 or 200 and turns other codes or a null body into onFailure. With the
 * shown overrides, every intercept hook comes down to isInterceptedUrl, which checks the URL
 * whitelist, whether the URL contains "http", and whether the held Activity is finishing.
 */
package cn.obrenex.news.api4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.obrenex.model.base.Response;
import cn.obrenex.util.loader.AbstractService;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;
import cn.obrenex.util.loader.OnResultWithLoadModeListener;

import app.common.Logger;
import app.common.util.net.UrlWhitelist;

import java.lang.reflect.Type;
import java.util.List;

public class BaseService extends AbstractService {
    protected BaseService(Context context) {
        super(context);
        // main-looper handler is created but not kept
        new Handler(Looper.getMainLooper());
    }

    /**
     * The order of checks decides the result. A whitelisted URL is never intercepted, even without
     * "http". Otherwise a URL lacking "http" is always intercepted. Otherwise it is intercepted
     * only while the context in weakReference is an Activity that is finishing. A cleared
     * reference or a non-Activity context yields false. The action string only labels the debug
     * log.
     */
    private boolean isInterceptedUrl(String action, String url) {
        if (UrlWhitelist.getInstance(this.context).contains(url)) return false;

        if (!url.contains("http")) return true;

        Context context = weakReference.get();
        boolean result = false;
        if (context instanceof Activity) {
            result = ((Activity) context).isFinishing();
            if (result) {
                Logger.debug("intercept " + action + " on " + context.getClass() + ", url is " + url);
            }
        }

        return result;
    }

    @Override
    protected boolean needInterceptRequest(String url, int httpMethod, LoadMode loadMode) {
        // CACHE loads skip shouldInterceptUrl. Because both it and shouldInterceptMode return
        // false here, the outcome rests on isInterceptedUrl alone.
        return (!LoadMode.CACHE.equals(loadMode) && shouldInterceptUrl(url))
                || isInterceptedUrl("request", url)
                || shouldInterceptMode(url, httpMethod, loadMode);
    }

    @Override
    protected boolean needInterceptResponse(String url) {
        return isInterceptedUrl("response", url);
    }

    @Override
    protected boolean needInterceptFailedResponse(int statusCode, String error, String url) {
        // A failure is dropped when shouldReportFailure declines it. Otherwise the same URL check
        // as requests decides.
        return !shouldReportFailure(statusCode, url) || isInterceptedUrl("failedResponse", url);
    }

    private boolean shouldInterceptUrl(String url) {
        return false;
    }

    /**
     * Returns true for every status code and URL. A subclass can override it to mute failures for
     * chosen codes or URLs.
     */
    protected boolean shouldReportFailure(int statusCode, String url) {
        return true;
    }

    private boolean shouldInterceptMode(String url, int httpMethod, LoadMode loadMode) {
        return false;
    }

    public <T> void getObject(String url, final Type type, LoadMode loadMode, final OnResultListener<T> listener) {
        super.doGet(url, type, loadMode, new OnResultWithLoadModeListener<Response<T>>() {
            @Override
            public void onSuccess(Response<T> result, int loadMode) {
                // A null body becomes onFailure with code 104 and "response is null", but only
                // when the callback's loadMode is 0.
                if (result != null) {
                    // Codes 0 and 200 both count as success, and the listener receives getData
                    // rather than the envelope.
                    if (result.getCodeNumber() == 0 || result.getCodeNumber() == 200) {
                        listener.onSuccess(result.getData());
                    } else {
                        // Non-success codes reach onFailure only when loadMode is 0. In any other
                        // mode this callback tells the listener nothing.
                        if (loadMode == 0)
                            listener.onFailure(result.getCodeNumber(), result.getMessage());
                    }
                } else {
                    // result is null
                    if (loadMode == 0)
                        listener.onFailure(104, "response is null");
                }
            }

            @Override
            public void onFailure(int httpCodeOrContentCode, String content) {
                // Transport or content failures pass straight through, whatever the load mode.
                listener.onFailure(httpCodeOrContentCode, content);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Handles the envelope exactly like getObject, but the data is a List<T>, so type must
     * describe Response<List<T>> to match the adapter.
     */
    public <T> void getList(String url, Type type, LoadMode loadMode, final OnListResultListener<T> listener) {
        super.doGet(url, type, loadMode, new OnResultWithLoadModeListener<Response<List<T>>>() {
            @Override
            public void onSuccess(Response<List<T>> result, int loadMode) {
                if (result != null) {
                    if (result.getCodeNumber() == 0 || result.getCodeNumber() == 200) {
                        listener.onSuccess(result.getData());
                    } else {
                        if (loadMode == 0)
                            listener.onFailure(result.getCodeNumber(), result.getMessage());
                    }
                } else {
                    // result is null
                    if (loadMode == 0)
                        listener.onFailure(104, "response is null");
                }
            }

            @Override
            public void onFailure(int httpCodeOrContentCode, String content) {
                listener.onFailure(httpCodeOrContentCode, content);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Unlike the GET helpers there is no load mode here: a non-success code or a null body always
     * reaches onFailure, with null reported as 104.
     */
    public <T> void postObject(String url, Type type, String jsonObjectString, final OnResultListener<T> listener) {
        super.doPostBody(url, type, jsonObjectString, new OnResultListener<Response<T>>() {

            @Override
            public void onSuccess(Response<T> result) {
                if (result != null) {
                    if (result.getCodeNumber() == 0 || result.getCodeNumber() == 200) {
                        listener.onSuccess(result.getData());
                    } else {
                        listener.onFailure(result.getCodeNumber(), result.getMessage());
                    }
                } else {
                    // result is null
                    listener.onFailure(104, "response is null");
                }
            }

            @Override
            public void onFailure(int httpCodeOrContentCode, String content) {
                listener.onFailure(httpCodeOrContentCode, content);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }
}
