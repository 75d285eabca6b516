/*
 * Shared static state read by IntentHandler: the optional message listener and the set of priority
 * ids that suppress routing.
 */
package app.push.receiver;

import java.util.HashSet;

public class ListenerRegistry {
    public static volatile HashSet<Integer> ids = null;
    public static MessageListener listener = null;

    public static MessageListener getListener() {
        return listener;
    }

    public static HashSet<Integer> getIds() {
        return ids;
    }
}
