/*
 * Passes each PushMsg to one optional listener; with no listener set, the message is silently
 * dropped.
 */
package app.push;

import app.push.listener.MessageListener;

public class PushDispatcher {

    public MessageListener listener;

    public void dispatch(PushMsg message) {
        if (listener == null) {
            return;
        }
        listener.onMessage(message);

    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }
}
