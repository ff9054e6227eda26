package cn.obrenex.util.loader;

/**
 * 加载模式 (仅 GET 请求使用)
 */
public enum LoadMode {
    // 只走网络
    NET,
    // 先读缓存, 没有缓存再走网络
    CACHE,
    // 先回调缓存 (有的话), 再走网络回调一次
    CACHE_NET
}
