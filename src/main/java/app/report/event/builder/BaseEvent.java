/*
 * Abstract base for EventBuilder and TimerEvent that adds nothing to Event; it passes the
 * constructor arguments straight through.
 */
package app.report.event.builder;

import android.annotation.SuppressLint;

import app.report.event.Event;

@SuppressLint("LongLogTag")
public abstract class BaseEvent extends Event {

    public BaseEvent(String eventName, int eventType, boolean immediate, boolean persistent) {
        super(eventName, eventType, immediate, persistent);
    }

}
