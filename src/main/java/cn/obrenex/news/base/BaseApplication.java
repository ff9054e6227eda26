package cn.obrenex.news.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.util.FileDownloader;
import cn.obrenex.news.api3.ApiUrls;

import com.tencent.bugly.crashreport.CrashReport;

import app.common.util.ActivityCleaner;
import app.common.ActivityStack;
import app.common.AppInfo;
import app.common.Logger;
import app.common.util.release.ReleaseHelper;

import com.bumptech.glide.Glide;
import com.maning.librarycrashmonitor.MCrashMonitor;
import com.xuexiang.xupdate.XUpdate;

import java.util.List;


public class BaseApplication extends Application implements ComponentCallbacks2 {


    /**
     * Returns null when ActivityManager or its process list is unavailable, or when no entry has
     * this pid. onCreate then skips the main-process block.
     */
    public static String getCurrentProcessName(Context context) {
        int i = android.os.Process.myPid();
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        if (list == null) {
            return null;
        }
        // Walks the list until a pid matches. Reaching the end returns null.
        for (int j = 0; ; j++) {
            if (j >= list.size()) {
                return null;
            }
            if (list.get(j).pid == i) {
                return list.get(j).processName;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The log level is set first so all later initialization logs already use it.
        if (ApiUrls.debugMode) {
            Logger.setLevel(Log.VERBOSE);//输出全部日志
        } else {
            Logger.setLevel(Log.INFO);//只输出INFO及以上日志
        }

        /*
         * 崩溃捕获
         * */
        MCrashMonitor.init(this, AppConfig.debugMode,
                file -> Log.e("------------------->","CrashMonitor回调:"+file.getAbsolutePath()));

        //版本更新
        XUpdate updateManager = XUpdate.get();
        updateManager.debug(true);   //配置更新是否可以进行
        updateManager.isWifiOnly(false); //检查更新的时候通知
        updateManager.isGet(true);//检查版本的时候是否请求网络
        updateManager.isAutoMode(false);//是否显示弹出窗
        updateManager.setOnUpdateFailureListener(updateError -> Toast.makeText(BaseApplication.this, "" + updateError.getDetailMsg(),Toast.LENGTH_SHORT).show());
        updateManager.supportSilentInstall(true);
        //设置自定义的下载器
        updateManager.setIUpdateHttpService(new FileDownloader());
        updateManager.init(BaseApplication.this);


         // Logging, the crash monitor and the update manager above run in every process. Only the
         // block below is limited to the process named after the package.
         String curProcess = getCurrentProcessName(getApplicationContext());
        //仅在主进程中初始化
        if (!TextUtils.isEmpty(curProcess) && curProcess.equals(getPackageName())
                ) {
            AppInfo.setApplication(this);
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            // Activities are pushed on create, tracked again on each resume, and removed on
            // destroy.
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    ActivityStack.getInstance().trackActivity(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ActivityCleaner.clean(activity);
                    if (activity != null) {
                        ActivityStack.getInstance().removeActivity(activity);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (activity != null) {
                        ActivityStack.getInstance().pushActivity(activity);
                    }

                }
            });


        }

    }


    /*ComponentCallbacks2 */

    //Called by the system when the device runs out of memory.
    @Override
    public void onLowMemory(){
        super.onLowMemory();
        // The Glide calls run only on the main thread. A call arriving on another
        // thread skips them.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(this).clearMemory(); // 清理内存
        }
    }

    //Called when the operating system has determined that it is a good time for a process to trim unneeded memory from its process. This will happen for example when it goes in the background and there is not enough memory to keep as many background processes running as desired. You should never compare to exact values of the level, since new intermediate values may be added -- you will typically want to compare if the value is greater or equal to a level you are interested in.
    @Override
    public void onTrimMemory(int level){
        super.onTrimMemory(level);
        try{
            if (Looper.myLooper() == Looper.getMainLooper()) { //判断当前是否在主线程
                // At TRIM_MEMORY_UI_HIDDEN, clearMemory() is called in addition to trimMemory(level). Any exception
                // here is printed rather than propagated.
                if (level == TRIM_MEMORY_UI_HIDDEN) {
                    Glide.get(this).clearMemory(); // 清理内存
                }
                Glide.get(this).trimMemory(level);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate(){
        // The platform does not call onTerminate on production devices, so releaseAll here cannot
        // be relied on to run.
        ReleaseHelper.releaseAll();
        super.onTerminate();

    }


}
