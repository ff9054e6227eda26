/*
 * Forwards the two base callbacks to three-argument forms, passing null for the extra message or
 * body, so subclasses implement only those two.
 */
package cn.obrenex.util.loader;

/**
 * 返回结果 并带上服务器的 message; 失败时带上返回的原始内容
 */
public abstract class OnResultExpandListener<T> extends OnResultListener<T> {

    public abstract void onSuccess(T result, String message);

    public abstract void onFailure(int code, String message, String body);

    @Override
    public void onSuccess(T result) {
        onSuccess(result, null);
    }

    @Override
    public void onFailure(int code, String message) {
        onFailure(code, message, null);
    }
}
