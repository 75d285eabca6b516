/*
 * Sits between the event queues and their receivers. An enqueue call either delivers the event at
 * once or, before start or while paused, parks it in a bounded list; start and resumeDispatcher
 * later drain that list in order. Delivery goes to the static listeners, or to the added sinks
 * only when no listener is set. Beside that path it keeps a state bundle, which init, setGlobal,
 * updateKey, dispatchEvent and reportCode write and collectBundles copies, and an activity count
 * for each process. Three locks guard the three shared pieces: this for the queue and flags, state
 * for the bundle, and activityCounts for the counts.
 */
package app.analytics2;

import android.app.Application;
import android.os.Bundle;

import app.report2.ChannelInfo;
import app.sdk.report.EventSinkRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The event dispatcher engine. Events queued by EventDispatcher are handed to the event listeners
 * set by Reporter.init (and from there to the registered sinks) and by the patch installer; while
 * the dispatcher is paused (the app is in the background) or not started yet they wait, up to
 * MAX_PENDING of them, and go out on resume. It also keeps the session (the app's ChannelInfo), the activity count of each
 * process and the state bundle the uploader sends, with the global values set at start-up.
 */
public final class Analytics {

    /** Receives every dispatched event. */
    public interface EventListener {
        void onEvent(String eventName, int eventId, Bundle extras);
    }

    /** The app's identity for the tracking: its channel, user id and device id. */
    public static final class Tracker {
        public final Application application;

        public String userChannel;

        public String userId;

        public String deviceId;

        public Tracker(Application application) {
            this.application = application;
        }

        /**
         * The identity fields reach the state bundle only when init runs, so a setter called
         * afterwards has no effect there until init is called again.
         */
        public void setUserChannel(String userChannel) {
            this.userChannel = userChannel;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * When the list is full, the oldest waiting event is dropped: the 1001st parked event pushes
     * out the first.
     */
    public static final int MAX_PENDING = 1000;

    private static final String KEY_CODES = "codes_l";
    private static final String KEY_USER = "user_s";
    private static final String KEY_VERSION = "version_s";
    private static final String KEY_CHANNEL = "channel_s";
    private static final String KEY_DEVICE = "device_s";
    private static final String KEY_DEBUG = "debug_b";

    private static volatile Analytics instance;

    /**
     * Static and copy-on-write, so deliver iterates a snapshot while listeners are added from any
     * thread, and every instance shares the same receivers.
     */
    private static final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private final List<EventSinkRegistry.EventSink> sinks = new CopyOnWriteArrayList<>();

    private final List<PendingEvent> pending = new ArrayList<>();

    private final Map<Integer, Integer> activityCounts = new HashMap<>();

    private final Bundle state = new Bundle();

    private volatile ChannelInfo session;

    private volatile boolean started;

    private volatile boolean paused;

    /**
     * Only ever gains bits: reportCode(1) followed by reportCode(4) leaves 5. It is guarded by the
     * state lock.
     */
    private int codes;

    /**
     * instance is volatile, so the unlocked first check sees a fully built object; the second
     * check under the lock stops two first callers from each creating one.
     */
    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    /** Adds a receiver of every event: the reporter's and the patch installer's both listen. */
    public static void setListener(EventListener eventListener) {
        if (eventListener != null && !listeners.contains(eventListener)) {
            listeners.add(eventListener);
        }
    }

    /** Puts the app version and the tracker's identity into the state bundle. */
    public static void init(Application application, String versionName, boolean debug, Tracker tracker) {
        // A null tracker leaves any earlier channel, user and device values in place; calling init
        // again overwrites the version and debug flag.
        Analytics analytics = getInstance();
        synchronized (analytics.state) {
            analytics.state.putString(KEY_VERSION, versionName);
            analytics.state.putBoolean(KEY_DEBUG, debug);
            if (tracker != null) {
                analytics.state.putString(KEY_CHANNEL, tracker.userChannel);
                analytics.state.putString(KEY_USER, tracker.userId);
                analytics.state.putString(KEY_DEVICE, tracker.deviceId);
            }
        }
    }

    /** A global value sent with the state bundle. */
    public static void setGlobal(Application application, String key, String value) {
        Analytics analytics = getInstance();
        synchronized (analytics.state) {
            // Any key is accepted, so a key equal to one of the KEY_ names replaces that value.
            analytics.state.putString(key, value);
        }
    }

    public void addListener(EventSinkRegistry.EventSink sink) {
        if (sink != null && !sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    /** Hands one event to every added sink. */
    public void deliverToSinks(int eventId, Bundle extras) {
        // An exception from one sink ends the loop and reaches the caller, so the sinks after it
        // miss that event.
        for (EventSinkRegistry.EventSink sink : sinks) {
            sink.report(eventId, extras);
        }
    }

    /**
     * Starts the engine with the app's device-info class; the session is a ChannelInfo over it.
     * Events that waited for the start go out now unless the dispatcher is paused.
     */
    public void start(String deviceInfoClassName) throws Exception {
        // The ChannelInfo is built before the lock is taken; if its constructor throws, started
        // stays false and parked events keep waiting.
        ChannelInfo channelInfo = new ChannelInfo(deviceInfoClassName);
        synchronized (this) {
            session = channelInfo;
            started = true;
        }
        flushPending();
    }

    public boolean isStarted() {
        return started;
    }

    public ChannelInfo getSession() {
        return session;
    }

    /** Records the signed-in user's id in the state bundle. */
    public void updateKey(String userKey) {
        synchronized (state) {
            state.putString(KEY_USER, userKey);
        }
    }

    /** Merges a control bundle (start, going to the background, ...) into the state bundle. */
    public void dispatchEvent(Bundle extras) {
        if (extras == null) {
            return;
        }
        synchronized (state) {
            // Values under the same keys are replaced. A codes_l value merged here lasts only
            // until the next reportCode, which rewrites it from the codes field.
            state.putAll(extras);
        }
    }

    /** Adds the bits of a status code to the codes kept in the state bundle. */
    public void reportCode(int code) {
        synchronized (state) {
            codes |= code;
            state.putInt(KEY_CODES, codes);
        }
    }

    /** A copy of the state bundle, for the uploader. */
    public Bundle collectBundles() {
        synchronized (state) {
            // A new Bundle over the current mappings, taken under the lock, so later writes to
            // state do not show in it.
            return new Bundle(state);
        }
    }

    /**
     * Records how many activities the process {@code pid} has started and returns the count over
     * all processes: 0 means the app has gone to the background.
     */
    public int putPriority(int pid, int count) {
        synchronized (activityCounts) {
            // A count of zero or less forgets the process. With pid 100 at 2 and pid 200 at 1 the
            // total is 3; putPriority(100, 0) then returns 1.
            if (count <= 0) {
                activityCounts.remove(pid);
            } else {
                activityCounts.put(pid, count);
            }
            int total = 0;
            for (int c : activityCounts.values()) {
                total += c;
            }
            return total;
        }
    }

    public void pauseDispatcher() {
        // Only sets the flag: events already parked stay put, and only newly enqueued ones start
        // waiting.
        paused = true;
    }

    public void resumeDispatcher() {
        paused = false;
        flushPending();
    }

    /**
     * Both enqueue forms build the same PendingEvent from name, id and data and take the same
     * path.
     */
    public void enqueueEvent(String eventName, int eventId, Bundle eventData, int category, int eventType,
                             long timestampMillis, boolean sendImmediately, boolean persistOfflineEvent,
                             String schemaId, String schemaHash) {
        enqueue(new PendingEvent(eventName, eventId, eventData), sendImmediately);
    }

    public void enqueueNamedEvent(String eventName, int eventId, Bundle eventData, int category, int eventType,
                                  long timestampMillis, boolean sendImmediately, boolean persistOfflineEvent,
                                  String schemaId, String schemaHash) {
        enqueue(new PendingEvent(eventName, eventId, eventData), sendImmediately);
    }

    /** Events marked to be sent immediately skip the pause; none go out before the start. */
    private void enqueue(PendingEvent event, boolean sendImmediately) {
        synchronized (this) {
            // Started and paused with sendImmediately false, the event is parked; started and
            // paused with it true, the event is delivered now; not started, it is parked whatever
            // the flag.
            if (!started || (paused && !sendImmediately)) {
                if (pending.size() >= MAX_PENDING) {
                    pending.remove(0);
                }
                pending.add(event);
                return;
            }
        }
        // Delivery runs outside the lock, so slow listeners do not hold up other threads' enqueue
        // calls.
        deliver(event);
    }

    private void flushPending() {
        List<PendingEvent> events;
        synchronized (this) {
            if (!started || paused || pending.isEmpty()) {
                return;
            }
            // The list is copied and cleared under the lock, then delivered outside it; an event
            // enqueued in the meantime goes out directly and can arrive before the rest of this
            // batch.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (PendingEvent event : events) {
            deliver(event);
        }
    }

    private void deliver(PendingEvent event) {
        // Sinks receive events only while no listener is set; once a listener is added, delivery
        // goes to listeners alone.
        if (listeners.isEmpty()) {
            deliverToSinks(event.eventId, event.extras);
        }
        for (EventListener eventListener : listeners) {
            eventListener.onEvent(event.eventName, event.eventId, event.extras);
        }
    }

    /**
     * Keeps the caller's own bundle, so any change made to it before a parked event is delivered
     * is what the receiver sees.
     */
    private static final class PendingEvent {
        final String eventName;
        final int eventId;
        final Bundle extras;

        PendingEvent(String eventName, int eventId, Bundle extras) {
            this.eventName = eventName;
            this.eventId = eventId;
            this.extras = extras;
        }
    }
}
