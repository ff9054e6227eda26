package cn.obrenex.util.loader;

//启动请求
public class AsyTask {
    public Runnable runnable; // 请求任务
    /**
     * Set true to stop the runnable's result; defaults to running.
     */
    public boolean cancel = false; // 是否取消 异步请求

    public AsyTask(){

    }
}
