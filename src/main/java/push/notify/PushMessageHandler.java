/*
 * Single callback through which a converted push message is delivered.
 */
package push.notify;

public interface PushMessageHandler {
    void onMessage(PushMessage pushMessage);
}
