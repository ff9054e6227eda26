/*
 * Measures and clears the image disk cache through a lazily created singleton. getCacheSize walks
 * the cache folder recursively and turns the byte total into a short text with a K, M, GB or TB
 * unit. clearCache asks Glide to empty its disk cache, running the work on a background thread
 * when called from the main thread.
 */
package cn.obrenex.news.util;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {

    private  CacheManager() {};

    /**
     * volatile makes the fully built instance visible to other threads before they skip the lock
     * in the double-checked getInstance.
     */
    private static volatile CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }


    /**
     * 获取目录大小
     */
    private long getDirectorySize(File dir) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a path that is missing or not a directory. The loop then
            // throws, the catch logs it, and 0 is returned. Subdirectories add their own totals
            // recursively.
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getDirectorySize(file);
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 清理缓存
     */
    public void clearCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { // 主线程
                // Glide's clearDiskCache must run off the main thread. When called from the main
                // thread, the work moves to a new thread and this method returns before clearing
                // ends; from any other thread it runs and finishes inline.
                new Thread(() -> com.bumptech.glide.Glide.get(context).clearDiskCache()).start();
            } else {// 子线程
                com.bumptech.glide.Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取缓存的方法如下：
    public String getCacheSize(Context context) {
        try {
            String path = context.getCacheDir() + "/image_manager_disk_cache";
            long size = getDirectorySize(new File(path));
            String cacheSize = formatSize(size);
            return cacheSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while measuring or formatting yields an empty string instead of a size.
        return "";
    }

    public String formatSize(double size) {
        double mod = 1024d;
        double kb = size / mod;
        String unit = "";
        unit = "K";
        // Sizes below 1024 bytes report "0K". Each step divides by 1024 and uses the first unit
        // whose next step would fall below 1, rounding half up to two places. For example, 1536
        // bytes gives kb 1.5 with mb under 1, so "1.50K", and 3145728 bytes gives "3.00M".
        if (kb < 1) {
            return "0" + unit;
        }
        double mb = kb / mod;
        String temp = "";
        if (mb < 1) {
            temp = Double.toString(kb);
            return new BigDecimal(temp).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + unit;
        }
        unit = "M";
        double gd = mb / mod;
        if (gd < 1) {
            temp = Double.toString(mb);
            return new BigDecimal(temp).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + unit;
        }
        unit = "GB";
        double td = gd / mod;
        if (td < 1) {
            temp = Double.toString(gd);
            return new BigDecimal(temp).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + unit;
        }
        unit = "TB";

        return new BigDecimal(td).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + unit;
    }

}
