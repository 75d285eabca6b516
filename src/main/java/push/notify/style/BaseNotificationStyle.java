/*
 * Template base: show just calls build, which each concrete style implements to render the
 * message.
 */
package push.notify.style;

import push.notify.PushMessage;

public abstract class BaseNotificationStyle implements NotificationStyle {
    @Override
    public void show(PushMessage message) {
        build(message);
    }

    public abstract void build(PushMessage message);
}
