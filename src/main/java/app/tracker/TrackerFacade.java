/*
 * Static entry points that register a tracker with the shared service manager and initialize,
 * pause or resume that manager.
 */
package app.tracker;

import app.ai.picture.MatrixConfig;
import app.events.ServiceManager;

public class TrackerFacade {
    public static final String LOG_TAG = new String(MatrixConfig.getMatrixValue(""));

    public static void setTracker(final TrackerConfig tracker) {
        ServiceManager.getInstance().register(tracker);
    }

    public static void initialize() {
        ServiceManager.init("");
    }

    public static void pause() {
        ServiceManager.pause();
    }

    public static void resume() {
        ServiceManager.resume();
    }
}
