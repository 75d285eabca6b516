/*
 * Stand-in for the maker's in-house statistics SDK (sdk.stats.api), which no registry here serves.
 * Connects to no statistics server: each event is written to the log only.
 */
package sdk.stats.api;

import android.os.Bundle;
import android.util.Log;

public final class StatsAgent {

    private static final StatsAgent INSTANCE = new StatsAgent();

    public static StatsAgent getInstance() {
        return INSTANCE;
    }

    public void onEvent(int eventId, Bundle bundle) {
        Log.d("StatsAgent", "event " + eventId + " " + bundle);
    }
}
