package app.common.util.release;

import app.common.BackgroundExecutor;

/**
 * Releases what the common module holds for the whole process.
 */
public class ReleaseHelper {

    /**
     * Stops the background worker thread after its queued tasks.
     */
    public static void releaseAll() {
        BackgroundExecutor.release();
    }
}
