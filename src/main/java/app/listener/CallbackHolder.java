/*
 * Holds one process-wide Callback2, which setListener replaces unless the argument is null or the
 * locked flag is set.
 */
package app.listener;

import java.util.concurrent.atomic.AtomicBoolean;

public class CallbackHolder {
    public static volatile Callback2 newListener;

    public static Callback2 getListener() {
        return newListener;
    }

    public static AtomicBoolean locked = new AtomicBoolean(false);

    public static void setListener(Callback2 listener) {
        if (listener == null || locked.get()) {
            return;
        }
        newListener = listener;
    }


}
