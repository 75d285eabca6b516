/*
 * An event that can measure elapsed time through TimerCache. startTimer records a start for a key,
 * stopTimer stores the elapsed milliseconds in durationMs, and logTimedEvent adds that duration to
 * the extras before dispatching with category as the third argument.
 */
package app.report.event.builder;

import android.os.Bundle;

import app.sdk.report.EventSinkRegistry;
import app.report.util.TimerCache;
import app.ai.picture.MatrixConfig;

public final class TimerEvent extends BaseEvent {
    /**
     * -1 marks that no duration has been measured, and in that case addDuration adds nothing.
     */
    public long durationMs = -1L;
    public int category = 0;

    /**
     * The fourth argument, sampleBySdkHash, is stored as Event.persistent.
     */
    public TimerEvent(String eventName, int eventType, boolean immediate, boolean sampleBySdkHash) {
        super(eventName, eventType, immediate, sampleBySdkHash);
    }

    /**
     * Only a LOW type is raised to HIGH; any other type is left unchanged.
     */
    public TimerEvent toHighPriority() {
        if (eventType == EventSinkRegistry.EventPriority.LOW.ordinal()) {
            eventType = EventSinkRegistry.EventPriority.HIGH.ordinal();
        }
        return this;
    }

    /**
     * elapsedSince returns -1 for an unknown key or a start later than now, and addDuration then
     * leaves the duration out.
     */
    public TimerEvent stopTimer(String timerKey) {
        durationMs = TimerCache.elapsedSince(timerKey);
        return this;
    }

    public TimerEvent logTimedEvent(int event, Bundle eventData) {
        eventData = addDuration(eventData);
        dispatch(event, eventData, category, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        return this;
    }


    /**
     * A null extras becomes a new Bundle, so logTimedEvent always dispatches a non-null bundle.
     * The duration is added only when it is 0 or more.
     */
    public Bundle addDuration(Bundle extras) {
        if (extras == null) {
            extras = new Bundle();
        }
        if (durationMs >= 0) {
            extras.putLong(MatrixConfig.getMatrixValue(""), durationMs);
        }
        return extras;
    }

    public TimerEvent startTimer(String timerKey) {
        TimerCache.recordStart(timerKey);
        return this;
    }

}
