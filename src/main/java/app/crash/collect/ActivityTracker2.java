/*
 * Keeps a bounded map from window token text to activity class name, filled in as each activity is
 * destroyed. When a crash arrives whose exception class name contains a configured text, it cuts a
 * key out of the exception message between two configured markers. It looks that key up in the
 * map, logs the activity name and adds it to the report as a field. Callbacks are registered in
 * the constructor, so only activities destroyed after construction are recorded.
 */
package app.crash.collect;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashHandler;

/**
 * 创建关联的Activity名
 */
public class ActivityTracker2 extends CrashHandler implements ActivityLifecycleCallbacks {
    /**
     * Holds at most 50 entries, from window token string to simple class name; the oldest entries
     * are dropped as new tokens arrive.
     */
    public Map<String, String> activityNames = createLruMap(50);

    public ActivityTracker2(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The map is built in access order, so both get and put count as a use, and the least recently
     * used entry is evicted first. The initial capacity maxSize*10/7 (50 gives 71) is sized so
     * that maxSize entries stay under the 0.7 load factor.
     */
    public static <K, V> Map<K, V> createLruMap(final int maxSize) {
        return new LinkedHashMap<K, V>((maxSize * 10 / 7), 0.7f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                // Checked after every insertion: once the map holds maxSize+1 entries, the eldest
                // one is removed, which brings it back to maxSize.
                return size() > maxSize;
            }
        };
    }

    @Override
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        if (throwable.getClass().getSimpleName().contains(MatrixConfig.getMatrixValue(""))) {
            String errorMsg = throwable.getMessage();
            // The start index is the position just past the first marker; the end index is where
            // the second marker begins in the same message.
            int startIndex = errorMsg.indexOf(MatrixConfig.getMatrixValue("")) + MatrixConfig.getMatrixValue("").length();
            int endIndex = errorMsg.indexOf(MatrixConfig.getMatrixValue(""));
            // A substring is taken only when both positions are non-negative and in order;
            // otherwise the crash adds no field.
            if (startIndex >= 0 && endIndex >= 0 && endIndex >= startIndex) {
                String key = errorMsg.substring(startIndex, endIndex);
                // This is null when the token was never recorded or has been evicted, and that
                // null is what gets logged and stored.
                String activityName = activityNames.get(key);
                Log.e(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue("") + activityName);

                crashContext.getReport().putField(MatrixConfig.getMatrixValue(""), activityName);
            }
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            // The key is the window's layout token as text. Any failure, such as an activity with
            // no window, is swallowed so that the lifecycle callback never throws.
            String key = activity.getWindow().getAttributes().token.toString();
            String value = activity.getClass().getSimpleName();

            activityNames.put(key, value);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
