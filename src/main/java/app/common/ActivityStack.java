/*
 * Keeps an ordered record of live activities and offers helpers that start activities with a
 * shared transition. Entries are held through weak references in a SparseArray keyed by an
 * increasing counter, so index order in the array is push order, and this record does not keep a
 * finished or collected activity reachable. pushActivity and removeActivity maintain the record,
 * while finishAll and finishActivity call finish and drop entries. The start methods do not touch
 * the record and log any failure instead of rethrowing it.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class ActivityStack {
    /**
     * Created lazily through double-checked locking; volatile makes the fully built instance
     * visible to other threads.
     */
    private volatile static ActivityStack instance;
    /**
     * Keys are insertion counters; a value's get may return null once its activity has been
     * collected.
     */
    private SparseArray<WeakReference<Activity>> activities;
    /**
     * Key for the next push; starts at 1 and only grows until finishAll resets it.
     */
    private int nextIndex;

    private ActivityStack() {
        activities = new SparseArray<WeakReference<Activity>>();
        nextIndex = 1;
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }

        return instance;
    }

    /**
     * Pushing an activity already present moves it to the newest key, so it never appears twice.
     * For example, pushing A then B gives A key 1 and B key 2; pushing A again removes key 1 and
     * stores A under 3, leaving order B, A with nextIndex 4.
     */
    public void pushActivity(Activity activity) {
        WeakReference<Activity> ref = new WeakReference<Activity>(activity);

        if (indexOf(activity) == -1) {
            activities.put(nextIndex, ref);
        } else {
            int indexInStack = indexOf(activity);
            // indexOf returns a position in the array, so it is turned into the key before
            // removal.
            int key = activities.keyAt(indexInStack);
            activities.remove(key);
            activities.put(nextIndex, ref);
        }

        nextIndex++;
    }

    /**
     * Finishes entries oldest first, skipping collected ones, then empties the record so later
     * pushes start again from key 1.
     */
    public void finishAll() {
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.valueAt(i).get();
            if (activity != null) {
                Logger.debug("finish activity: " + activity.getClass().getSimpleName());
                activity.finish();
            }
        }
        activities.clear();
        nextIndex = 1;
    }

    /**
     * Matches with equals against each referent and removes only the first match; a null argument
     * or an absent activity leaves the record unchanged.
     */
    public void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        int activityIndex = -1;
        for (int i = 0; i < activities.size(); i++) {
            if (activity.equals(activities.valueAt(i).get())) {
                activityIndex = i;
                break;
            }
        }
        if (activityIndex > -1) {
            activities.removeAt(activityIndex);
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, and finishes only the oldest live match;
     * other instances of that class stay recorded.
     */
    public void finishActivity(Class<? extends Activity> clazz) {
        int activityIndex = -1;
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.valueAt(i).get();
            if (activity != null && clazz.equals(activity.getClass())) {
                activity.finish();
                activityIndex = i;
                break;
            }
        }

        if (activityIndex != -1) {
            activities.remove(activities.keyAt(activityIndex));
        }
    }

    public void trackActivity(Activity activity) {
        pushActivity(activity);
    }

    /**
     * Compares by identity; a cleared reference yields null and never matches a non-null activity.
     */
    private int indexOf(Activity activity) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.valueAt(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }

    public void startActivityWithTransition(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    AnimRes.tran_next_in,
                    AnimRes.tran_next_out);
        } catch (Exception e) {
            if (intent != null && intent.getComponent() != null) {
                Logger.error("start Activity:" + intent.getComponent().getClassName() + " fail :" + e.toString());
            } else {
                Logger.error("start Activity fail :" + e.toString());
            }
        }
    }

    /**
     * An Activity context starts the target in its own task with the shared transition; any other
     * context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public void startActivityFromContext(Context context, Intent intent) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        AnimRes.tran_next_in,
                        AnimRes.tran_next_out);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures are only logged, naming the target class when the intent has a component.
            if (intent != null && intent.getComponent() != null) {
                Logger.error("start Activity:" + intent.getComponent().getClassName() + " fail :" + e.toString());
            } else {
                Logger.error("start Activity fail :" + e.toString());
            }
        }
    }

    public void startActivityFromClass(Context context, Class<?> cls) {
        // Building the intent from a class means it always has a component, so the error log can
        // name the target.
        Intent intent = new Intent(context, cls);
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        AnimRes.tran_next_in,
                        AnimRes.tran_next_out);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            if (intent.getComponent() != null) {
                Logger.error("start Activity:" + intent.getComponent().getClassName() + " fail :" + e.toString());
            } else {
                Logger.error("start Activity fail :" + e.toString());
            }
        }
    }
}
