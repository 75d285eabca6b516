/*
 * Callback IntentHandler invokes with message id, category target, internal flag and content.
 */
package app.push.receiver;

public interface MessageListener {
    void onMessage(String messageId, String url, boolean internal, String content);
}
