/*
 * Handler base that holds its context and callback only through weak references and passes each
 * message, with the live callback, to dispatchMessage. handleMessage drops the message and clears
 * all pending work once the context is gone or its Activity is finishing.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class SafeHandler<T> extends Handler {
    /**
     * Weak so that queued messages do not stop a finished Activity or its callback from being
     * collected.
     */
    protected final WeakReference<Context> contextRef;
    protected final WeakReference<T> callbackRef;

    public SafeHandler(Context context, T callback) {
        contextRef = new WeakReference<Context>(context);
        callbackRef = new WeakReference<T>(callback);
    }

    public void clearReferences() {
        Logger.debug("Default handler remove messages.");
        // A null token removes every pending callback and message of this handler.
        removeCallbacksAndMessages(null);
        contextRef.clear();
        callbackRef.clear();
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Context ctx = contextRef.get();
        if (ctx != null) {
            if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                Logger.warn("Handler me_message, but "
                        + ctx.getClass().getSimpleName() + " is finishing!");
                clearReferences();
            } else {
                T callback = callbackRef.get();
                if (callback != null) {
                    Logger.debug("Handler me_message. callback class is "
                            + callback.getClass().getName());
                    dispatchMessage(msg, callback);
                } else {
                    Logger.warn("Handler me_message, but callback class is null");
                }
            }
        } else {
            Logger.warn("Handler me_message, but context destoryed!");
            clearReferences();
        }
    }

    public abstract void dispatchMessage(Message msg, T callback);
}
