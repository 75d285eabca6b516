/*
 * Routes each incoming PushMessage to the style registered for its type, through one shared
 * handler instance.
 */
package push.notify;

import push.notify.style.NotificationStyle;

public class PushDispatcher implements PushMessageHandler {

    public static PushMessageHandler getInstance() {
        return Holder.getInstance();
    }

    /**
     * The JVM creates INSTANCE only when Holder is first initialized, so creation is lazy and
     * thread-safe without locking.
     */
    public static class Holder {
        public static final PushMessageHandler INSTANCE = new PushDispatcher();

        public static PushMessageHandler getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void onMessage(PushMessage pushMessage) {
        // Any exception from lookup or rendering, including one from a null message, is caught and
        // printed and never reaches the caller.
        try {
            NotificationStyle style = NotificationStyleRegistry.getStyle(pushMessage.getMessageType());
            if (style != null) {
                style.show(pushMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
