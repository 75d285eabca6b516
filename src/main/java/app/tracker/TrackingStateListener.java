/*
 * Callback that receives the new value whenever a tracking enabled state changes.
 */
package app.tracker;

public interface TrackingStateListener {
    void onEnabledChanged(boolean isEnabled);
}
