/*
 * Decides whether an event may be sent; the answer depends only on its id.
 */
package app.dispatch;

import android.os.Bundle;

/**
 * Hands an event to the actions that may hold it back before it is sent. No action holds events
 * back in this app, so every event with an id goes on.
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    /** False when the event must not be sent. */
    public static boolean dispatch(int eventId, Bundle data) {
        // Any non-zero id gives true and id 0 gives false; data is not read.
        return eventId != 0;
    }
}
