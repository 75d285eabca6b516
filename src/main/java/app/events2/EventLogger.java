/*
 * Sends app events through the app context, optionally only for devices in rollout bucket 1.
 * Key/value pairs each go out as a separate event built by PairEvent. When a map holds more than
 * twenty pairs, logLimited caps the output at twenty, sending keys from the priority list before
 * the rest.
 */
package app.events2;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.util.RolloutBucket;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventLogger {
    public static final String[] PRIORITY_KEYS = {
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue("")
    };

    /**
     * Log an app event, optionally only when the device is in rollout bucket 1
     */
    public static void logEvent(final int id, final Bundle args, boolean checkBucket) {
        // With checkBucket false the event is always sent; with it true, devices outside bucket 1
        // drop it silently.
        if (checkBucket && !RolloutBucket.isInBucket(AppContext.getContext(), 1)) {
            return;
        }
        AppContext.sendEvent(MatrixConfig.getMatrixValue(""), id, args);
    }

    public static class BundleEvent {
        public static void logBundle(Bundle bundle) {
            // Both nested helpers pass true, so their events reach only devices in bucket 1.
            logEvent(84037493, bundle, true);
        }
    }

    public static class PairEvent {
        public static void logPair(String key, String value) {
            Bundle bundle = new Bundle();
            bundle.putString(MatrixConfig.getMatrixValue(""), key);
            bundle.putString(MatrixConfig.getMatrixValue(""), value);
            logEvent(84036725, bundle, true);
        }
    }

    // Logs at most 20 pairs: priority keys first, then the other keys in
    // iteration order, with the last slot filled by a randomly picked key
    public static void logLimited(Map<String, String> pairs) {
        if (pairs == null || pairs.isEmpty()) return;
        
        // Twenty or fewer pairs are all sent, in the map's iteration order, with no priority
        // ordering.
        if (pairs.entrySet().size() <= 20) {
            for (Map.Entry<String, String> entry : pairs.entrySet()) {
                PairEvent.logPair(entry.getKey(), entry.getValue());
            }
        } else {
            // Counts how many priority keys were actually present, so the remaining budget shrinks
            // only by keys that were sent.
            int index = 0;
            for (String key : PRIORITY_KEYS) {
                if (pairs.containsKey(key)) {
                    PairEvent.logPair(key, pairs.get(key));
                    index++;
                }
            }
            
            // Example: with 25 pairs and 2 priority keys present, remaining is 18, so 17 keys come
            // from the head of the list and 1 is random.
            int remaining = 20 - index;
            List<String> remainingKeys = new LinkedList<String>();
            for (Map.Entry<String, String> entry : pairs.entrySet()) {
                // Priority keys are excluded here so they cannot be sent twice.
                if (!isPriorityKey(entry.getKey())) {
                    remainingKeys.add(entry.getKey());
                }
            }
            
            for (int i = 0; i < remaining; i++) {
                // This is true only when i equals remaining minus 1, so just the final slot is
                // picked at random.
                if (remaining - i < 2) {
                    // Math.random() is below 1.0, so the index falls between 0 and size minus 1.
                    // The list cannot run out, because a map with over twenty keys holds at least
                    // as many non-priority keys as there are slots.
                    int randIndex = (int)(Math.random() * remainingKeys.size());
                    String key = remainingKeys.get(randIndex);
                    PairEvent.logPair(key, pairs.get(key));
                    remainingKeys.remove(randIndex);
                } else {
                    String key = remainingKeys.get(0);
                    PairEvent.logPair(key, pairs.get(key));
                    remainingKeys.remove(0);
                }
            }
        }
    }

    public static boolean isPriorityKey(String key) {
        for (String pk : PRIORITY_KEYS) {
            if (pk.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
