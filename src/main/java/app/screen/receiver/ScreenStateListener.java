/*
 * Declares one callback for each screen or key event, so an implementer handles each event on its
 * own.
 */
package app.screen.receiver;

/**
 * Receives the screen and system-key events that {@link ScreenStateReceiverManager} listens for.
 */
public interface ScreenStateListener {
    void onScreenOn();

    void onScreenOff();

    void onUserPresent();

    void onHomeKeyPressed();

    void onRecentAppsPressed();
}
