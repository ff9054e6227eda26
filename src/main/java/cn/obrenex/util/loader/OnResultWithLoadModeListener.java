package cn.obrenex.util.loader;

/**
 * 返回结果 和 回调模式
 */
public abstract class OnResultWithLoadModeListener<T> extends OnResultListener<T> {

    /**
     * @param loadMode 结果来源: 0 网络 (LoadMode.NET), 1 缓存 (LoadMode.CACHE)
     */
    public abstract void onSuccess(T result, int loadMode);

    @Override
    public void onSuccess(T result) {
        onSuccess(result, LoadMode.NET.ordinal());
    }
}
