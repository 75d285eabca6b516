/*
 * Registers the push client once with fixed numeric settings, a server endpoint and a listener;
 * every message it delivers is converted and handed to the shared dispatcher.
 */
package push.notify;

import app.push.PushManager;
import app.push.PushMsg;
import app.push.listener.MessageListener;

public class PushInitializer {
    public static void init() {
        PushManager.init(
                100336,
                36791,
                344,
                "http://push.example/v1/",
                new MessageListener() {
                    @Override
                    public void onMessage(PushMsg message) {
                        PushDispatcher.getInstance().onMessage(PushMessageMapper.toPushMessage(message));
                    }
                }
        );
    }
}
