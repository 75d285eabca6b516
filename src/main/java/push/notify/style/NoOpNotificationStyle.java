/*
 * A style whose build does nothing, so messages routed here are accepted and dropped.
 */
package push.notify.style;

import push.notify.PushMessage;

public class NoOpNotificationStyle extends BaseNotificationStyle {
    @Override
    public void build(PushMessage message) {
    }
}
