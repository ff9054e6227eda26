/*
 * Runs one delayed action against a weakly held callback, skipping it when the context is gone or
 * its Activity is finishing. Work goes through the private task posted by scheduleTask, not
 * through messages, so dispatchMessage is left empty.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

public abstract class DelayedHandler<T> extends SafeHandler<T> {

    public DelayedHandler(Context context, T callback) {
        super(context, callback);
    }

    /**
     * Checks the context first; a missing context or a finishing Activity makes it call stop, so
     * no further run can reach onExecute.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            Context ctx = contextRef.get();
            if (ctx != null) {
                if (ctx instanceof Activity
                        && ((Activity) ctx).isFinishing()) {
                    stop();
                    Logger.warn("Post handler executed, but "
                            + ctx.getClass().getSimpleName() + " is finishing!");
                } else {
                    T callback = callbackRef.get();
                    if (callback != null) {
                        onExecute(callback);
                        Logger.debug("Post handler executed in "
                                + ctx.getClass().getName());
                    } else {
                        Logger.warn("Post handler executed, but callback class is null");
                    }
                }
            } else {
                stop();
                Logger.warn("Post handler executed, but context destoryed!");
            }

        }
    };

    public abstract void onExecute(T callback);

    @Override
    public void dispatchMessage(Message msg, T callback) {
    }

    /**
     * Cancels any pending run first, so at most one run is queued and calling again restarts the
     * delay.
     */
    public void scheduleTask(long delayMillis) {
        cancelCallbacks();
        this.postDelayed(task, delayMillis);
    }

    /**
     * Once both references are cleared, a later scheduleTask still posts the task, but the task
     * finds no context and only warns.
     */
    public void stop() {
        Logger.debug("Post handler stop inner runnable.");
        cancelCallbacks();
        contextRef.clear();
        callbackRef.clear();
    }

    public void cancelCallbacks() {
        this.removeCallbacks(task);
    }
}
