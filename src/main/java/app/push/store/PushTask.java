/*
 * Base for push handlers: a subclass declares the message types it handles and its prepare and
 * deliver steps. execute runs prepare and then marks the message delivered through
 * MessageStore.sendSingle; it does not call deliver.
 */
package app.push.store;

import android.content.Context;

import app.push.message.PushMessage;
import app.push.message.PushOptions;

public abstract class PushTask {
    public abstract int[] resolveTypes();

    public abstract void prepare(PushMessage message, PushOptions options, Context context);

    public abstract void deliver(PushMessage message, PushOptions options, Context context);

    public final int[] getTypes() {
        return resolveTypes();
    }

    /**
     * resolveTypes may be called twice here; a null or empty array counts as empty.
     */
    public final boolean isTypesEmpty() {
        return getTypes() == null || getTypes().length == 0;
    }

    public void execute(PushMessage message, PushOptions options, Context context) {
        prepare(message, options, context);
        MessageStore.sendSingle(context, message);
    }
}
