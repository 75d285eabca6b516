/*
 * Base for analytics payloads, which toSendable turns into a SendableEvent ready to send.
 */
package analytics.event;

import android.os.Bundle;

public abstract class EventPayload {
    public abstract String eventName();

    public abstract int versionCode();

    public abstract Bundle toBundle();

    /**
     * The Bundle is built once, here, so field changes after this call are not sent, while
     * eventName and versionCode are forwarded to this payload on each call.
     */
    public final Sendable toSendable() {
        Bundle bundle = toBundle();
        return new SendableEvent(bundle) {
            @Override
            public String eventName() {
                return EventPayload.this.eventName();
            }

            @Override
            public int versionCode() {
                return EventPayload.this.versionCode();
            }
        };
    }
}
