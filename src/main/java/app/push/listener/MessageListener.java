package app.push.listener;

import app.push.PushMsg;

/**
 * Receives each push message the dispatcher hands on.
 */
public interface MessageListener {
    void onMessage(PushMsg message);
}
