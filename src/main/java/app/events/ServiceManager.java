/*
 * A process-wide registry that starts each registered tracker at most once. Tracking begins
 * paused, so init and register only record state until resume is called. Each startReady pass
 * starts the trackers that are ready and not yet started; a tracker that is not ready yet is tried
 * again on the next init, register or resume call. pause calls nothing on trackers that are
 * already started.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

import app.tracker.TrackerConfig;

/**
 * Runs the registered trackers: they start once tracking is resumed (after consent) and are ready;
 * while paused none is started.
 */
public final class ServiceManager {
    public static final ServiceManager INSTANCE = new ServiceManager();

    public final List<TrackerConfig> trackers = new ArrayList<>();
    public final List<TrackerConfig> started = new ArrayList<>();
    public volatile boolean paused = true;
    public volatile String appId;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public static void init(String id) {
        INSTANCE.appId = id;
        INSTANCE.startReady();
    }

    public static void pause() {
        INSTANCE.paused = true;
    }

    public static void resume() {
        INSTANCE.paused = false;
        INSTANCE.startReady();
    }

    public void register(TrackerConfig tracker) {
        synchronized (trackers) {
            if (!trackers.contains(tracker)) {
                trackers.add(tracker);
            }
        }
        startReady();
    }

    public void startReady() {
        if (paused) {
            return;
        }
        List<TrackerConfig> toStart = new ArrayList<>();
        // started is only touched under the trackers lock, so two concurrent passes cannot both
        // pick the same tracker.
        synchronized (trackers) {
            for (TrackerConfig tracker : trackers) {
                if (!started.contains(tracker) && tracker.isReady()) {
                    started.add(tracker);
                    toStart.add(tracker);
                }
            }
        }
        // start is called after the lock is released, so a slow start does not hold up other
        // threads' register or startReady calls.
        for (TrackerConfig tracker : toStart) {
            tracker.start();
        }
    }
}
