/*
 * Callback receiving true or false as the foreground state changes.
 */
package app.ui.support;

public interface ForegroundListener {
    void onForegroundChanged(boolean inForeground);
}
