package cn.obrenex.util.loader;

/**
 * 普通监听: 只回调 onSuccess(T)
 */
public abstract class OnCommonResultListener<T> extends OnResultListener<T> {
}
