package app.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One background worker thread, so tasks run one at a time in the order they were given (log
 * lines and cache writes keep their order). The thread is a daemon and never keeps the process
 * alive.
 */
public class BackgroundExecutor {
    private volatile static BackgroundExecutor instance;
    private final ExecutorService executor;

    private BackgroundExecutor() {
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "BackgroundExecutor");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Lets queued tasks finish and stops the thread. A later getInstance builds a new executor.
     */
    public static void release() {
        synchronized (BackgroundExecutor.class) {
            if (instance != null) {
                instance.executor.shutdown();
                instance = null;
            }
        }
    }
}
