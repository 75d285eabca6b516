/*
 * Delivers the stored pending push messages to one listener once start() has been called. Both
 * start() and setDefaultListener() lead to dispatchPending(), so delivery happens as soon as the
 * start and a listener are both in place, in either order. The started flag and the volatile
 * listener are the shared state, and each pass reads the listener only once.
 */
package app.report5;

import android.content.Context;
import android.database.SQLException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppContext;
import app.push.message.PushMessage;
import app.push.message.PushOptions;
import app.push.store.MessageStore;
import app.push.store.PushTask;

/**
 * Hands the stored push messages that are still pending to the registered listener (the push
 * module's PushTask), once the report module has started and a listener is set; a listener
 * with types only gets messages of those types.
 */
public final class MessageDispatcher {

    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private final AtomicBoolean started = new AtomicBoolean(false);
    private volatile PushTask defaultListener;

    private MessageDispatcher() {
    }

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void setDefaultListener(PushTask listener) {
        this.defaultListener = listener;
        if (started.get()) {
            dispatchPending();
        }
    }

    public void start() {
        // compareAndSet lets only the first start() dispatch; every later call does nothing.
        if (started.compareAndSet(false, true)) {
            dispatchPending();
        }
    }

    private void dispatchPending() {
        PushTask listener = defaultListener;
        Context context = AppContext.getContext();
        if (listener == null || context == null) {
            return;
        }
        List<PushMessage> pending;
        try {
            // A database error counts as having no pending messages, so nothing is delivered on
            // that pass.
            pending = MessageStore.loadPending(context);
        } catch (SQLException e) {
            pending = Collections.emptyList();
        }
        for (PushMessage message : pending) {
            if (accepts(listener, message.type)) {
                listener.execute(message, new PushOptions(), context);
            }
        }
    }

    /**
     * A listener with no types takes every message; one with types 3 and 5 takes a type-5 message
     * but not a type-4 one.
     */
    private static boolean accepts(PushTask listener, int type) {
        if (listener.isTypesEmpty()) {
            return true;
        }
        for (int t : listener.getTypes()) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
