package app.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Puts a device into a rollout of the given percent, steadily (by its Android id).
 */
public final class RolloutSampler {

    public static boolean isInRollout(Context context, int percent) {
        if (percent >= 100) {
            return true;
        }
        if (percent <= 0 || context == null) {
            return false;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int bucket = Math.abs((id == null ? 0 : id.hashCode()) % 100);
        return bucket < percent;
    }
}
