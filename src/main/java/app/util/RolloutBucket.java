package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Puts this install into a bucket of 0..99, drawn once and kept in the app's preferences; an install
 * is in a rollout of the given percent while its bucket is below it.
 */
public final class RolloutBucket {

    public static final String PREFS = "rollout_bucket";
    public static final String KEY_BUCKET = "bucket";

    private static volatile int bucket = -1;

    private RolloutBucket() {
    }

    public static boolean isInBucket(Context context, int percent) {
        if (percent >= 100) {
            return true;
        }
        if (percent <= 0 || context == null) {
            return false;
        }
        return getBucket(context) < percent;
    }

    private static synchronized int getBucket(Context context) {
        if (bucket < 0) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            int stored = prefs.getInt(KEY_BUCKET, -1);
            if (stored < 0 || stored > 99) {
                stored = new Random().nextInt(100);
                prefs.edit().putInt(KEY_BUCKET, stored).apply();
            }
            bucket = stored;
        }
        return bucket;
    }
}
