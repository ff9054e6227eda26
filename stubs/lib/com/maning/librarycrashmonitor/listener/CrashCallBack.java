/* Stand-in for MNCrashMonitor's callback (see MCrashMonitor.java). */
package com.maning.librarycrashmonitor.listener;

import java.io.File;

public interface CrashCallBack {
    void onCrash(File file);
}
