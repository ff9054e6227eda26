package cn.obrenex.util.loader;

/**
 * 请求结果监听, 回调在主线程
 */
public abstract class OnResultListener<T> {
    /**
     * 请求标签 (所属Activity的类名), AsyncTaskHolder.cancelAsyncTask 按它取消; 为空则不能取消
     */
    public String objTag;

    public abstract void onSuccess(T result);

    /**
     * @param code 网络错误为 -1, 解析错误为 -2, 否则为 HTTP 状态码
     */
    public abstract void onFailure(int code, String message);

    /**
     * 发送前调用, 返回 true 则不发送请求, 也没有任何回调
     */
    public abstract boolean onIntercept();
}
