package cn.obrenex.util.loader;

import java.util.List;

/**
 * 列表结果 和 回调模式
 */
public abstract class OnListResultWithLoadModeListener<T> extends OnResultListener<T> {

    /**
     * @param loadMode 结果来源: 0 网络 (LoadMode.NET), 1 缓存 (LoadMode.CACHE)
     */
    public abstract void onSuccess(List<T> result, int loadMode);

    @Override
    public void onSuccess(T result) {
        // 列表监听只接收列表结果
    }
}
