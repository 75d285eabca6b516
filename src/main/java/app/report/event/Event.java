/*
 * Holds an event's name, type and send/store flags, and hands each occurrence to EventDispatcher
 * along with a copy of its extras and the current wall-clock time. Nothing is dispatched while
 * AppContext has no context.
 */
package app.report.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.core.AppContext;
import app.report.util.EventDispatcher;

@SuppressLint("LongLogTag")
public class Event {

    public String eventName;

    public int eventType;

    public boolean immediate;

    public boolean persistent;


    /**
     * send is stored as immediate and storage as persistent; EventDispatcher later receives them
     * as sendImmediately and persistOfflineEvent.
     */
    public Event(String eventName, int eventType, boolean send, boolean storage) {
        this.eventName = eventName;
        this.eventType = eventType;
        this.immediate = send;
        this.persistent = storage;
    }

    public final void dispatch(int i, Bundle bundle, int i2, String listener, String name) {
        if (AppContext.getContext() == null) {
            return;
        }
        // Cloning gives the background dispatch its own Bundle, so the caller can keep changing
        // the one it passed in.
        Bundle clone = bundle != null ? (Bundle) bundle.clone() : null;
        final long tsMillis = System.currentTimeMillis();
        EventDispatcher.dispatch(eventName, i, i2, listener, name, clone, tsMillis, immediate, persistent, eventType);
    }
}
