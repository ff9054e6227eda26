/*
 * Stand-in for MNCrashMonitor (com.github.maning0303:MNCrashMonitor), which the registry does not
 * serve: on an uncaught exception it writes the stack trace to a file under the app's files
 * folder, hands the file to the callback, then lets the previous handler run.
 */
package com.maning.librarycrashmonitor;

import android.content.Context;

import com.maning.librarycrashmonitor.listener.CrashCallBack;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class MCrashMonitor {

    public static void init(Context context, boolean isDebug, CrashCallBack callBack) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        File dir = new File(context.getFilesDir(), "crash");
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            dir.mkdirs();
            File file = new File(dir, "crash_" + System.currentTimeMillis() + ".txt");
            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                throwable.printStackTrace(writer);
            } catch (Exception ignored) {
            }
            if (callBack != null) {
                callBack.onCrash(file);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
