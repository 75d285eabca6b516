/*
 * Declares the tracker contract only; neither the call order nor the meaning of eventId is
 * enforced here.
 */
package app.data.tracking.api;

import android.app.Application;
import android.os.Bundle;

/** An event tracker: set up for a host, given numbered events, released at the end. */
public interface Tracker {
    void init(Application application, String host);

    /**
     * The Bundle carries the event's parameters.
     */
    void onEvent(int eventId, Bundle bundle);

    void release();
}
