/*
 * Answers questions about the device's current state by asking system services on each call:
 * whether this app or a system app owns the foreground, whether a home-screen app is on top, and
 * whether the keyguard restricts input. isAppInForeground collects system package names from
 * PackageManager. It then takes the foreground name from running processes on API 21 and up, or
 * from the top task below that, and compares the two. isHomeLauncherOnTop compares the top task's
 * package with the apps that resolve the HOME intent. No state is kept between calls.
 */
package cn.obrenex.news.util;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppUtils {

    public static boolean isAppInForeground(Context aContext) {
        /**
         * 返回已经安装的应用
         */
        final PackageManager pm = aContext.getPackageManager();
        // Every installed package flagged FLAG_SYSTEM is collected into mSystemProcess below. An
        // empty package list ends the check with false before any process lookup.
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        if(packages.size()==0){
            return false;
        }
        Collections.sort(packages, new ApplicationInfo.DisplayNameComparator(pm));

        List<String> mSystemProcess = new ArrayList<>();
        for(ApplicationInfo applicationInfo : packages) {
            if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // 系统进程
                mSystemProcess.add(applicationInfo.packageName);
            }
        }

        ActivityManager activityManager = (ActivityManager) aContext.getSystemService(Context.ACTIVITY_SERVICE);
        int version = 0;
        try {
            // Build.VERSION.SDK is the API level as a string; if it fails to parse, version stays
            // 0 and the pre-21 task lookup is used.
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        String foregroundProcess;
        if (version >= 21) {
            foregroundProcess = getForegroundProcessName(aContext);
        } else {
            // Below API 21 the package of the top activity in the most recent task is taken;
            // get(0) requires at least one running task.
            ActivityManager.RunningTaskInfo info = activityManager.getRunningTasks(1).get(0);
            foregroundProcess = info.topActivity.getPackageName();
        }

        // A null name, which getForegroundProcessName returns when no process qualifies, gives
        // false. Matching uses exact equality, so a process name with a suffix such as ":remote"
        // matches neither the own package nor any system package.
        if (foregroundProcess != null) {
            // 判断是否为本进程或者系统进程
            if (foregroundProcess.equals(aContext.getPackageName())) {
                return true;
            } else {
                for (String processName : mSystemProcess) {
                    if (processName.equals(foregroundProcess)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    // Finds the foreground process by reading the hidden processState field of each running process.
    private static String getForegroundProcessName(Context context) {
        Field processStateField = null;
        try {
            // If the field cannot be found, processStateField stays null and the loop accepts the
            // first IMPORTANCE_FOREGROUND process without a state check.
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processesInfo = activityManager.getRunningAppProcesses();

        // When there are no running processes the result is null, which isAppInForeground turns
        // into false.
        if (processesInfo == null || processesInfo.size() == 0) {
            return null;
        }

        // Search foreground process in cycle and get its name otherwise return null
        ActivityManager.RunningAppProcessInfo foregroundAppProcessInfo = null;
        for (int i = 0; i < processesInfo.size(); i++) {
            ActivityManager.RunningAppProcessInfo processInfo = processesInfo.get(i);

            // A process must be IMPORTANCE_FOREGROUND and also, when the processState field is
            // readable, have processState equal to 2. The first match ends the search.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processStateField == null) {
                    foregroundAppProcessInfo = processInfo;
                    break;
                }
                Integer processState = null;
                try {
                    // If reading the field throws, processState stays null and this process is
                    // skipped, so the search moves on to the next foreground candidate.
                    processState = processStateField.getInt(processInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (processState != null && processState == 2) {
                    foregroundAppProcessInfo = processInfo;
                    break;
                }

            }
        }

        String foregpoundAppPackageName = null;
        if (foregroundAppProcessInfo != null) {
            // A process name is returned here; for an app's default process it equals the package
            // name.
            foregpoundAppPackageName = foregroundAppProcessInfo.processName;
        }

        return foregpoundAppPackageName;
    }


    /**
     * Returns list of hone launchers packages
     * @param context - context of current foreground activity
     * @return list of hone launchers packages
     */
    private static List<String> getHomeLauncherPackages(Context context){
        List <String> packagesLauncherList = new ArrayList<String>();
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category. A
        // package is added once for each matching activity, so it can appear more than once.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if(resolveInfoList.size() == 0) {
            return packagesLauncherList;
        }
        for (ResolveInfo resolveInfo : resolveInfoList) {
            packagesLauncherList.add(resolveInfo.activityInfo.packageName);
        }
        return packagesLauncherList;
    }

    /**
     * Returns true if home launcher app is on top
     * @param context - context of current foreground activity
     * @return true if home launcher app is on top, otherwise - false
     */
    public static boolean isHomeLauncherOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = null;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            taskInfo = am.getRunningTasks(1);
        } else {
            taskInfo = am.getRunningTasks(1);
        }
        if(taskInfo==null || taskInfo.size()==0){
            return false;
        }
        List <String> homeLaunchers = getHomeLauncherPackages(context);
        if(homeLaunchers.size()==0){
            return false;
        }
        // Only the first task's top activity is checked; the result is true when its package is in
        // the launcher list.
        return homeLaunchers.contains(taskInfo.get(0).topActivity.getPackageName());
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // This is true while the keyguard restricts input, such as when the lock screen is shown.
        boolean b = keyguardManager.inKeyguardRestrictedInputMode();
        return b;
    }
}
