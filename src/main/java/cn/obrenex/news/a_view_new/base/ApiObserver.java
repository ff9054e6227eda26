/*
 * Routes each BaseModel response of an RxJava stream to onSuccess or showError, and keeps the
 * view's loading indicator in step: it is shown in onStart and hidden in onNext, onComplete and
 * onError. Any throwable is reduced to an ApiException, and only that exception's message reaches
 * showError.
 */
package cn.obrenex.news.a_view_new.base;

import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api.ApiException;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Reserve;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ApiObserver<T> extends DisposableObserver<BaseModel<T>> {

    /**
     * May be null; every use is null-checked, so the observer also works with no view attached.
     */
    protected BaseView view;

    public ApiObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseModel<T> baseModel) {
        if (view != null) {
            view.hideLoading();
        }
        // Only the code decides success; e.g. a response with code 200 calls onSuccess whatever
        // its message is.
        if (baseModel.getCodeNumber() == AppConfig.successCode) {
            onSuccess(baseModel);
        } else {
            // Either login prompt, matched exactly, clears the cached login and posts a sticky
            // Reserve event; the response then still falls through to showError with that message.
            if (baseModel.getMessage() != null && (baseModel.getMessage().equals(AppConfig.loginRequiredMessage)
                    || baseModel.getMessage().equals(AppConfig.loginAppMessage))) {
                UserInfoCache.getInstance().clearLoginInfo();
                EventBusHelper.getInstance().postSticky(new Reserve());
            }
            showError(baseModel.getMessage());
        }
    }

    public abstract void showError(String message);

    public abstract void onSuccess(BaseModel<T> baseModel);

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        ApiException apiException;
        // Codes: 1001 parse failure, 1002 HTTP error, 1003 connection failure or unknown host,
        // 1004 interrupted I/O such as a timeout, 1005 anything else; an ApiException raised
        // upstream keeps its own message and code.
        if (e != null) {
            if (e instanceof ApiException) {
                apiException = (ApiException) e;
            } else if (e instanceof HttpException) {
                //HTTP错误
                apiException = new ApiException("请求数据失败", e, 1002);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                //连接错误
                apiException = new ApiException("连接错误", e, 1003);
            } else if (e instanceof InterruptedIOException) {
                //连接超时
                apiException = new ApiException("连接超时", e, 1004);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                //解析数据失败
                apiException = new ApiException("解析数据失败", e, 1001);
            } else {
                apiException = new ApiException("未知错误", e, 1005);
            }
        } else {
            // A null throwable becomes code 1005 with a null cause.
            apiException = new ApiException("未知错误", e, 1005);
        }

        showError(apiException.getErrorMessage());
    }

}
