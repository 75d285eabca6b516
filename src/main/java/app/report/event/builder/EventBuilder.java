/*
 * Creates named events at LOW priority with chosen send and persist flags, and logs them through
 * the inherited dispatch. build turns a builder into a TimerEvent with the same fields for timed
 * logging. The class also wraps a builder in a CategoryLogger and forwards a user id to Analytics
 * on the shared executor.
 */
package app.report.event.builder;

import android.os.Bundle;
import android.text.TextUtils;

import app.sdk.report.EventSinkRegistry;
import app.analytics2.Analytics;
import app.analytics2.ExecutorHolder;
import app.ai.picture.MatrixConfig;
import app.report.event.builder.core.logging.api.CategoryLogger;

public class EventBuilder extends BaseEvent {


    public EventBuilder(String eventName, int priority, boolean sendImmediately, boolean persistOfflineEvent) {
        super(eventName, priority, sendImmediately, persistOfflineEvent);
    }


    /**
     * A null or empty name is rejected with IllegalArgumentException. Every factory below goes
     * through here, so each builder starts at the LOW priority ordinal.
     */
    public static EventBuilder create(String eventName, boolean sendImmediately, boolean persistOfflineEvent) {
        if (TextUtils.isEmpty(eventName)) {
            throw new IllegalArgumentException(MatrixConfig.getMatrixValue(""));
        }
        return new EventBuilder(eventName, EventSinkRegistry.EventPriority.LOW.ordinal(), sendImmediately, persistOfflineEvent);
    }

    public static EventBuilder createDefault() {
        return create(MatrixConfig.getMatrixValue(""), false, true);
    }

    public static EventBuilder createNamed(String eventName) {
        return create(eventName, false, true);
    }

    public static CategoryLogger getLogger(String category) {
        return new CategoryLogger(createNamed(category));
    }

    /**
     * The TimerEvent copies the current name, type and flags, so later changes to either object's
     * fields do not reach the other.
     */
    public TimerEvent build() {
        return new TimerEvent(eventName, eventType, immediate, persistent);
    }

    public void setUserId(final String userId) {
        // The update runs only for a non-null, non-empty id that differs from two configured
        // values, and it runs on the executor rather than on the caller's thread.
        if (userId != null && !"".equals(userId) && !MatrixConfig.getMatrixValue("").equals(userId) && !MatrixConfig.getMatrixValue("").equals(userId)) {
            ExecutorHolder.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().updateKey(userId);
                }
            });
        }
    }

    /**
     * Logs with no extras and 0 as the third dispatch argument, and returns this for chaining.
     */
    public EventBuilder logEvent(int event) {
        dispatch(event, null, 0, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        return this;
    }


    public EventBuilder logEventWithBundle(int event, Bundle eventData) {
        dispatch(event, eventData, 0, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        return this;
    }

}
