/*
 * True whenever LifecycleTracker has a valid activity in front; before the tracker is initialised,
 * or once all activities are finishing, it is false.
 */
package app.util.activity;

/**
 * Whether the helpers should hand out the activity in front as their context (one is shown)
 * rather than the application.
 */
public final class ContextMode {

    private ContextMode() {
    }

    public static boolean useActivity() {
        return LifecycleTracker.INSTANCE.getTopActivity() != null;
    }
}
