/*
 * Delivers results as a List through onSuccess(List); the inherited single-item onSuccess(T) is
 * left empty.
 */
package cn.obrenex.util.loader;

import java.util.List;

/**
 * 列表结果监听: 返回数据按 List<T> 解析
 */
public abstract class OnListResultListener<T> extends OnResultListener<T> {

    public abstract void onSuccess(List<T> result);

    @Override
    public void onSuccess(T result) {
        // 列表监听只接收列表结果
    }
}
