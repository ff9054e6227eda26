/*
 * Base observer for RxJava streams of BaseModelJs responses: it shows the view's loading indicator
 * on subscribe, hides it on every next, complete or error event, and turns each outcome into one
 * of two callbacks. A response whose code is 0 goes to onSuccess, while a non-zero code sends the
 * server message to onFail. Any stream error is mapped to an ApiException, and that exception's
 * message also goes to onFail. The view may be null, in which case only the callbacks run.
 */
package cn.obrenex.news.api2;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.api.ApiException;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModelJs<T>> {
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(BaseModelJs<T> t);

    public abstract void onFail(String msg);

    // 订阅开始时回调，显示加载
    @Override
    protected void onStart() {
        if (view != null)
            view.showLoading();
    }

    @Override
    public void onNext(BaseModelJs<T> t) {
        if (view != null)
            view.hideLoading();
        // Code 0 is the only success value; every other code, including unknown ones, is treated
        // as a failure.
        if (t.getCode() == 0) {
            onSuccess(t);
        } else {
            onFail(t.getMessage());
        }
    }

    @Override
    public void onComplete() {
        if (view != null)
            view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (view != null)
            view.hideLoading();
        ApiException apiException;
        // The first matching branch wins: an ApiException passes through unchanged, known network
        // and parsing errors get codes 1001 to 1004, and null or any other error gets 1005.
        if (e == null) {
            apiException = new ApiException("未知错误", e, 1005);
        } else if (e instanceof ApiException) {
            apiException = (ApiException) e;
        } else if (e instanceof HttpException) {
            apiException = new ApiException("请求数据失败", e, 1002);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            apiException = new ApiException("连接错误", e, 1003);
        } else if (e instanceof InterruptedIOException) {
            apiException = new ApiException("连接超时", e, 1004);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            apiException = new ApiException("解析数据失败", e, 1001);
        } else {
            apiException = new ApiException("未知错误", e, 1005);
        }
        onFail(apiException.getErrorMessage());
    }
}
