/*
 * Starts the analytics pipeline once per process. init installs an Analytics listener that
 * forwards each event to the EventSinkRegistry sink for its name, optionally instantiates a given
 * DeviceInfoBase subclass, and then calls flushEvents. flushEvents registers a network timing
 * callback that turns each TimingRecorder into one EventReporter.reportDetailedEvent call,
 * attaches the sinks queued in pendingEvents, starts Analytics under the class name and dispatches
 * a bundle; tracking of activity lifecycles is registered only if that succeeds. If the first
 * flush fails, one retry runs two seconds later on the shared executor.
 */
package app.report2;

import android.app.Application;
import android.os.Bundle;

import net.ixredor.AsyncTask;
import net.ixredor.RecorderCallback;
import net.ixredor.TimingRecorder;
import app.deviceinfo.DeviceInfoBase;
import app.sdk.report.EventSinkRegistry;
import app.analytics2.Analytics;
import app.analytics2.ExecutorHolder;
import app.ai.picture.MatrixConfig;
import bolts.Continuation;
import bolts.Task;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class Reporter {
    /**
     * Set inside the class-locked block, so a second init returns before touching listeners. It is
     * set even when reporterClass is null.
     */
    public static boolean isInitialized;

    /**
     * isDisabled reads this field and reports true while it is null, ignoring its argument.
     */
    public static Class<? extends DeviceInfoBase> reporterClass;

    /**
     * flushEvents drains this list: each sink becomes an Analytics listener, and then the list is
     * cleared.
     */
    public static List<EventSinkRegistry.EventSink> pendingEvents = new ArrayList<>();

    public static void init(Application application, Class<? extends DeviceInfoBase> reporterClass) {
        synchronized (Reporter.class) {
            if (isInitialized) {
                return;
            }
            app.analytics2.Analytics.setListener(new app.analytics2.Analytics.EventListener() {
                @Override
                public void onEvent(String eventName, int input, Bundle extras) {
                    // The event's name selects the sink registered in EventSinkRegistry, which
                    // receives the input value and the extras.
                    EventSinkRegistry.get(eventName).report(input, extras);
                }
            });
            if (reporterClass != null) {
                try {
                    // Reflective creation needs an accessible no-arg constructor. Any failure
                    // becomes a RuntimeException before isInitialized is set, so init can be
                    // called again.
                    Class.forName(reporterClass.getName()).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(MatrixConfig.getMatrixValue(""));
                }
            }
            isInitialized = true;
        }


        // Assigned after the lock is released. flushEvents uses its parameter, not this field.
        Reporter.reporterClass = reporterClass;
        boolean successful = flushEvents(application, reporterClass);
        if (!successful) {
            // On failure a single retry is scheduled: Task.delay waits 2000 ms, and then the
            // continuation calls flushPending on ExecutorHolder.EXECUTOR. Its result is discarded,
            // so a second failure is not retried.
            Task.delay(2000L).continueWith(new Continuation<Void, Void>() {

                @Override
                public Void then(Task<Void> task) throws Exception {
                    return flushPendingTask(task);
                }

                public Void flushPendingTask(Task<Void> task) throws Exception {
                    flushPending(application, reporterClass);
                    return null;
                }

            }, ExecutorHolder.EXECUTOR);
        }
    }

    public static boolean isDisabled(String s) {
        return reporterClass == null;
    }

    /**
     * Runs flushEvents again, which also calls addRecorderCallback again.
     */
    public static boolean flushPending(Application application, Class reporterClass) {
        boolean successful = flushEvents(application, reporterClass);
        return successful;
    }

    public static boolean flushEvents(Application application, Class<? extends DeviceInfoBase> reporterClass) {

        // Each recorded network call is condensed into one reportDetailedEvent call made of URLs
        // with their query strings split off, status strings, and timings summed across attempts.
        AsyncTask.addRecorderCallback(new RecorderCallback() {
            @Override
            public void onRecorded(TimingRecorder timingRecorder) {
                // A null url or lastUrl becomes a configured default string.
                String sdkProperty1 = String.valueOf(timingRecorder.traceId);
                String sdkProperty2 = timingRecorder.url == null
                        ? MatrixConfig.getMatrixValue("")
                        : timingRecorder.url.toString();
                String sdkProperty3 = timingRecorder.lastUrl == null
                        ? MatrixConfig.getMatrixValue("")
                        : timingRecorder.lastUrl.toString();
                String sdkProperty4;
                String sdkProperty5;
                String sdkProperty6;
                String sdkProperty7;
                // keep only the part before '?'
                if (sdkProperty2.contains(MatrixConfig.getMatrixValue(""))) {
                    sdkProperty2 = sdkProperty2.substring(0, sdkProperty2.indexOf('?'));
                }
                if (sdkProperty3.contains(MatrixConfig.getMatrixValue(""))) {
                    // lastUrl is split at the first '?': the part before it becomes sdkProperty3
                    // and the query after it becomes sdkProperty6. For example, "/a?x=1" gives
                    // "/a" and "x=1". A trailing '?' with nothing after it gives the configured
                    // default, and no match at all gives "".
                    sdkProperty7 = sdkProperty3.substring(0, sdkProperty3.indexOf('?'));
                    if (sdkProperty3.length() - sdkProperty7.length() > 1) {
                        sdkProperty6 = sdkProperty3.substring(sdkProperty3.indexOf('?') + 1, sdkProperty3.length());
                    } else {
                        sdkProperty6 = MatrixConfig.getMatrixValue("");
                    }
                    sdkProperty3 = sdkProperty7;
                } else {
                    sdkProperty6 = "";
                }
                // sdkProperty4 takes one of two configured values depending on whether the call
                // ended. sdkProperty5 takes a configured value when there is no failure, and
                // otherwise the failure's message.
                if (timingRecorder.ended) {
                    sdkProperty4 = MatrixConfig.getMatrixValue("");
                } else {
                    sdkProperty4 = MatrixConfig.getMatrixValue("");
                }
                if (timingRecorder.failure == null) {
                    sdkProperty5 = MatrixConfig.getMatrixValue("");
                } else {
                    sdkProperty5 = timingRecorder.failure.getMessage();
                }
                // -100 remains when there are no attempts; otherwise traceId ends as the last
                // attempt's traceId.
                byte traceId = -100;
                long dnsDuration = 0;
                long connectDuration = 0;
                long responseDuration = 0;
                long requestDuration = 0;
                long bodyDuration = 0;
                long responseBodyStart = 0;
                long callResponseDuration = 0;
                long connectDurationASum = 0;
                long connectStart = 0;

                JSONArray remoteAddresses = new JSONArray();

                // The attempt count and the whole-call duration, callDurationNanos, which is
                // passed as timings, come from the recorder directly rather than from the sums.
                int count = timingRecorder.attempts.size();
                long timings = timingRecorder.callDurationNanos;
                String responseCode = String.valueOf(timingRecorder.responseCode);

                // Durations are summed across all attempts and, within each attempt, across all
                // connect and request timings; for example, two attempts with DNS durations of 5
                // and 7 give a dnsDuration of 12.
                for (TimingRecorder.AttemptTrace curr : timingRecorder.attempts) {
                    traceId = curr.traceId;
                    responseDuration += curr.duration;

                    for (TimingRecorder.ConnectTimings c : curr.connectAttempts) {
                        dnsDuration += c.dnsDuration;
                        connectDuration += c.connectDuration;
                        if (c.remoteAddress != null && c.remoteAddress.getAddress() != null)
                            remoteAddresses.put(c.remoteAddress.getAddress().getHostAddress());
                    }

                    for (TimingRecorder.CallTimings d : curr.requestTimings) {
                        responseBodyStart += d.responseBodyStart;
                        requestDuration += d.requestDuration;
                        bodyDuration += d.bodyDuration;
                        connectStart += d.connectStart;
                        callResponseDuration += d.responseDuration;
                        connectDurationASum += d.connectDuration;
                    }
                }

                EventReporter.reportDetailedEvent(
                        sdkProperty1,
                        sdkProperty2,
                        traceId,
                        count,
                        dnsDuration,
                        connectDuration,
                        responseDuration,
                        timings,
                        sdkProperty4,
                        sdkProperty5,
                        requestDuration,
                        bodyDuration,
                        responseBodyStart,
                        callResponseDuration,
                        connectDurationASum,
                        connectStart,
                        responseCode,
                        sdkProperty6,
                        sdkProperty3);
            }
        });

        // Sinks queued before Analytics started are attached now. The list is then emptied so a
        // retry does not add them twice.
        for (EventSinkRegistry.EventSink eventSink: pendingEvents) {
            Analytics.getInstance().addListener(eventSink);
        }
        pendingEvents.clear();

        boolean success;
        try {
            // Any exception while starting Analytics or dispatching the bundle, which carries the
            // int 4 under a configured key, counts as failure.
            Analytics.getInstance().start(reporterClass.getName());
            Bundle bundle = new Bundle();
            bundle.putInt(MatrixConfig.getMatrixValue(""), 4);
            Analytics.getInstance().dispatchEvent(bundle);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        if (success) {
            // Lifecycle tracking is registered only after a successful start, so a failed first
            // flush leaves it to the retry.
            ActivityLifecycleTracker.register(application);
        }

        return success;
    }

}
