/*
 * Queues an event onto the shared analytics executor. There, BundleFilter validates it and it is
 * handed to Analytics as either a named event or a plain event, depending on its name.
 */
package app.report.util;

import android.os.Bundle;

import app.analytics2.Analytics;
import app.analytics2.ExecutorHolder;
import app.validate.BundleFilter;
import app.ai.picture.MatrixConfig;

public class EventDispatcher {

    /**
     * The arguments arrive from Event.dispatch in a different order: Event's first int becomes t,
     * its second becomes priority, and its eventType lands in sampleBySdkHash.
     */
    public static void dispatch(
            final String n,
            final int t,
            final int priority,
            final String schemaId,
            final String schemaStringHash,
            final Bundle eventData,
            final long timestampMillis,
            final boolean sendImmediately,
            final boolean persistOfflineEvent,
            final int sampleBySdkHash) {

        // drop the event when the executor queue is already full
        if (ExecutorHolder.EXECUTOR.getQueue().size() >= 1023) {
            return;
        }

        ExecutorHolder.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (!BundleFilter.isValidEvent(t, eventData)) {
                    return;
                }

                // Two configured names go to enqueueNamedEvent; every other name goes to
                // enqueueEvent with the same arguments.
                if (MatrixConfig.getMatrixValue("").equals(n) ||
                        MatrixConfig.getMatrixValue("").equals(n)) {
                    Analytics.getInstance().enqueueNamedEvent(n, t, eventData, priority, sampleBySdkHash, timestampMillis, sendImmediately, persistOfflineEvent, schemaId, schemaStringHash);
                } else {
                    Analytics.getInstance().enqueueEvent(n, t, eventData, priority, sampleBySdkHash, timestampMillis, sendImmediately, persistOfflineEvent, schemaId, schemaStringHash);
                }
            }
        });
    }

}
