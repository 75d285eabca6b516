/*
 * Callback NotificationPopupView fires when dragging begins or its content rests at the origin.
 */
package ui.popup;

public interface DraggingStateListener {

  void onReset();
}
