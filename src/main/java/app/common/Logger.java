/*
 * Writes tagged log lines to Android's Log, filtered by a minimum level read once from a string
 * resource. debug, error, errorWithThrowable and warn capture the stack on the calling thread,
 * derive a tag and location from the first frame outside Logger and Thread, and hand the actual
 * write to BackgroundExecutor. The WithTag variants and info write directly on the caller's thread
 * with a tag the caller supplies. setLevel replaces the level chosen at load time.
 */
package app.common;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

public class Logger {
    // VERBOSE = 2;
    private static int level = Log.VERBOSE;

    static {
        // Runs once when the class first loads. If AppInfo has no Application yet, the resource is
        // empty, or its value does not parse as an integer, the level stays VERBOSE and every
        // message passes.
        try {
            Application app = AppInfo.getApplication();
            String logLevel = null;
            if (app != null) {
                logLevel = app.getString(StringRes.log_level);

                if (!TextUtils.isEmpty(logLevel)) {
                    // The resource holds a Log priority as a decimal number; for example "5"
                    // (WARN) suppresses debug and info but keeps warn and error.
                    level = Integer.valueOf(logLevel);
                } else {
                    level = Log.VERBOSE;
                }
            } else {
                level = Log.VERBOSE;
            }
        }catch (Exception e){
            e.printStackTrace();
            level = Log.VERBOSE;
        }
    }

    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static void debug(final String message) {
        // Log priorities rise from DEBUG 3 to ERROR 6, so a message is written when the configured
        // level is at or below its priority.
        if (level <= Log.DEBUG) {
            // The stack is read here, before the hand-off, because the caller's frames are not on
            // the executor thread's stack.
            final StackTraceElement[] stackTrace = Thread.currentThread()
                    .getStackTrace();
            final String tag = callerTag(stackTrace);
            final String location = callerLocation(stackTrace);
            BackgroundExecutor.getInstance().execute(new Runnable() {

                @Override
                public void run() {
                    Log.d(tag, location
                            + " - " + message);
                }
            });
        }
    }

    /**
     * Skips stack capture and the executor, so the line is written synchronously under the
     * caller's own tag.
     */
    public static void debugWithTag(final String tag, final String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void error(final String message) {
        if (level <= Log.ERROR) {
            final StackTraceElement[] stackTrace = Thread.currentThread()
                    .getStackTrace();
            final String tag = callerTag(stackTrace);
            final String location = callerLocation(stackTrace);
            BackgroundExecutor.getInstance().execute(new Runnable() {

                @Override
                public void run() {
                    Log.e(tag, location
                            + " - " + message);
                }
            });
        }
    }

    public static void errorWithTag(final String tag, final String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public static void errorWithThrowable(final String message,
                                          final Throwable throwable) {
        if (level <= Log.ERROR) {
            final StackTraceElement[] stackTrace = Thread.currentThread()
                    .getStackTrace();
            final String tag = callerTag(stackTrace);
            final String location = callerLocation(stackTrace);
            BackgroundExecutor.getInstance().execute(new Runnable() {

                @Override
                public void run() {
                    Log.e(tag, location
                            + " - " + message, throwable);
                }
            });
        }
    }

    public static void info(final String tag, final String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public static void warn(final String message) {
        if (level <= Log.WARN) {
            final StackTraceElement[] stackTrace = Thread.currentThread()
                    .getStackTrace();
            final String tag = callerTag(stackTrace);
            final String location = callerLocation(stackTrace);
            BackgroundExecutor.getInstance().execute(new Runnable() {

                @Override
                public void run() {
                    Log.w(tag, location
                            + " - " + message);
                }
            });
        }
    }

    /**
     * Returns the thread name, file, line and method of the first non-native frame outside Thread
     * and Logger, such as "[ main: Foo.java:42 onCreate ]". It runs on the caller's thread, so the
     * name is the caller's. Returns null when every frame is skipped.
     */
    private static String callerLocation(StackTraceElement[] stackTrace) {
        if (stackTrace == null)
            return null;
        for (StackTraceElement traceElement : stackTrace) {
            if (traceElement.isNativeMethod()
                    || traceElement.getClassName().equals(Thread.class.getName())
                    || traceElement.getClassName().equals(Logger.class.getName())) {
                continue;
            }
            return "[ "
                    + Thread.currentThread().getName()
                    + ": "
                    + traceElement.getFileName()
                    + ":"
                    + traceElement.getLineNumber()
                    + " "
                    + traceElement.getMethodName() + " ]";
        }
        return null;
    }

    /**
     * Uses the same frame as callerLocation and keeps only the text after the last dot, so
     * app.common.UrlCache becomes UrlCache, while nested classes keep their $ suffix. Falls back
     * to "AppLog" when every frame is skipped.
     */
    private static String callerTag(StackTraceElement[] stackTrace) {
        if (stackTrace == null)
            return null;
        for (StackTraceElement traceElement : stackTrace) {
            if (traceElement.isNativeMethod()
                    || traceElement.getClassName().equals(Thread.class.getName())
                    || traceElement.getClassName().equals(Logger.class.getName())) {
                continue;
            }
            return traceElement.getClassName().substring(
                    traceElement.getClassName().lastIndexOf(".") + 1);
        }
        return "AppLog";
    }
}
