/*
 * Contract each renderer implements: show displays one message as a notification.
 */
package push.notify.style;

import push.notify.PushMessage;

public interface NotificationStyle {
    void show(PushMessage message);
}
